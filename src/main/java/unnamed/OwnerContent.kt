package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalDensity

/** The owner's composition locals, by the names some screens read them by. */
object OwnerContent {
    /** The density local, as GeneratingStyles consumes it. */
    @JvmField
    val LocalDensity = androidx.compose.ui.platform.LocalDensity

    /** The density in force (Compose's LocalDensity). */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val h: fx8 = fx8(LocalDensity as ProvidableCompositionLocal<Any?>)
}
