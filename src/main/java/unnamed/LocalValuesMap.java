package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

/**
 * The composition locals in force at a point of the composition (Compose's CompositionLocalMap),
 * under the name some screens give it. Every such map here is a LocalMapValue.
 */
public interface LocalValuesMap extends CompositionLocalMap {
    /** The map with no locals provided. */
    LocalMapValue EMPTY = LocalMapValue.EMPTY;
}
