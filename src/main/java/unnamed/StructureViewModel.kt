/*
 * Holds the structure slider's value, starting from the value read from the default store, or 0.5
 * when none is stored. updateValue moves it at once or by animation. restoreParameters animates
 * back to the stored start, saveParameters writes the current strength to the parent store, and
 * clearParameters resets the structure store to a null value.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.lifecycle.viewModelScope
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StructureViewModel(
    session: EditorSession,
    val parentParams: ParameterTarget,
    val structureSource: ParameterSource,
    val defaultSource: ParameterSource
) : BaseEffectViewModel(session) {
    val effectName: String
    @JvmField
    val strengthState: MutableFloatState
    var lastValue: Float

    /** The number the slider shows for a value, as its feedback ticks by it. */
    @JvmField
    val valueMapper: Function1<Float, Any?> = StructureCallback(this, 0)

    init {
        val param = StructureParams.structure
        // The raw stored number goes through the parameter's fromRaw; a missing entry leaves value
        // null.
        val stored = (defaultSource.store as DefaultParameterStore).read(param)
        val value = if (stored != null) param.fromRaw(stored.toFloat()) else null
        // Falls back to the neutral middle value
        val start = value ?: 0.5f
        effectName = "Structure"
        strengthState = mutableFloatStateOf(start)
        lastValue = start
        initialize()
    }

    override suspend fun clearParameters() {
        val store = structureSource.store
        (store as DefaultParameterStore).reset(listOf(StructureParams.structure.withValue(null)))
    }

    override fun restoreParameters() {
        val param = StructureParams.structure
        val stored = (defaultSource.store as DefaultParameterStore).read(param)
        val value = if (stored != null) param.fromRaw(stored.toFloat()) else null
        val start = value ?: 0.5f
        // Animates from the slider's current value rather than jumping; lastValue takes the target
        // at once.
        animateValue("structureValue", strengthState.floatValue, start, StructureCallback(this, 2))
        lastValue = start
    }

    override fun hasChanges(): Boolean {
        // Any value other than exactly 0.5 counts as a change.
        return strengthState.floatValue != 0.5f
    }

    override suspend fun saveParameters() {
        val strength = strengthState.floatValue
        val store = parentParams.store
        (store as DefaultParameterStore).write(listOf(StructureParams.structure.withValue(strength)))
    }

    fun updateValue(text: String, value: Float, record: Boolean, animate: Boolean) {
        if (record) {
            recordTransition(changeLog, value, 0, null, StructureCallback(this, 0))
        }
        // Label shows the value as -50..50 around the neutral middle
        showValueLabel(((value.coerceIn(0.0f, 1.0f) - 0.5f) * 100.0f).roundToInt(), text, null)
        val state = strengthState
        if (animate) {
            animateValue("structureValue", state.floatValue, value, StructureCallback(this, 1))
        } else {
            // Stops a running animation so it does not keep moving the value after this
            // assignment.
            stopSliderAnimation("structureValue")
            state.floatValue = value
            notifyChanged()
        }
        // Launched in both branches, always with the target value.
        launchWrite(StructureValueAction(this, value, null, 7))
    }
}
