package unnamed

/*
 * Short names of ComposeParcelUtils joined to the project's own classes that are still left out
 * of the build; this file comes in with them.
 */

/** The restart and content lambdas of ComposeContentLambda7 (kind 4 runs OverlayContainer again, as ContentContainer). */
typealias z40 = ComposeContentLambda7

/** The portrait-bokeh view model that ComposeParcelUtils.PagerScreen shows. */
typealias q57 = BokehViewModel

/** The portrait-bokeh state: blur amount (d), focus distance (e) and shape (f, the pager's page). */
typealias k57 = PortraitBokehUIState

/** The portrait-bokeh focus composables. */
object s47 {
    /** The focus-distance control of [viewModel], enabled while [enabled] (BokehFocusDistance). */
    @JvmStatic
    fun e(focusState: Any?, enabled: Boolean, viewModel: BokehViewModel, composer: androidx.compose.runtime.Composer, changed: Int) =
        BokehFocusKt.BokehFocusDistance(focusState as androidx.compose.runtime.MutableState<*>, enabled, viewModel, composer, changed)
}

/** Runs ComposeParcelUtils.PagerScreen (the portrait-bokeh screen) again with the same arguments. */
class cw6(
    @JvmField val viewModel: BokehViewModel?,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, ignored: Int) {
        ComposeParcelUtils.PagerScreen(viewModel, composer, ComposeChangedFlags.updateChangedFlags(changed or 1))
    }
}

/** The portrait-bokeh state flow of the view model (PagerScreen's controls). */
val BokehViewModel.P: kotlinx.coroutines.flow.StateFlow<PortraitBokehUIState>
    get() = state

/** The blur amount's state (PagerScreen's intensity). */
val PortraitBokehUIState.d: g26
    get() = blurAmountValueState

/** The focus distance's state. */
val PortraitBokehUIState.e: g26
    get() = focusValueState

/** The shape's state (PagerScreen's page). */
val PortraitBokehUIState.f: g26
    get() = shapeTypeState

/** A bokeh shape as the tool's pager shows it (PagerScreen's page). */
typealias j57 = ShapeType

/** Whether the photo's depth is there and whether the engine is applying the tool. */
typealias nk9 = BokehUiState

/** The tool's depth and busy state (PagerScreen's uiState). */
val BokehViewModel.e: kotlinx.coroutines.flow.StateFlow<BokehUiState>
    get() = uiState

/** Whether the photo's depth is there for the focus distance (depthEnabled). */
val BokehUiState.a: Boolean
    get() = depthEnabled
