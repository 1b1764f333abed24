/*
 * A value type with no fields: every instance is equal to every other, shares one hash code, and
 * prints as a feature-availability record with both flags true.
 */
package unnamed;

public final class AccountSettings {

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountSettings)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines two constant true flags as h * 31 + h, so the hash is the same for every
        // instance.
        int i = Boolean.hashCode(true) * 31;
        return Boolean.hashCode(true) + i;
    }

    @Override
    public final String toString() {
        return "FeatureAvailability(isAccountAvailable=true, isSubscriptionAvailable=true)";
    }
}
