package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * The composer's current CompositionLocalMap under every name the screens give it. It reads
 * through to the runtime's map and equals another wrapper of the same map, so a node's locals are
 * set again only when the map really changed.
 */
public final class LocalMapValue implements er6, LocalValueMap, LocalMap, LocalValuesMap, CompositionContext,
        ComposerHolder, CompositeInterface, LocalScope, CompositionLocalValues, PersistentCompositionLocalMap,
        CompositionLocals {
    public static final LocalMapValue EMPTY = new LocalMapValue(CompositionLocalMap.Companion.getEmpty());

    public final CompositionLocalMap map;

    private LocalMapValue(CompositionLocalMap map) {
        this.map = map;
    }

    public static LocalMapValue of(CompositionLocalMap map) {
        if (map instanceof LocalMapValue) return (LocalMapValue) map;
        return new LocalMapValue(map);
    }

    @Override
    public <T> T get(CompositionLocal<T> key) {
        return map.get(key);
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof LocalMapValue) other = ((LocalMapValue) other).map;
        return map.equals(other);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }

    @Override
    public String toString() {
        return map.toString();
    }
}
