package unnamed;

/**
 * Base of MaxUtils; keeps the int it is given.
 */
public abstract class MaxUtilsBase {
    public final int value;

    protected MaxUtilsBase(int value) {
        this.value = value;
    }
}
