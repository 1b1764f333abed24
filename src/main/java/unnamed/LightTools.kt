package unnamed

import androidx.compose.runtime.Composer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The light and contrast tools' slider callbacks and background work.
 */

/**
 * A callback of the light tool ([EditSlidersViewModel]) or the contrast tool
 * ([ContrastSliderViewModel]) chosen by [kind]. Light: 0, 6, 9 and 11 give the shown number of the
 * whites, highlights, blacks and shadows sliders; 8 and 13 set the exposure slider, 1 and 7 the
 * highlights, 2 and 5 the whites, 3 and 12 the shadows, 4 and 10 the blacks. Contrast: 0 and 1 set
 * its slider.
 */
class SliderCallback(
    @JvmField val receiver: Any?,
    @JvmField val kind: Int,
) : Function1<Float, Any?> {
    override fun invoke(value: Float): Any? {
        val target = receiver
        if (target is ContrastSliderViewModel) {
            when (kind) {
                0, 1 -> target.contrastSlider.setFloatValue(value)
                else -> throw IllegalStateException("No contrast callback of kind $kind")
            }
            return Unit
        }
        val viewModel = target as EditSlidersViewModel
        when (kind) {
            0, 6, 9, 11 -> return centredShown(value)
            8, 13 -> viewModel.exposureState.floatValue = value
            1, 7 -> viewModel.highlightsState.floatValue = value
            2, 5 -> viewModel.whitesState.floatValue = value
            3, 12 -> viewModel.shadowsState.floatValue = value
            4, 10 -> viewModel.blacksState.floatValue = value
            else -> throw IllegalStateException("No light callback of kind $kind")
        }
        return Unit
    }
}

/**
 * The light tool's save after a slider of [kind] moved to [value] (0 blacks, 1 exposure, 2
 * highlights, 3 shadows, 4 whites): the sliders are written to the engine.
 */
class SaveSliderBlock(
    @JvmField val viewModel: EditSlidersViewModel,
    @JvmField val value: Float,
    @JvmField val completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind !in 0..4) throw IllegalStateException("No light save of kind $kind")
        // A slider on its way to [value] (an undo's or a redo's animation) is put there, so that value is written.
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) {
            val key = listOf("blacks", "exposure", "highlights", "shadows", "whites")[kind] + "SliderValue"
            if (viewModel.pendingJobs.remove(key)?.also { it.cancel() } != null) {
                sliderState(viewModel, LIGHT_SAVE_KINDS[kind]).floatValue = value
            }
        }
        viewModel.saveParameters()
    }
}

/**
 * The light tool's commit of a slider change: when [value] differs from the value last committed
 * for the slider of [kind], the change is reported (labelled with the slider's group and kind) and
 * becomes the committed value. [variant] is the lowered lambda's mask.
 */
class DispatchSliderChangeBlock(
    @JvmField val viewModel: EditSlidersViewModel,
    @JvmField val value: Float,
    @JvmField val kind: SliderKind,
    @JvmField val groupKey: String,
    @JvmField val completion: Any?,
    @JvmField val variant: Int,
) : ToolScopeBlock() {
    override suspend fun run(scope: CoroutineScope) {
        val committed = when (kind) {
            SliderKind.Exposure -> viewModel.exposureValue
            SliderKind.Highlights -> viewModel.highlightsValue
            SliderKind.Whites -> viewModel.whitesValue
            SliderKind.Shadows -> viewModel.shadowsValue
            SliderKind.Blacks -> viewModel.blacksValue
        }
        if (committed == value) return
        viewModel.analytics.trackEvent(
            AnalyticsEvent2.Apply,
            label = CommonUtils.formatEnumLabel(LoadState2.Light, kind) + "-" + groupKey,
        )
        EditSlidersViewModel.setSliderValue(viewModel, value, kind)
    }
}

/** The contrast tool's task of [kind]: 1 writes the slider's [value] to the engine. */
class AdjustmentApplyBlock(
    @JvmField val viewModel: ContrastSliderViewModel,
    @JvmField val value: Float,
    @JvmField val completion: Any?,
    @JvmField val kind: Int,
) : ToolScopeBlock() {
    override suspend fun run(scope: CoroutineScope) {
        when (kind) {
            1 -> viewModel.contrastRepository.applyValue(value)
            else -> throw IllegalStateException("No contrast task of kind $kind")
        }
    }
}

/** The contrast tool's commit of its slider (value, 0, null, view model, slider key): ActionCoroutine's kind 0, the contrast slider's history step. */
typealias ContrastCommitBlock = ActionCoroutine

/** The light panel's sliders (ToneSlidersKt), each the light tool's slider of [kind]. */
enum class ToneType(@JvmField val kind: SliderKind) {
    HIGHLIGHTS(SliderKind.Highlights),
    WHITES(SliderKind.Whites),
    EXPOSURE(SliderKind.Exposure),
    SHADOWS(SliderKind.Shadows),
    BLACKS(SliderKind.Blacks),
}

/** The light panel's state: whether its sliders take input. */
class SlidersUiState(@JvmField val enabled: Boolean)

/** The light panel's sliders in the order of its callbacks' kinds: highlights, whites, exposure, shadows, blacks. */
internal val LIGHT_KINDS = listOf(SliderKind.Highlights, SliderKind.Whites, SliderKind.Exposure, SliderKind.Shadows, SliderKind.Blacks)

/** The light tool's sliders by the kinds of its saves (SaveSliderBlock). */
internal val LIGHT_SAVE_KINDS = listOf(SliderKind.Blacks, SliderKind.Exposure, SliderKind.Highlights, SliderKind.Shadows, SliderKind.Whites)

/** The light tool's slider state of [kind]. */
internal fun sliderState(viewModel: EditSlidersViewModel, kind: SliderKind): SliderState = when (kind) {
    SliderKind.Exposure -> viewModel.exposureState
    SliderKind.Highlights -> viewModel.highlightsState
    SliderKind.Whites -> viewModel.whitesState
    SliderKind.Shadows -> viewModel.shadowsState
    SliderKind.Blacks -> viewModel.blacksState
}

/** Sets the light tool's slider of [kind] to [value] under [label] and writes it to the engine. */
internal fun setLight(viewModel: EditSlidersViewModel, kind: SliderKind, label: String, value: Float, suppressHistory: Boolean) =
    when (kind) {
        SliderKind.Exposure -> viewModel.setExposure(label, value, false, suppressHistory)
        SliderKind.Highlights -> viewModel.setHighlights(label, value, false, suppressHistory)
        SliderKind.Whites -> viewModel.setWhites(label, value, false, suppressHistory)
        SliderKind.Shadows -> viewModel.setShadows(label, value, false, suppressHistory)
        SliderKind.Blacks -> viewModel.setBlacks(label, value, false, suppressHistory)
    }

/**
 * A light panel slider's action, by [kind]: 11 (highlights), 13 (whites), 15 (exposure), 17 (shadows) and 19
 * (blacks) are the double tap that puts the slider back to neutral and records it in the edit history; 12, 14, 16, 18
 * and 10 end a drag of the same sliders and record the value reached. A history step is shown under [label].
 */
class SliderActionCallback(
    @JvmField val viewModel: EditSlidersViewModel,
    @JvmField val label: String,
    @JvmField val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        val slider = when (kind) {
            11, 12 -> SliderKind.Highlights
            13, 14 -> SliderKind.Whites
            15, 16 -> SliderKind.Exposure
            17, 18 -> SliderKind.Shadows
            19, 10 -> SliderKind.Blacks
            else -> throw IllegalStateException("No light action of kind $kind")
        }
        val value = if (kind % 2 == 1) 0.5f.also { setLight(viewModel, slider, label, it, true) } else sliderState(viewModel, slider).floatValue
        viewModel.viewModelScope.launch {
            val history = viewModel.services.suspendFlow
            if (history.mutex.isLocked) return@launch
            val step = AdjustmentSlider(slider, value, viewModel, label)
            EditSlidersViewModel.setSliderValue(viewModel, value, slider)
            history.apply(step)
        }
        return Unit
    }
}

/** The number a light panel slider shows for its value (-100..100), [kind] 19 to 23 by slider. */
class SliderFlagCallback(@JvmField val viewModel: EditSlidersViewModel, @JvmField val kind: Int) : Function1<Float, Any?> {
    override fun invoke(value: Float): Any? = centredShown(value)
}

/** The light panel's restart block ([kind] 1): composes ToneSliders again on [viewModel]. */
class ToneSlidersRecompose(@JvmField val viewModel: EditSlidersViewModel, @JvmField val changed: Int, @JvmField val kind: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) = ToneSlidersKt.ToneSliders(viewModel, composer, changed or 1)
}
