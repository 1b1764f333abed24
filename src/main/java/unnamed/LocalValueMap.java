package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

/**
 * The composition locals in force at a point of the composition (Compose's CompositionLocalMap),
 * under the name some screens give it. Every such map here is a LocalMapValue.
 */
public interface LocalValueMap extends CompositionLocalMap {
    /** The map with no locals provided. */
    LocalMapValue EMPTY = LocalMapValue.EMPTY;

    /**
     * The holder this map gives key, a local of the app's own (LocalKey), or null when it gives
     * none. The runtime's own maps hold only the runtime's locals, so they give none.
     */
    default Object get(LocalKey key) {
        return null;
    }

    /** Whether this map gives key a holder. */
    default boolean containsKey(LocalKey key) {
        return get(key) != null;
    }
}
