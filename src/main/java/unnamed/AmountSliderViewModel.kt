package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

/**
 * A tool of one amount slider over one engine parameter ([parameter], read and written through
 * [amountSource]), [neutral] on the slider being none; [label] is the number the slider shows for a
 * value. The history steps (AdjustmentItem) put values back through [setSliderValue] and keep
 * [lastValue], the value the last step left. The amount goes to the engine through the tool's
 * write, SuspendDispatchLambda kind [writeKind].
 */
abstract class AmountSliderViewModel(
    session: EditorSession,
    private val amountSource: ParameterSource,
    private val parameter: ParameterSpec,
    private val neutral: Float,
    private val valueKey: String,
    private val label: (Float) -> String,
    override val title: String,
    private val writeKind: Int,
) : BaseEffectViewModel(session) {
    @JvmField
    val amountState: MutableFloatState

    var lastValue: Float

    init {
        val start = storedValue()
        amountState = mutableFloatStateOf(start)
        lastValue = start
        initialize()
    }

    /** The stored amount on the slider, or [neutral] when the photo has none. */
    private fun storedValue(): Float {
        val stored = (amountSource.store as DefaultParameterStore).read(parameter)
        return if (stored != null) parameter.fromRaw(stored) else neutral
    }

    override suspend fun clearParameters() {
        (amountSource.store as DefaultParameterStore).reset(listOf(parameter.withValue(null)))
    }

    override fun restoreParameters() {
        val start = storedValue()
        animateValue(valueKey, amountState.floatValue, start) { amountState.floatValue = it }
        lastValue = start
    }

    override fun hasChanges(): Boolean = amountState.floatValue != neutral

    override suspend fun saveParameters() {
        (amountSource.store as DefaultParameterStore).write(listOf(parameter.withValue(amountState.floatValue)))
    }

    /**
     * Moves the slider named [name] to [value]: [record] gives the slider's feedback, [animate]
     * moves it smoothly (a value put back), else it is set at once. The amount then goes to the
     * engine.
     */
    fun setSliderValue(name: String, value: Float, record: Boolean, animate: Boolean) {
        if (record) {
            recordTransition(changeLog, value)
        }
        showValueLabel(label(value), name, null)
        if (animate) {
            animateValue(valueKey, amountState.floatValue, value) { amountState.floatValue = it }
        } else {
            stopSliderAnimation(valueKey)
            amountState.floatValue = value
            notifyChanged()
        }
        launchWrite(SuspendDispatchLambda(this, value, null, writeKind))
    }
}
