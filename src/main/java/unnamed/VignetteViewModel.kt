package unnamed

/**
 * The vignette slider: the engine's vignette amount (-100..100), 0.5 on the slider being none.
 * The history steps (AdjustmentItem) put values back through [applyValue]; SuspendDispatchLambda
 * kind 9 writes the amount.
 */
class VignetteViewModel(
    session: EditorSession,
    val vignetteSource: ParameterSource,
) : AmountSliderViewModel(
    session, vignetteSource, VignetteAmountParameter.AMOUNT, 0.5f, "vignetteValue",
    { AdjustmentViewModel.toSliderValue(it) }, "Vignette", 9,
) {
    /** Moves the slider named [label] to [value], as [setSliderValue]. */
    fun applyValue(label: String, value: Float, record: Boolean, animate: Boolean) =
        setSliderValue(label, value, record, animate)
}
