/*
 * Stateless options value: any two instances are equal, hashCode is that of true, and toString
 * always reports enabled=true.
 */
package unnamed;

public final class RageClickOptions {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RageClickOptions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true);
    }

    @Override
    public final String toString() {
        return "RageClickOptions(enabled=true)";
    }
}
