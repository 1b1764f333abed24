package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

/**
 * The observable value of one slider (or of a float the screens animate), held in a Compose float
 * state so that reads during composition recompose on change. The named accessors below all read or
 * write that one value; the screens use them under their own names.
 */
class SliderState(initial: Float) : MutableFloatState by mutableFloatStateOf(initial) {

    var offset: Float
        get() = floatValue
        set(value) {
            floatValue = value
        }

    fun current(): Float = floatValue

    fun getCurrent(): Float = floatValue

    fun setCurrent(value: Float) {
        floatValue = value
    }

    fun position(): Float = floatValue

    fun get(): Float = floatValue

    fun set(value: Float) {
        floatValue = value
    }

    fun update(value: Float) {
        floatValue = value
    }

    fun setFloat(value: Float) {
        floatValue = value
    }

    fun setTarget(value: Float) {
        floatValue = value
    }

    fun updateValue(value: Float) {
        floatValue = value
    }

    fun currentValue(): Float = floatValue

    fun value(): Float = floatValue

    fun floatValue(): Float = floatValue

    override fun toString(): String = "SliderState(value=$floatValue)"
}

/** Sets the slider's value, as the light tool calls it. */
fun SliderState.setValue(value: Float) {
    floatValue = value
}
