package unnamed;

public final class MapMerger {
    public static FrozenMap merge(Object accumulator, Object element) {
        FrozenMap result = (FrozenMap) accumulator;
        FrozenMap other = (FrozenMap) element;
        if (!other.isEmpty()) {
            if (!result.mutable) {
                result = result.mutableCopy();
            }
            result.checkMutable();
            if (!other.isEmpty()) {
                result.putAll(other);
            }
        }
        return result;
    }
}
