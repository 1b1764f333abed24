package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.graphics.painter.Painter

/** The transform of a draw context, under the name the repeat drawer casts to. */
typealias CanvasTransform = DrawTransform

/** A painter's intrinsic size, packed (width in the high 32 bits, height in the low). */
fun Painter.h(): Long = intrinsicSize.packedValue

/** Draws this painter into [scope] at the packed [size] with [alpha] and [colorFilter]. */
fun Painter.g(scope: DrawScope, size: Long, alpha: Float, colorFilter: ColorFilter?) {
    with(scope) { draw(Size(size), alpha, colorFilter) }
}

/** The drawing area's size, packed (width in the high 32 bits, height in the low). */
fun DrawScope.packedSize(): Long = size.packedValue

/** A state's current value. */
fun State<*>.currentValue(): Any? = value
