package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.toArgb

/** The catalog screen's background under its short names: [h] its colour (ARGB), [m] its brush. */
object d73 {
    @JvmField
    val h: Int = Color.Black.toArgb()

    @JvmStatic
    fun m(): Brush = SolidColor(Color(h))
}
