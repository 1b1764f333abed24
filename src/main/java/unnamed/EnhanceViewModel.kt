package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The enhance slider: one amount (0 none) written to the engine's enhance effect. Its history steps
 * (AdjustmentItem kind 1, built by ActionCoroutine kind 1) put values back through
 * [commitSliderValue] and keep [lastValue], the value the last step left; SuspendDispatchLambda
 * kind 3 writes the amount.
 */
class EnhanceViewModel(
    session: EditorSession,
    val enhanceSource: ParameterSource,
) : BaseEffectViewModel(session) {
    override val title: String = "Enhance"

    @JvmField
    val amountState: MutableFloatState

    var lastValue: Float

    init {
        val start = storedValue()
        amountState = mutableFloatStateOf(start)
        lastValue = start
        initialize()
    }

    /** The stored amount on the slider, or 0 (none) when the photo has none. */
    private fun storedValue(): Float {
        val param = EnhanceAmountParameter.key
        val stored = (enhanceSource.store as DefaultParameterStore).read(param)
        return if (stored != null) param.fromRaw(stored) else 0f
    }

    override suspend fun clearParameters() {
        (enhanceSource.store as DefaultParameterStore).reset(listOf(EnhanceAmountParameter.key.withValue(null)))
    }

    override fun restoreParameters() {
        val start = storedValue()
        animateValue("enhanceValue", amountState.floatValue, start) { amountState.floatValue = it }
        lastValue = start
    }

    override fun hasChanges(): Boolean = amountState.floatValue != 0f

    override suspend fun saveParameters() {
        (enhanceSource.store as DefaultParameterStore)
            .write(listOf(EnhanceAmountParameter.key.withValue(amountState.floatValue)))
    }

    /**
     * Moves the slider named [label] to [value]: [record] gives the slider's feedback, [animate]
     * moves it smoothly (a value put back), else it is set at once. The amount then goes to the
     * engine.
     */
    fun commitSliderValue(label: String, value: Float, record: Boolean, animate: Boolean) {
        if (record) {
            recordTransition(changeLog, value)
        }
        showValueLabel(AdjustmentViewModel.toSliderValue(value), label, null)
        if (animate) {
            animateValue("enhanceValue", amountState.floatValue, value) { amountState.floatValue = it }
        } else {
            amountState.floatValue = value
            notifyChanged()
        }
        viewModelScope.launch(Dispatchers.IO) {
            (enhanceSource.store as DefaultParameterStore).write(listOf(EnhanceAmountParameter.key.withValue(value)))
        }
    }
}

/** The enhance amount, off at 0. The engine effect's name is the lead's to confirm: no file names it. */
object EnhanceAmountParameter {
    @JvmField
    val key = ParameterSpec("MIPLEnhanceEffect", "Amount", 0..100)
}

/** The enhance slider as the history step's coroutine (ActionCoroutine kind 1) names it. */
typealias SettingNode = EnhanceViewModel

/** The value the enhance slider's last history step left it at. */
var EnhanceViewModel.appliedValue: Float
    get() = lastValue
    set(value) {
        lastValue = value
    }
