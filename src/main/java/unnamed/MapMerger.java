package unnamed;

public final class MapMerger {
    public static FrozenMap merge(Object accumulator, Object element) {
        FrozenMap result = (FrozenMap) accumulator;
        FrozenMap other = (FrozenMap) element;
        if (!other.isEmpty()) {
            if (!result.isMutable) {
                result = result.mutableCopy();
            }
            result.ensureMutable();
            if (!other.isEmpty()) {
                result.putAll(other);
            }
        }
        return result;
    }
}
