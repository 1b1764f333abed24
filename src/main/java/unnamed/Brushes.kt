package unnamed

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp

/** A brush the screens hand around (over Compose's Brush); its companion builds gradients. */
abstract class BrushBase {
    /** The Compose brush this one paints with. */
    abstract val brush: Brush

    /** Brush's companion, through which the screens build gradient brushes. */
    companion object : BrushFactory()
}

/** A brush of one packed colour (Compose's SolidColor). */
class SolidBrush(@JvmField val color: Long) : BrushBase() {
    override val brush: Brush = SolidColor(Color(color.toULong()))
}

/** A border of [width] dp painted with [brush] along [shape] (Compose's Modifier.border). */
fun OutlineElement(width: Float, brush: BrushBase, shape: Shape): Modifier = Modifier.border(width.dp, brush.brush, shape)

/** The packed colour of an ARGB value (Color(0xAARRGGBB)). */
fun ColorUtil.colorOf(argb: Long): Long = ColorUtil.fromArgb(argb)
