package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/*
 * The blocks that recompose PanelContent's preset pack composables with the arguments they last
 * ran with; each forces the group to run again (changed or 1).
 */

/** Recomposes PanelContent.PresetPackCard with the same arguments. */
class PresetPackCardRestart(
    private val viewModel: PresetViewModel,
    private val listState: LazyListState,
    private val itemActions: ItemActions,
    private val primeLoading: Boolean,
    private val hidePrime: Boolean,
    private val busy: Boolean,
    private val thumbnails: Boolean,
    private val onSelect: Function1<*, *>,
    private val onToggle: Function0<*>,
    private val modifier: Modifier,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        PanelContent.PresetPackCard(
            viewModel, listState, itemActions, primeLoading, hidePrime, busy, thumbnails, onSelect, onToggle, modifier,
            composer, ComposeChangedFlags.updateChangedFlags(changed or 1),
        )
    }
}

/** Recomposes PanelContent.PresetPackScreen with the same arguments and defaults mask. */
class PresetPackScreenRestart(
    private val modifier: Modifier,
    private val viewModel: PresetViewModel,
    private val isSmall: Boolean,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        PanelContent.PresetPackScreen(modifier, viewModel, isSmall, composer, ComposeChangedFlags.updateChangedFlags(changed or 1), defaults)
    }
}

/**
 * Recomposes PanelContent.PresetCountRow with the same arguments; [kind] tells where the row set it
 * (0 when it drew nothing for want of a candidate list, 1 after drawing), and both run the row again.
 */
class PresetCountRowRestart(
    private val viewModel: PresetViewModel,
    private val presets: z94<*>,
    private val candidates: z94<*>?,
    private val visible: Boolean,
    private val listState: LazyListState,
    private val candidatesState: LazyListState,
    private val changed: Int,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            0, 1 -> PanelContent.PresetCountRow(
                viewModel, presets, candidates, visible, listState, candidatesState,
                composer, ComposeChangedFlags.updateChangedFlags(changed or 1),
            )
            else -> throw IllegalStateException("No count row restart of kind $kind")
        }
    }
}

/** Recomposes PanelContent.PackItem with the same arguments. */
class PackItemRestart(
    private val item: CandidateItem,
    private val selected: Boolean,
    private val locked: Boolean,
    private val size: Long,
    private val viewModel: PresetViewModel,
    private val itemActions: ItemActions,
    private val modifier: Modifier,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        PanelContent.PackItem(
            item, selected, locked, size, viewModel, itemActions, modifier,
            composer, ComposeChangedFlags.updateChangedFlags(changed or 1),
        )
    }
}

/** Recomposes PanelContent.PackCountIcon with the same arguments ([kind] 0). */
class PackCountIconRestart(
    private val count: PackCount,
    private val selected: Boolean,
    private val onClick: Function0<*>,
    private val modifier: Modifier,
    private val changed: Int,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            0 -> PanelContent.PackCountIcon(count, selected, onClick, modifier, composer, ComposeChangedFlags.updateChangedFlags(changed or 1))
            else -> throw IllegalStateException("No count icon restart of kind $kind")
        }
    }
}

/**
 * Recomposes PanelContent.PackImage with the same item; [kind] tells where the image set it (0
 * when the item had no bitmap, 1 after drawing), and both run the image again.
 */
class PackImageRestart(
    private val item: CandidateItem,
    private val changed: Int,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            0, 1 -> PanelContent.PackImage(item, composer, ComposeChangedFlags.updateChangedFlags(changed or 1))
            else -> throw IllegalStateException("No pack image restart of kind $kind")
        }
    }
}
