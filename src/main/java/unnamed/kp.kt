package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

/**
 * The window insets of one type ([insets], a TypedInsets) under the short name some screens give
 * them, with [d], whether they are visible now, as an observable state.
 */
class kp(@JvmField val insets: TypedInsets) : WindowInsets by insets {
    @JvmField
    val d: State<Boolean> = derivedStateOf { insets.isVisible }
}
