package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/** The app's filled button (material3's Button), called with an explicit composer. */
object ButtonComposables {
    /**
     * A button of [shape] that runs [onClick] while [enabled], at least [size] dp high, showing
     * [content] in [textStyle]. [colors] are used when given; otherwise the container is [color]
     * and the content [contentColor]. In [defaults], bit 4 marks [modifier], bit 16 [colors], bit
     * 32 [textStyle] and bit 64 [shape] as left out.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Button(
        enabled: Boolean, onClick: Function0<*>, modifier: Modifier?, color: Long, colors: ButtonColors?,
        textStyle: TextStyle?, shape: Shape?, contentColor: Long, size: Float, content: CompositionCache,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        composeWith(composer, -1150120950) {
            val base = if (defaults and 4 != 0 || modifier == null) Modifier else modifier
            val buttonColors = if (defaults and 16 != 0 || colors == null) {
                ButtonDefaults.buttonColors(containerColor = Color(color.toULong()), contentColor = Color(contentColor.toULong()))
            } else colors
            val buttonShape = if (defaults and 64 != 0 || shape == null) ButtonDefaults.shape else shape
            val style = if (defaults and 32 != 0 || textStyle == null) LocalTextStyle.current else textStyle
            Button(
                onClick = { onClick.invoke() },
                modifier = base.heightIn(min = size.dp),
                enabled = enabled,
                shape = buttonShape,
                colors = buttonColors,
            ) {
                CompositionLocalProvider(LocalTextStyle provides style) {
                    (content as Function3<RowScope, Composer, Int, Any?>).invoke(this@Button, currentComposer, 0)
                }
            }
        }
    }
}
