package unnamed;

/**
 * A key made of one string; keys of the same class with equal strings are equal.
 */
public class StringKey {
    public final String key;

    public StringKey(String key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        return key.equals(((StringKey) other).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return key;
    }
}
