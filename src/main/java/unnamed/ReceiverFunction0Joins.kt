package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/*
 * The sky adjustments panel's buttons and the custom-sky confirmation that ReceiverFunction0's bound
 * references call (kinds 0 to 5), on the view models that hold them. The panel shows while the sky
 * entity's dialog state is on (SkyReplacementViewModel.enable/disable); each slider keeps the value
 * it was loaded with beside the value it shows, and the entity the offset it was loaded with.
 */

/** The sky adjustments panel's view model: the sky replacement's. */
typealias SkyAdjustViewModel = SkyReplacementViewModel

/** The panel's alignment reset: the sky back to the centre (as [SkyReplacementViewModel.resetPosition]). */
fun SkyReplacementViewModel.resetAlignment() = resetPosition()

/** The panel's apply button: the values shown become the ones a later cancel goes back to, and the panel closes. */
fun SkyReplacementViewModel.applyAdjustment() {
    uiState.update { state ->
        state.copy(
            initialOffset = state.skyOffset,
            skyAdjustments = state.skyAdjustments.map { it.copy(initialValue = it.intValue) },
        )
    }
    disable()
}

/**
 * The panel's cancel (its button and its dismissal): each slider moved since it was loaded or
 * applied goes back to that value, the sky to that offset, and the panel closes.
 */
fun SkyReplacementViewModel.cancelAdjustment() {
    val state = state.value
    for (adjustment in state.skyAdjustments) {
        val initial = adjustment.initialValue
        if (initial != null && initial != adjustment.intValue) {
            updateAdjustment(adjustment, initial)
        }
    }
    val initialOffset = PathPoint(state.initialOffset)
    if (state.skyOffset.packedValue != initialOffset.packedValue) {
        setPosition(SkyPositionMode.VERTICAL_AND_HORIZONTAL, initialOffset)
    }
    disable()
}

/**
 * The sky panel's task of [kind] on [item]: 1, the custom sky confirmed for removal, removes its
 * file from the custom skies and loads the sky list again.
 */
class SkyViewModelTask(
    @JvmField val viewModel: SkyViewModel,
    @JvmField val item: ProjectItem,
    completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> {
                val path = item.path
                if (path != null) {
                    viewModel.importRepository.repository.removeSkyPath(path)
                }
                viewModel.loadSkies(false)
            }
            else -> throw IllegalStateException("No sky task of kind $kind")
        }
    }
}

/** A card panel's (filters, presets, skies) apply button: the chosen card stays, and its sheet closes. */
fun CardListViewModel.onApplyClick() = dismissSheet()

/**
 * A card panel's cancel button: the chosen card is taken off the photo again (a step the edit
 * history can undo), and its sheet closes.
 */
fun CardListViewModel.onCancelClick(): Any {
    val chosen = selectedHero.value?.item
    if (chosen != null) {
        toggleSelection(chosen, true)
    } else {
        dismissSheet()
    }
    return Unit
}
