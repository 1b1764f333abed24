package unnamed;

/**
 * Where a text field's label sits once it is minimized into the outline: horizontalAlignment places
 * the gap cut out of the outline for it (see CompositeLambda case 0).
 */
public final class TextFieldLabelPlacement {
    public final HorizontalBias horizontalAlignment;

    public TextFieldLabelPlacement(HorizontalBias horizontalAlignment) {
        this.horizontalAlignment = horizontalAlignment;
    }
}
