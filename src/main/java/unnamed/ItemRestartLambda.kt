package unnamed

import androidx.compose.runtime.Composer

/**
 * Recomposes one item composable with the arguments it last ran with, chosen by [kind]: 5
 * SelectableItems.SelectableItem (a duration option), 10 PanelContent.PackThumbnail (a preset's
 * thumbnail). Each forces the group to run again (changed or 1).
 */
class ItemRestartLambda private constructor(
    @JvmField val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val selected: Boolean,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /** A preset's thumbnail ([kind] 10). */
    constructor(item: CandidateItem, changed: Int, kind: Int) : this(kind, item, null, false, changed)

    /** A selectable duration option ([kind] 5). */
    constructor(changed: Int, kind: Int, option: Any?, onClick: Any?, isSelected: Boolean) :
        this(kind, option, onClick, isSelected, changed)

    override fun invoke(composer: Composer, force: Int) {
        val flags = ComposeChangedFlags.updateChangedFlags(changed or 1)
        when (kind) {
            5 -> SelectableItems.SelectableItem(first as DurationOption, selected, second as Function0<*>, composer, flags)
            10 -> PanelContent.PackThumbnail(first as CandidateItem, composer, flags)
            else -> throw IllegalStateException("No item restart of kind $kind")
        }
    }
}
