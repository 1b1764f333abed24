package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The first of the two switches the host hands the catalog screen (see ScreenHost.CatalogScreen):
 * while on, the catalog may ask for a store rating; while off, it offers the feedback prompt.
 */
class PrimaryFlag(private val enabled: Boolean) {
    fun isEnabled(): Boolean = enabled
}

/** Where the catalog screen reads its [PrimaryFlag]; off where the host provides none. */
object PrimaryFlagLocal {
    @JvmField
    val local: ProvidableCompositionLocal<PrimaryFlag> = staticCompositionLocalOf { PrimaryFlag(false) }
}
