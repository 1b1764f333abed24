package unnamed;

public final class LayoutHolder {
    public final ShapeDefinition shape;
    public final Errors2 brush;

    public LayoutHolder(Errors2 brush, ShapeDefinition shape) {
        this.shape = shape;
        this.brush = brush;
    }
}
