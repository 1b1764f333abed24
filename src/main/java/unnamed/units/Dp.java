package unnamed.units;

/**
 * A boxed dp length for Java callers (Compose's Dp is an inline value class, so Java can neither
 * construct it nor read its value). Ordered by its value as Compose orders Dp.
 */
public final class Dp implements Comparable<Dp> {
    public final float value;

    public Dp(float value) {
        this.value = value;
    }

    /** Compose's Dp for this length. */
    public float toCompose() {
        return value;
    }

    @Override
    public int compareTo(Dp other) {
        return Float.compare(value, other.value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Dp && Float.compare(((Dp) other).value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        return value + ".dp";
    }
}
