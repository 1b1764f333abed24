package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/*
 * The blocks that recompose MiscHelpers' composables with the arguments they last ran with.
 */

/** Recomposes MiscHelpers.provideItemHandle with the same arguments. */
class ItemHandleRestart(
    private val key: Any?,
    private val index: Int,
    private val handles: ItemHandleList,
    private val content: ComposableContent,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        MiscHelpers.provideItemHandle(key, index, handles, content, composer, ComposeChangedFlags.updateChangedFlags(changed or 1))
    }
}

/** Recomposes a placeholder of MiscHelpers; [kind] 2 is NoSkinPlaceholder. */
class PlaceholderRestart(
    private val modifier: Modifier,
    private val changed: Int,
    private val defaults: Int,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            2 -> MiscHelpers.NoSkinPlaceholder(modifier, composer, ComposeChangedFlags.updateChangedFlags(changed or 1), defaults)
            else -> throw IllegalStateException("No placeholder of kind $kind")
        }
    }
}
