package unnamed

import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Text buttons whose label takes given colours (ComposeCallWrapper recomposes them). */
object ActionButtons {
    /**
     * A text button labelled [text], calling [onClick]: the label in [colorPrimary] while
     * [enabled], in [colorSecondary] when not. Bit 2 (value 4) of [defaults] leaves [modifier] at
     * Modifier.
     */
    @JvmStatic
    fun coloredTextButton(
        text: String, onClick: Function0<*>, modifier: Modifier?, colorPrimary: Long, colorSecondary: Long,
        enabled: Boolean, composer: Composer, changed: Int, defaults: Int,
    ) {
        val buttonModifier = if (defaults and 4 != 0 || modifier == null) Modifier else modifier
        composeWith(composer, 1470923658) {
            TextButton(
                onClick = { onClick.invoke() },
                modifier = buttonModifier,
                enabled = enabled,
                colors = ButtonDefaults.textButtonColors(
                    contentColor = Color(colorPrimary.toULong()),
                    disabledContentColor = Color(colorSecondary.toULong()),
                ),
            ) {
                Text(text)
            }
        }
    }
}
