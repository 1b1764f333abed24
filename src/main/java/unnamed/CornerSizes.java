package unnamed;

/** Rounded shapes by corner radius (see CornerShapes). */
public final class CornerSizes {
    public static final ShapeValue circle = CornerShapes.circle;

    private CornerSizes() {
    }

    public static ShapeValue cornerShape(float radius) {
        return CornerShapes.rounded(radius);
    }
}
