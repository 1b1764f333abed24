package unnamed;

/**
 * Base of placeholders; keeps the int it is given.
 */
public abstract class PlaceholderBase {
    public final int value;

    protected PlaceholderBase(int value) {
        this.value = value;
    }
}
