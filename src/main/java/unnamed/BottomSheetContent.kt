package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/**
 * The erase screen's bottom content (EraseComponents' layout): the mode tabs of [modesState] with
 * [modeState]'s mode selected and [unavailableModesState]'s modes dimmed; a tab selects its mode in
 * [viewModel]. While the generative result is shown ([maskVisibleState]) the mode can't change.
 * The tabs register their bounds in [tourState] for the guided tour.
 */
class BottomSheetContent(
    @JvmField val viewModel: EraseViewModel,
    @JvmField val modesState: State<*>,
    @JvmField val modeState: State<*>,
    @JvmField val maskVisibleState: State<*>,
    @JvmField val unavailableModesState: State<*>,
    @JvmField val tourState: GuidedTourState,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        ModeSelectors.ModeSelector(
            modesState.value as List<*>,
            modeState.value,
            maskVisibleState.value != true,
            { mode -> viewModel.onEraseModeChange(mode as StyleMode) },
            null,
            unavailableModesState.value as Set<*>,
            TourTargetRegistrar(tourState, 1),
            composer,
            0,
        )
    }
}
