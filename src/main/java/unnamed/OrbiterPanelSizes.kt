package unnamed

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

// Where an orbiter's panel takes the room it lays its content out in: the activity's window while
// it hangs on the main panel, or the size another panel reports.

/** The activity an orbiter's panel belongs to; its window's decor view sizes the main panel. */
class ActivityHolder(@JvmField val context: Context)

/** A panel as an orbiter sees it: the size it reports, an EntityState, or null before it is measured. */
class PanelSizeState(@JvmField val size: MutableValueState)

/** The composition locals of the panels. */
object PanelLocals {
    /** The main panel of the composition (null: the activity's own window, sized by its decor view). */
    @JvmField
    val localPanelState: ProvidableCompositionLocal<PanelSizeState?> = compositionLocalOf { null }
}
