/*
 * Holds the blocks that rerun MiscHelpers' composables when a recomposition restarts them. Each
 * class keeps the arguments a composable last ran with, along with its changed mask. Its invoke
 * calls the composable again with the given composer. The stored mask gets bit 0 set and goes
 * through ComposeChangedFlags.updateChangedFlags. The placeholder and tools-column classes also
 * carry a kind that picks the composable, and an unknown kind throws when invoked rather than when
 * built.
 */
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
    /**
     * The force argument is ignored, so the flags passed on depend only on the stored changed
     * mask.
     */
    override fun invoke(composer: Composer, force: Int) {
        // The or 1 always sets bit 0 before the update: for example, a stored mask of 6 is passed
        // on as updateChangedFlags(7). A mask that already has bit 0 set is unchanged by it.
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
        // The kind is not checked in the constructor, so a wrong kind only fails here, during
        // recomposition.
        when (kind) {
            // The defaults mask goes on as stored and is not given bit 0; only the changed mask
            // is.
            2 -> MiscHelpers.NoSkinPlaceholder(modifier, composer, ComposeChangedFlags.updateChangedFlags(changed or 1), defaults)
            else -> throw IllegalStateException("No placeholder of kind $kind")
        }
    }
}

/** Recomposes a column of MiscHelpers' tools screen; [kind] 4 is ToolColumn. */
class ToolColumnRestart(
    private val modifier: Modifier?,
    private val tools: ToolList,
    private val selectedState: MutableValueState,
    private val listState: ListScrollState?,
    private val viewModel: ToolsViewModel,
    private val changed: Int,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Only kind 4 is handled; any other kind throws IllegalStateException.
        when (kind) {
            // The modifier and listState may be null and are passed on as they were captured.
            4 -> MiscHelpers.ToolColumn(modifier, tools, selectedState, listState, viewModel, composer, ComposeChangedFlags.updateChangedFlags(changed or 1))
            else -> throw IllegalStateException("No tools column of kind $kind")
        }
    }
}

/** Recomposes MiscHelpers.ToolPanel with the same arguments. */
class ToolPanelRestart(
    private val viewModel: ToolsViewModel,
    private val tools: ToolList,
    private val selectedState: MutableValueState,
    private val listState: ListScrollState?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The same viewModel, tools, selectedState and listState references go back to ToolPanel.
        MiscHelpers.ToolPanel(viewModel, tools, selectedState, listState, composer, ComposeChangedFlags.updateChangedFlags(changed or 1))
    }
}

/** Recomposes MiscHelpers.ToolCarousel with the same arguments. */
class ToolCarouselRestart(
    private val modifier: Modifier?,
    private val viewModel: ToolsViewModel,
    private val showBadges: Boolean,
    private val selection: ToolSelection,
    private val tools: ToolList,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The showBadges and selection captured at first composition are reused, not read again.
        MiscHelpers.ToolCarousel(modifier, viewModel, showBadges, selection, tools, composer, ComposeChangedFlags.updateChangedFlags(changed or 1))
    }
}

/** Recomposes MiscHelpers.ToolCard with the same arguments. */
class ToolCardRestart(
    private val modifier: Modifier?,
    private val tool: ToolItem,
    private val onToggle: Function1<*, *>,
    private val onChange: Function1<*, *>,
    private val showRawBadge: Boolean,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The onToggle and onChange callbacks are passed back as the same objects, untyped.
        MiscHelpers.ToolCard(modifier, tool, onToggle, onChange, showRawBadge, composer, ComposeChangedFlags.updateChangedFlags(changed or 1))
    }
}

/** Recomposes MiscHelpers.ToolPager with the same arguments. */
class ToolPagerRestart(
    private val viewModel: ToolsViewModel,
    private val tools: ToolList,
    private val selectedState: MutableValueState,
    private val showBadges: Boolean,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The same arguments go back to ToolPager, with the updated flags after the composer.
        MiscHelpers.ToolPager(viewModel, tools, selectedState, showBadges, composer, ComposeChangedFlags.updateChangedFlags(changed or 1))
    }
}
