package unnamed

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import kotlinx.coroutines.launch
import androidx.compose.ui.unit.dp
import com.galrotra.luminar.R
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

/**
 * The panel a tool of the tools list ([type]) opens. Its controller works on the tool's view model
 * ([modelClass], an adjustment tool's, asked from the store owner with the graph's factory); a tool
 * whose view model is not had here (null) gets a controller that only keeps its switch.
 */
class ToolPanelContent(
    @JvmField val type: ToolInfo,
    @JvmField val modelClass: Class<out AdjustmentViewModel>?,
) : ToolContent {

    override fun rememberController(composer: Composer): ToolController {
        val block: @Composable () -> ToolController = { rememberToolController() }
        @Suppress("UNCHECKED_CAST")
        return (block as (Composer, Int) -> ToolController).invoke(composer, 0)
    }

    override fun Content(mode: FormFactor?, composer: Composer, changed: Int, defaults: Int) {
        composeScreen(composer, changed) { Panel(mode) }
    }

    @Composable
    private fun rememberToolController(): ToolController {
        val viewModel = modelClass?.let { toolViewModel(it) }
        return remember(viewModel) {
            if (viewModel != null) AdjustmentToolController(viewModel, detectionOf(viewModel)) else UnboundToolController()
        }
    }

    /** The tool's sliders. */
    @Composable
    private fun Panel(mode: FormFactor?) {
        when (type) {
            ToolInfo.LIGHT -> ToneSlidersKt.ToneSliders(null, currentComposer, 0)
            ToolInfo.CONTRAST -> {
                val model = toolViewModel(ContrastSliderViewModel::class.java)
                ContrastTooltipKt.`ContrastTooltip$SWC`(Modifier.padding(20.dp), model.contrastSlider.floatValue(), { v: Any? -> model.applyValue("contrast", v as Float, false) }, DeferredAction3(model, "contrast", 0), DeferredAction3(model, "contrast", 1), { _: Any? -> }, true, currentComposer, 0)
            }
            // The colour's and the body's sliders share the height of the box they are given (weights): ToolCard's 140 dp box.
            ToolInfo.COLOR -> androidx.compose.foundation.layout.Box(Modifier.height(140.dp)) { TemperatureTintControls.TemperatureTintPanel(Modifier, null, currentComposer, 0) }
            ToolInfo.SATURATION_VIBRANCE -> ViewModelPanels.ViewModelCard(null, currentComposer, 0)
            ToolInfo.DETAILS -> LinesPhoneSection.content(Modifier, null, currentComposer, 0)
            ToolInfo.STRUCTURE -> StructureScreen(toolViewModel(StructureViewModel::class.java))
            ToolInfo.BODY -> androidx.compose.foundation.layout.Box(Modifier.height(140.dp)) { HomeScreenKt.Content(toolViewModel(HomeViewModel::class.java), currentComposer, 0) }
            ToolInfo.FACE -> FaceDetectionPanel.FaceDetection(Modifier, toolViewModel(SyncViewModel::class.java), currentComposer, 0)
            ToolInfo.SKIN -> SkinDetectionScreen.SkinDetectionContent(toolViewModel(SkinEffectViewModel::class.java), currentComposer, 0)
            ToolInfo.MONOCHROME -> MonochromePanel(toolViewModel(MonochromeViewModel::class.java))
            ToolInfo.CURVE -> CurvesPanel()
            // Relight's rows and its notice fill the box they are given (rows that read their constraints, a scrolling notice): the pager's pages' height.
            ToolInfo.RELIGHT -> androidx.compose.foundation.layout.Box(Modifier.height(190.dp)) {
                toolViewModel(EditorViewModel3::class.java).lightDepth = toolViewModel(ChatViewModel::class.java)
                BrightnessSliderContent.BrightnessSlider(null, currentComposer, 0)
            }
            ToolInfo.LIGHT_DEPTH -> {
                val model = toolViewModel(ChatViewModel::class.java)
                val state = model.uiState.collectAsState().value
                androidx.compose.foundation.layout.Column {
                    LightDepthPreviewOf(model, state)
                    ToolSliderRow(stringResource(R.string.amount), state.amountValue, true, { model.setAmount(it, false) }, { model.applyCurrentValue(LightDepthSetting.AMOUNT) })
                    ToolSliderRow(stringResource(R.string.depth), state.depthValue, true, { model.setDepth(it, false, false) }, { model.applyCurrentValue(LightDepthSetting.DEPTH) })
                    ToolSliderRow(stringResource(R.string.light_depth_distance), state.distanceValue, true, { model.setDistance(it, false, false) }, { model.applyCurrentValue(LightDepthSetting.DISTANCE) })
                }
            }
            ToolInfo.BOKEH -> ComposeParcelUtils.PagerScreen(toolViewModel(BokehViewModel::class.java), currentComposer, 0)
            // The sky panel (tabs, prompt or grid) at the pager's height, the selected sky's adjustments below it.
            ToolInfo.SKY -> androidx.compose.foundation.layout.Column {
                androidx.compose.foundation.layout.Box(Modifier.height(417.dp)) { LoginUiUtils.skyContent(toolViewModel(SkyViewModel::class.java), mode, currentComposer, 0) }
                SelectedSkyAdjustments(toolViewModel(SkyViewModel::class.java))
            }
            // ThemeSlotProvider's slot of the tool (ToolInfo's order) holds its view model; the release is a history step (ActionCoroutine kind 1, 8).
            ToolInfo.ENHANCE, ToolInfo.VIGNETTE -> (ThemeSlotProvider(type.ordinal).createViewModel(currentComposer) as AmountSliderViewModel).let { model ->
                ToolSliderRow(model.title, model.amountState.floatValue, true, { model.setSliderValue(model.title, it, false, false) }) {
                    CoroutineLauncher.launch(model.viewModelScope, null, null, ActionCoroutine(model.amountState.floatValue, if (type == ToolInfo.ENHANCE) 1 else 8, model, model.title), 3)
                }
            }
            // The slider list on a phone; the dial (270 dp) is a tablet's.
            ToolInfo.LANDSCAPE -> if (FormFactors.isExpanded(FormFactors.current(currentComposer))) DialComposables.drawDialScreen(toolViewModel(ColorGradingViewModel::class.java), currentComposer, 0)
                else SliderGroup(viewModel = toolViewModel(ColorGradingViewModel::class.java))
        }
    }

    companion object {
        /** The view model of each tool that has one here. */
        @JvmStatic
        fun modelClassOf(type: ToolInfo): Class<out AdjustmentViewModel>? = when (type) {
            ToolInfo.LIGHT -> EditSlidersViewModel::class.java
            ToolInfo.CONTRAST -> ContrastSliderViewModel::class.java
            ToolInfo.COLOR -> SettingsViewModel::class.java
            ToolInfo.SATURATION_VIBRANCE -> VibranceSaturationViewModel::class.java
            ToolInfo.STRUCTURE -> StructureViewModel::class.java
            ToolInfo.BOKEH -> BokehViewModel::class.java
            ToolInfo.FACE -> SyncViewModel::class.java
            ToolInfo.BODY -> HomeViewModel::class.java
            ToolInfo.DETAILS -> SliderViewModel::class.java
            ToolInfo.MONOCHROME -> MonochromeViewModel::class.java
            ToolInfo.SKIN -> SkinEffectViewModel::class.java
            ToolInfo.ENHANCE -> EnhanceViewModel::class.java
            ToolInfo.VIGNETTE -> VignetteViewModel::class.java
            ToolInfo.LANDSCAPE -> ColorGradingViewModel::class.java
            else -> null
        }

        /** What tells whether the tool is still detecting what it works on: the face's, body's or skin's detection. */
        @JvmStatic
        fun detectionOf(viewModel: AdjustmentViewModel): kotlinx.coroutines.flow.StateFlow<*>? = when (viewModel) {
            is SyncViewModel -> viewModel.faceDetection
            is HomeViewModel -> viewModel.detectionState
            is SkinEffectViewModel -> viewModel.detectionState
            else -> null
        }
    }
}

/**
 * The first commit's light-depth preview over the tool's sliders: the depth map, built at the preview's size once the
 * amount is set, and the light's handle, whose drag writes the depth volume's scale (x) and middle (y) through
 * ScaleUpdateAction (and sets Relight's near and far lights to them).
 */
@Composable
private fun LightDepthPreviewOf(model: ChatViewModel, state: LightDepthUIState) {
    val relight = toolViewModel(EditorViewModel3::class.java)
    val scope = androidx.compose.runtime.rememberCoroutineScope()
    val light = remember { androidx.compose.runtime.mutableStateOf(0.5f to 0.5f) }
    val side = with(androidx.compose.ui.platform.LocalDensity.current) { 120.dp.roundToPx() }
    androidx.compose.runtime.LaunchedEffect(model, side) { model.setImageSize(side, side) }
    val description = stringResource(R.string.tool_info_light_depth_description)
    GeneratingStyles.LightDepthPreview(
        LightDepthState(state.originalPhoto, state.hasAmount(), state.isLoading, light.value.first, light.value.second),
        DpSizes.pack(120f, 120f), true,
        GeneratingCallback { x, y ->
            light.value = x to y
            // Relight's near and far lights are this Scale and Middle: its sliders, and the start of its next step, follow.
            relight.applyAdjustments(AdjustmentValues(x, y, relight.tertiary.value))
            scope.launch { ScaleUpdateAction(0, model, x); ScaleUpdateAction(1, model, y) }
        },
        Modifier.padding(horizontal = 20.dp).semantics { contentDescription = description }, currentComposer, 0, 0,
    )
}

/** The view model of [modelClass] of the current store owner, made by the graph's factory. */
@Composable
fun <T : ViewModel> toolViewModel(modelClass: Class<T>): T {
    val owner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val defaults = owner as? HasDefaultViewModelProviderFactory
    val delegate = defaults?.defaultViewModelProviderFactory ?: ViewModelProvider.NewInstanceFactory()
    val factory = ViewModelFactories.resolve(delegate, currentComposer)
    return viewModel(
        modelClass = modelClass.kotlin,
        viewModelStoreOwner = owner,
        factory = factory,
        extras = defaults?.defaultViewModelCreationExtras ?: CreationExtras.Empty,
    )
}
