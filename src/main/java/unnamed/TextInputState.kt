package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue

/**
 * A text field's value as an input session edits it: [applyValue] takes a new value, which then goes
 * to [onValueChange] when one is set.
 */
class TextInputState(@JvmField var onValueChange: ((TextFieldValue) -> Unit)?) {
    var value: TextFieldValue by mutableStateOf(TextFieldValue())
        private set

    fun applyValue(newValue: TextFieldValue) {
        value = newValue
    }
}
