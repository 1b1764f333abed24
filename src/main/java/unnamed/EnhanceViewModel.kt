package unnamed

/**
 * The enhance slider: one amount (0 none, shown 0..100) written to the engine's enhance effect. Its
 * history steps (AdjustmentItem kind 1, built by ActionCoroutine kind 1) put values back through
 * [commitSliderValue]; SuspendDispatchLambda kind 3 writes the amount.
 */
class EnhanceViewModel(
    session: EditorSession,
    val enhanceSource: ParameterSource,
) : AmountSliderViewModel(
    session, enhanceSource, EnhanceAmountParameter.key, 0f, "enhanceValue",
    { AdjustmentViewModel.formatValue(it) }, "Enhance", 3,
) {
    /** Moves the slider named [label] to [value], as [setSliderValue]. */
    fun commitSliderValue(label: String, value: Float, record: Boolean, animate: Boolean) =
        setSliderValue(label, value, record, animate)
}

/**
 * The enhance amount, off at 0. No first-commit file names the engine effect; the name follows the
 * engine's MIPL<Tool>Effect naming (MIPLVignetteEffect, MIPLDepthVolumeEffect, ...).
 */
object EnhanceAmountParameter {
    @JvmField
    val key = ParameterSpec("MIPLEnhanceEffect", "Amount", 0..100)
}

/** The enhance slider as the history step's coroutine (ActionCoroutine kind 1) names it. */
typealias SettingNode = EnhanceViewModel

