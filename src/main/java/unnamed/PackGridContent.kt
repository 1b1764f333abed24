package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput

/**
 * A preset card as the pack card's selector draws each item (PanelContent.PresetPackCard's
 * trailing content): PanelContent.PackItem at [packedSize], selected when it is the view model's
 * selected preset ([selectionState]); in [selectionMode] the user's own presets can be checked
 * through [actions] while [hasCheckable] (the list holds such presets). A long press hands the item
 * to [onLongPress]; a locked card is drawn at [primeAlphaState]'s alpha. [isSmall] is the small
 * layout's flag, which the sizes it was given already reflect.
 */
class PackGridContent(
    @JvmField val hasCheckable: Boolean,
    @JvmField val primeAlphaState: State<*>,
    @JvmField val isSmall: Boolean,
    @JvmField val onLongPress: Function1<Any?, Any?>,
    @JvmField val selectionMode: Boolean,
    @JvmField val packedSize: Long,
    @JvmField val viewModel: PresetViewModel,
    @JvmField val actions: ItemActions,
    @JvmField val selectionState: State<*>,
) : Function3<CandidateItem, Composer, Int, Unit> {
    override fun invoke(item: CandidateItem, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as Function3<CandidateItem, Composer, Int, Unit>)(item, composer, changed)
    }

    private val content: @Composable (CandidateItem) -> Unit = { item ->
        val selected = (selectionState.value as Selection?)?.item?.id == item.id
        val checkable = hasCheckable && selectionMode && item.isCustom
        val alpha = if (item.isLocked) (primeAlphaState.value as Float) else 1f
        val modifier = Modifier
            .graphicsLayer { this.alpha = alpha }
            .pointerInput(item) { detectTapGestures(onLongPress = { onLongPress(item) }) }
        PanelContent.PackItem(item, selected, checkable, packedSize, viewModel, actions, modifier, androidx.compose.runtime.currentComposer, 0)
    }
}

/**
 * The header of the pack card's selector (PanelContent.PresetPackCard's extra content): a thin
 * progress bar across the top while the preset list is [busy]. [hasChecked] (presets are checked),
 * [isSmall] and [viewModel] are what the card hands it.
 */
class PackHeaderContent(
    @JvmField val hasChecked: Boolean,
    @JvmField val isSmall: Boolean,
    @JvmField val viewModel: PresetViewModel,
    @JvmField val busy: Boolean,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>)(composer, changed)
    }

    private val content: @Composable () -> Unit = {
        if (busy) {
            androidx.compose.material3.LinearProgressIndicator(
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
