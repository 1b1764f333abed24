package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/*
 * ChipStyles: calls of the screens' composables under their short name; d is activity-compose's
 * back handler (CropScreen hands it the back action while the crop differs from the start).
 */
object ChipStyles {
    /** While [enabled], a system back press runs [onBack] instead of going back. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun d(enabled: Boolean, onBack: Function0<Unit>, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = { BackHandler(enabled, onBack) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
