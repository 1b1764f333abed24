package unnamed;

/** Rounded shapes by corner radius (see CornerShapes). */
public final class CornerSizes {
    public static final ShapeValue circle = CornerShapes.circle;

    /** A corner with no rounding (Compose's zero corner size). */
    public static final androidx.compose.foundation.shape.CornerSize none =
            androidx.compose.foundation.shape.CornerSizeKt.getZeroCornerSize();

    private CornerSizes() {
    }

    public static ShapeValue cornerShape(float radius) {
        return CornerShapes.rounded(radius);
    }
}
