package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The second of the two switches the host hands the catalog screen (see ScreenHost.CatalogScreen):
 * while on, the rating request is held back, and the screen's content is told so.
 */
class SecondaryFlag(private val enabled: Boolean) {
    fun isEnabled(): Boolean = enabled
}

/** Where the catalog screen reads its [SecondaryFlag]; off where the host provides none. */
object SecondaryFlagLocal {
    @JvmField
    val local: ProvidableCompositionLocal<SecondaryFlag> = staticCompositionLocalOf { SecondaryFlag(false) }
}
