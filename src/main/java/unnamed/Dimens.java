package unnamed;

public abstract class Dimens {
    public static final float defaultCornerRadius;

    static {
        n71 companion = w87.a;
        defaultCornerRadius = 16.0f;
        vo4.O(20);
    }
}
