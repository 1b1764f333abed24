/*
 * Holds an immutable float interval whose equality and hash treat every empty range alike, and
 * whose string form is start..end.
 */
package unnamed;

public final class FloatRange {
    public final float start;
    public final float end;

    public FloatRange(float start, float end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof FloatRange) {
            FloatRange that = (FloatRange)o;
            // Empty ranges (including those with NaN bounds) are all equal.
            if (!(this.start <= this.end)) {
                if (!(that.start <= that.end)) return true;
            }
            return this.start == that.start && this.end == that.end;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Every empty range hashes to -1, which keeps the hash consistent with equals.
        if (!(this.start <= this.end)) return -1;
        return ((Float.hashCode(this.start) * 31) + Float.hashCode(this.end));
    }

    @Override
    public final String toString() {
        return this.start + ".." + this.end;
    }
}
