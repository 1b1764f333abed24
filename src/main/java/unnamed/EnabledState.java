package unnamed;

/**
 * A tool's state as its controls read it: whether they take input now (the body shape tool
 * greys its dials and icons out while not enabled).
 */
public final class EnabledState {
    public final boolean enabled;

    public EnabledState(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EnabledState && ((EnabledState) other).enabled == enabled;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(enabled);
    }

    @Override
    public String toString() {
        return "EnabledState(enabled=" + enabled + ")";
    }
}
