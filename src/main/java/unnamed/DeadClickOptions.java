package unnamed;

/**
 * Dead-click tracking options; like RageClickOptions it has no fields, so all instances are equal
 * and share one hash.
 */
public final class DeadClickOptions {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof DeadClickOptions;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true);
    }

    @Override
    public final String toString() {
        return "DeadClickOptions(enabled=true)";
    }
}
