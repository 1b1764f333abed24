package unnamed;

import java.util.Map;
import java.util.Set;

/**
 * The fields there are, each with its index (indexByField: FieldDescriptor to Integer), and the
 * indices that are enabled: SuspendTaskRunner kind 20 writes an entry of a FieldSet for each
 * enabled one.
 */
public final class FieldRegistry {
    public final Map indexByField;
    public final Set enabledIndices;

    public FieldRegistry(Map indexByField, Set enabledIndices) {
        this.indexByField = indexByField;
        this.enabledIndices = enabledIndices;
    }
}
