package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** Compose UI's composition locals (androidx.compose.ui.platform) by their short names. */
object ze1 {
    /** The density in force (LocalDensity). */
    @JvmField val h: ProvidableCompositionLocal<Density> = androidx.compose.ui.platform.LocalDensity

    @JvmField val LocalDensity: ProvidableCompositionLocal<Density> = androidx.compose.ui.platform.LocalDensity

    /** The layout direction in force (LocalLayoutDirection). */
    @JvmField val n: ProvidableCompositionLocal<LayoutDirection> = LocalLayoutDirection

    /** The view configuration in force: touch slop, long-press timeout and the like (LocalViewConfiguration). */
    @JvmField val t: ProvidableCompositionLocal<androidx.compose.ui.platform.ViewConfiguration> =
        androidx.compose.ui.platform.LocalViewConfiguration

    /** The window the composition is shown in: whether it has the focus (LocalWindowInfo). */
    @JvmField val u: ProvidableCompositionLocal<androidx.compose.ui.platform.WindowInfo> =
        androidx.compose.ui.platform.LocalWindowInfo
}
