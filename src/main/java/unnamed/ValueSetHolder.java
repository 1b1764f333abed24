/*
 * Exposes a Set as a SetSource, keeping the given reference in a public field.
 */
package unnamed;

import java.util.Set;

public final class ValueSetHolder implements SetSource {
    public final Set values;

    public ValueSetHolder(Set set) {
        this.values = set;
    }
}
