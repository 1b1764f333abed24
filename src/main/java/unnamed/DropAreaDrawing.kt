package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/*
 * Drawing behind content, as the drop-images overlay (ComposeContentLambda2 kind 10) calls it.
 */

/** Drawing behind the content (Compose's Modifier.drawBehind). */
object DrawModifiers {
    @JvmStatic
    fun drawBehind(modifier: Modifier, onDraw: Function1<*, *>): Modifier {
        @Suppress("UNCHECKED_CAST")
        return modifier.drawBehind(onDraw as DrawScope.() -> Unit)
    }
}

/**
 * A draw block in [color]; kind 9 outlines the drop area: a 1 dp line round its bounds with the
 * corners of the card it sits in (24 dp, less the card's 2 dp inset).
 */
class DrawLambda(@JvmField val color: Long, @JvmField val kind: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        if (kind != 9) throw IllegalStateException("No drawing of kind $kind")
        with(scope) {
            val stroke = 1.dp.toPx()
            val radius = 22.dp.toPx()
            drawRoundRect(
                color = Color(color.toULong()),
                topLeft = androidx.compose.ui.geometry.Offset(stroke / 2, stroke / 2),
                size = androidx.compose.ui.geometry.Size(size.width - stroke, size.height - stroke),
                cornerRadius = CornerRadius(radius, radius),
                style = Stroke(width = stroke),
            )
        }
    }
}
