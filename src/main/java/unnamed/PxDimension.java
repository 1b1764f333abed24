/*
 * Positive pixel size held as a value: the constructor rejects px of 0 or less. Equality, hash and
 * text all come from px alone.
 */
package unnamed;

/**
 * Represents a dimension in pixels.
 * Cannot be 0 or negative.
 */
public final class PxDimension extends AppUtils4 {

    public PxDimension(int px) {
        this.px = px;
        if(px <= 0) {
            Errors.illegalArgument("px must be > 0.");
            throw null;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is px itself, so 48 hashes to 48, consistent with equals comparing px.
        return px;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof PxDimension) {
            PxDimension that = (PxDimension) other;
            return this.px == that.px;
        }
        return false;
    }

    @Override
    public final String toString() {
        return String.valueOf(px);
    }

    public final int px;
}
