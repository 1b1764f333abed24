package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

/**
 * The composition locals in force at a point of the composition (Compose's CompositionLocalMap),
 * under the name some screens give it. Every such map here is a LocalMapValue.
 */
public interface CompositionLocals extends CompositionLocalMap {
    /** The density in force (Compose's LocalDensity), as PanelDefaults reads it. */
    CompositionLocal<Density> localDensity = CompositionLocalsKt.getLocalDensity();
}
