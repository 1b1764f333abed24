package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/*
 * The restart blocks of CommonUtils2.kt's composables: each recomposes its function with the
 * arguments it was called with.
 */

/** Recomposes beforeAfterComparison. */
class ComparisonRestart(
    private val ids: List<*>,
    private val trigger: Boolean,
    private val modifier: Modifier,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        beforeAfterComparison(ComposeChangedFlags.updateChangedFlags(changed or 1), composer, modifier, ids, trigger)
    }
}

/** Recomposes actionBottomSheet. */
class SheetRestart(
    private val onDismiss: Function0<*>,
    private val onAction: Function0<*>,
    private val value: Int,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        actionBottomSheet(onDismiss, onAction, value, composer, ComposeChangedFlags.updateChangedFlags(changed or 1))
    }
}

/** Recomposes registerItemEffects ([kind] tells the restart blocks of the file apart). */
class ItemEffectsRestart(
    private val items: ArrayList<*>,
    private val keys: List<*>,
    private val visibleKeys: MutableSet<Any?>,
    private val removedKeys: MutableSet<Any?>,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        registerItemEffects(items, keys, visibleKeys, removedKeys, composer, ComposeChangedFlags.updateChangedFlags(changed or 1))
    }
}
