package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * One labelled slider of a tool screen over 0..1: [value] is shown, a drag hands each new value to
 * [onChange] and the release to [onFinished].
 */
@Composable
fun ToolSliderRow(label: String, value: Float, enabled: Boolean, onChange: (Float) -> Unit, onFinished: () -> Unit = {}) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 6.dp)) {
        Text(label)
        Slider(
            value = value,
            onValueChange = onChange,
            enabled = enabled,
            valueRange = 0f..1f,
            onValueChangeFinished = onFinished,
        )
    }
}

/** Runs the composable [content] on [composer] with the change flags [changed] (restart blocks call screens this way). */
@Suppress("UNCHECKED_CAST")
fun composeScreen(composer: Composer, changed: Int, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}
