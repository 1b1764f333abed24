package unnamed

import androidx.compose.runtime.mutableFloatStateOf

/**
 * The value of one tool slider, held in a Compose float state so that reads during composition
 * recompose on change; the contrast tool reads it with floatValue() and sets it with
 * setFloatValue().
 */
class SliderValueState(initial: Float) {
    private val state = mutableFloatStateOf(initial)

    var value: Float
        get() = state.floatValue
        set(value) {
            state.floatValue = value
        }

    fun floatValue(): Float = state.floatValue

    fun setFloatValue(value: Float) {
        state.floatValue = value
    }

    override fun toString(): String = "SliderValueState(value=${state.floatValue})"
}

/** The result of an engine write as the contrast tool types it: nothing. */
typealias IconSource = Unit
