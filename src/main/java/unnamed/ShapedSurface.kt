package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** A box clipped to [shape] with [border] drawn along [outline], laid out in [modifier]. */
@Composable
fun ShapedSurfaceBox(modifier: Modifier, shape: Shape, outline: ShapeStyle, border: BorderStroke) {
    Box(modifier = modifier.clip(shape).border(border, outline))
}
