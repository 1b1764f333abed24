package unnamed;

public abstract class Dimens {
    public static final float defaultCornerRadius;

    static {
        androidx.compose.ui.unit.Dp.Companion companion = androidx.compose.ui.unit.Dp.Companion;
        defaultCornerRadius = 16.0f;
        vo4.O(20);
    }
}
