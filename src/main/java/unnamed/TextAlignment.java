package unnamed;

/**
 * A text alignment as the screens pass it, by the int value of Compose's TextAlign (1 left,
 * 2 right, 3 centre, 4 justify, 5 start, 6 end).
 */
public final class TextAlignment {
    public final int value;

    public TextAlignment(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextAlignment && ((TextAlignment) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
