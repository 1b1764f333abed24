package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The vignette slider: the engine's vignette amount (-100..100), 0.5 on the slider being none.
 * The history steps (AdjustmentItem) put values back through [applyValue] and keep [lastValue],
 * the value the last step left.
 */
class VignetteViewModel(
    session: EditorSession,
    val vignetteSource: ParameterSource,
) : BaseEffectViewModel(session) {
    override val title: String = "Vignette"

    @JvmField
    val amountState: MutableFloatState

    var lastValue: Float

    init {
        val start = storedValue()
        amountState = mutableFloatStateOf(start)
        lastValue = start
        initialize()
    }

    /** The stored amount on the slider, or 0.5 (none) when the photo has none. */
    private fun storedValue(): Float {
        val param = VignetteAmountParameter.AMOUNT
        val stored = (vignetteSource.store as DefaultParameterStore).read(param)
        return if (stored != null) param.fromRaw(stored) else 0.5f
    }

    override suspend fun clearParameters() {
        (vignetteSource.store as DefaultParameterStore).reset(listOf(VignetteAmountParameter.AMOUNT.withValue(null)))
    }

    override fun restoreParameters() {
        val start = storedValue()
        animateValue("vignetteValue", amountState.floatValue, start) { amountState.floatValue = it }
        lastValue = start
    }

    override fun hasChanges(): Boolean = amountState.floatValue != 0.5f

    override suspend fun saveParameters() {
        (vignetteSource.store as DefaultParameterStore)
            .write(listOf(VignetteAmountParameter.AMOUNT.withValue(amountState.floatValue)))
    }

    /**
     * Moves the slider named [label] to [value]: [record] gives the slider's feedback, [animate]
     * moves it smoothly (a value put back), else it is set at once. The amount then goes to the
     * engine.
     */
    fun applyValue(label: String, value: Float, record: Boolean, animate: Boolean) {
        if (record) {
            recordTransition(changeLog, value)
        }
        showValueLabel(AdjustmentViewModel.toSliderValue(value), label, null)
        if (animate) {
            animateValue("vignetteValue", amountState.floatValue, value) { amountState.floatValue = it }
        } else {
            amountState.floatValue = value
            notifyChanged()
        }
        viewModelScope.launch(Dispatchers.IO) {
            (vignetteSource.store as DefaultParameterStore)
                .write(listOf(VignetteAmountParameter.AMOUNT.withValue(value)))
        }
    }
}
