package unnamed

import kotlinx.coroutines.CoroutineScope

/*
 * The skin tool's (SkinEffectViewModel's) slider callbacks and background work.
 */

/**
 * A callback of the skin tool chosen by [kind], setting a slider to each step of its animation: 2
 * and 4 the amount (refine) slider, 3 and 5 the shine slider.
 */
class SliderValueCallback(
    @JvmField val viewModel: SkinEffectViewModel?,
    @JvmField val kind: Int,
) : Function1<Float, Any?> {
    private var light: EditSlidersViewModel? = null
    private var label = ""

    /**
     * The light panel's (ToneSlidersKt's) move of a slider to a value, by [kind]: 5 highlights, 6 whites, 7 exposure,
     * 8 shadows, 9 blacks. The value is set at once (the drag is the animation), shown under [label] and written to
     * the engine.
     */
    constructor(light: EditSlidersViewModel, label: String, kind: Int) : this(null, kind) {
        this.light = light
        this.label = label
    }

    override fun invoke(value: Float): Any? {
        val light = light
        if (light != null) return setLight(light, LIGHT_KINDS[kind - 5], label, value, false)
        val viewModel = viewModel!!
        when (kind) {
            2, 4 -> viewModel.amountState.floatValue = value
            3, 5 -> viewModel.shineState.floatValue = value
            else -> throw IllegalStateException("No skin callback of kind $kind")
        }
        return Unit
    }
}

/**
 * The skin tool's save after the amount ([kind] 0) or shine (1) slider moved to [value]: that value
 * is written to the engine (the slider itself may still be animating towards it).
 */
class SaveSliderValueTask(
    @JvmField val viewModel: SkinEffectViewModel,
    @JvmField val value: Float,
    @JvmField val completion: Any?,
    @JvmField val kind: Int,
) : ToolScopeBlock() {
    override suspend fun run(scope: CoroutineScope) {
        val parameter = when (kind) {
            0 -> SkinAmountTool.parameter
            1 -> SkinShineTool.parameter
            else -> throw IllegalStateException("No skin save of kind $kind")
        }
        (viewModel.skinRemoveUpdater.source as ToolParameterUpdater).setToolParameterValues(listOf(parameter.entryOf(value)))
    }
}

/**
 * The skin tool's save after the defects switch was set to [enabled]: the sliders and the switch
 * are written to the engine. [label] is the lowered lambda's state label. Made with a settings view
 * model, it is the save of a settings switch set to [enabled] (LambdaDispatcher3 kind 26).
 */
class SaveToggleTask(
    @JvmField val viewModel: SkinEffectViewModel?,
    @JvmField val enabled: Boolean,
    @JvmField val completion: Any?,
    @JvmField val label: Int,
) : ToolScopeBlock() {
    private var settings: SettingsToggleViewModel? = null
    private var toggle: SettingToggle? = null

    constructor(settings: SettingsToggleViewModel, toggle: SettingToggle, enabled: Boolean, completion: Any?) : this(null, enabled, completion, 0) {
        this.settings = settings
        this.toggle = toggle
    }

    override suspend fun run(scope: CoroutineScope) {
        val settings = settings
        if (settings != null) settings.handleEvent(toggle!!, enabled) else viewModel!!.saveParameters()
    }
}

/**
 * The skin tool's record of [value] set on [resetType] in the edit history: the step starts from
 * the value last recorded for it (read when the step is built), the value becomes the one last
 * recorded, and the step joins the history ([pair] holds the labels the step shows the choice by).
 * While the history is busy undoing or redoing a step, the choice being put back is that step's
 * own and nothing is recorded. [label] is the lowered lambda's state label.
 */
class ApplySkinValueTask(
    @JvmField val viewModel: SkinEffectViewModel,
    @JvmField val value: Float,
    @JvmField val resetType: SkinValue,
    @JvmField val pair: Pair<String, String>,
    @JvmField val completion: Any?,
    @JvmField val label: Int,
) : ToolScopeBlock() {
    override suspend fun run(scope: CoroutineScope) {
        val history = viewModel.services.suspendFlow
        if (history.mutex.isLocked) return
        val step = AdjustmentSlider(resetType, value, viewModel, pair)
        SkinEffectViewModel.setValueFor(viewModel, value, resetType)
        history.apply(step)
    }
}
