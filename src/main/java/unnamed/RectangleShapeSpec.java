package unnamed;

public final class RectangleShapeSpec implements ContentModel {


    public final AnimatableValue position;

    public final boolean clipped;
    public final int kind;

    public final AnimatablePointValue anchor;

    public final Object size;

    public RectangleShapeSpec(final String label,
            final AnimatablePointValue anchor, final AnimatablePointValue position, final AnimatableFloatValue size, final boolean clipped) {
        this.kind = 1;
        this.label = label;
        this.anchor = anchor;
        this.position = position;
        this.size = size;
        this.clipped = clipped;
    }

    @Override
    public final ShapeContent toContent(
            final AnimationHost scope,
            final CompositionData cache,
            final LayerBase signal) {
        switch (this.kind) {
            case 0:
                return new RectangleContent(scope, signal, this);
            default:
                return new PathContent(scope, signal, this);
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return "RectangleShape{position=" + this.position + ", size=" + (AnimatableValue) this.size + "}";
            default:
                return super.toString();
        }
    }

    public RectangleShapeSpec(String label, AnimatableValue position, AnimatableSizeValue size, AnimatablePointValue anchor, boolean clipped) {
        kind = 0;
        this.label = label;
        this.position = position;
        this.size = size;
        this.anchor = anchor;
        this.clipped = clipped;
    }

    public final String label;
}
