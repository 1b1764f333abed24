package unnamed;

/**
 * An amount read from a resource, with its kind: 1 a fraction, 2 a size in pixels.
 */
public final class DimensionValue {
    public final float amount;
    public final int type;

    public DimensionValue(float amount, int type) {
        this.amount = amount;
        this.type = type;
    }
}
