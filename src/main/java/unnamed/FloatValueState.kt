package unnamed

import androidx.compose.runtime.mutableFloatStateOf

/**
 * A float held in Compose snapshot state, so composables that read it recompose when it changes.
 * The callers read and write it under several names: getValue/setValue, getFloat/setFloat and
 * floatValue all stand for the same float.
 */
class FloatValueState(initial: Float) {
    private val state = mutableFloatStateOf(initial)

    fun getValue(): Float = state.floatValue

    fun setValue(value: Float) {
        state.floatValue = value
    }

    fun getFloat(): Float = state.floatValue

    fun setFloat(value: Float) {
        state.floatValue = value
    }

    fun floatValue(): Float = state.floatValue
}
