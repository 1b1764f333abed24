package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/*
 * material3's Surface as the lowered screens call it (CursorUtil.surface): packed colours, the
 * elevations as a dp value's float bits, the content a composable lambda.
 */

/**
 * A surface of [color] holding [content]; a [contentColor] of 0 takes the content colour that goes
 * with [color], a null modifier or shape the plain modifier and a rectangle.
 */
@Suppress("UNCHECKED_CAST")
fun surfaceOf(
    modifier: Modifier?,
    shape: Shape?,
    border: BorderStroke?,
    color: Long,
    contentColor: Long,
    tonalElevation: Long,
    shadowElevation: Long,
    content: CompositionCache,
    composer: Composer,
    changed: Int,
) {
    composeWith(composer, -1820913257) {
        SurfaceBody(modifier, shape, border, color, contentColor, tonalElevation, shadowElevation, content as @Composable () -> Unit)
    }
}

@Composable
private fun SurfaceBody(
    modifier: Modifier?,
    shape: Shape?,
    border: BorderStroke?,
    color: Long,
    contentColor: Long,
    tonalElevation: Long,
    shadowElevation: Long,
    content: @Composable () -> Unit,
) {
    val background = Color(color.toULong())
    Surface(
        modifier = modifier ?: Modifier,
        shape = shape ?: RectangleShape,
        color = background,
        contentColor = if (contentColor == 0L) contentColorFor(background) else Color(contentColor.toULong()),
        tonalElevation = Float.fromBits(tonalElevation.toInt()).dp,
        shadowElevation = Float.fromBits(shadowElevation.toInt()).dp,
        border = border,
        content = content,
    )
}
