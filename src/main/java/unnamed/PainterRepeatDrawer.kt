/*
 * Draws a vertical column of count + 1 rows scrolled by spacing and offsetState, painting
 * endPainter in the middle row and startPainter in all others, and skipping rows outside the
 * drawing height. Before drawing it writes the column's overflow beyond that height into
 * positionRef for the caller.
 */
package unnamed

import androidx.compose.ui.graphics.vector.VectorPainter
import kotlin.jvm.internal.Ref

class PainterRepeatDrawer(
    @JvmField val startPainter: VectorPainter,
    @JvmField val count: Int,
    @JvmField val endPainter: VectorPainter,
    @JvmField val positionRef: Ref.FloatRef,
    @JvmField val spacing: Float,
    @JvmField val offsetState: StateValue
) : (DrawScope) -> Unit {

    override operator fun invoke(drawScope: DrawScope) {
        val startHeight = Float.fromBits((startPainter.h() and 4294967295L).toInt())
        // Height of one row: the start painter plus a gap of 2
        val rowHeight = drawScope.toPx(2.0f) + startHeight
        val last = count
        // The packed size holds width in the high 32 bits and height in the low 32 bits; each
        // painter is centred horizontally by half the leftover width.
        val startOffsetX = (Float.fromBits((drawScope.packedSize() shr 32).toInt()) - Float.fromBits((startPainter.h() shr 32).toInt())) / 2.0f
        val scopeWidth = Float.fromBits((drawScope.packedSize() shr 32).toInt())
        val endOffsetX = (scopeWidth - Float.fromBits((endPainter.h() shr 32).toInt())) / 2.0f
        val overflow = last * rowHeight - Float.fromBits((drawScope.packedSize() and 4294967295L).toInt())
        positionRef.element = overflow
        // With count 5, rowHeight 30, height 100, spacing 0.5 and offset 0, overflow is 50 and
        // rows start at -25, so row 0 is still partly visible.
        val scrollOffset = -overflow * spacing - (offsetState.currentValue() as Number).toFloat()
        // A negative count draws nothing, but positionRef has already been updated.
        if (last < 0) {
            return
        }
        var i = 0
        while (true) {
            val textXInt = i * rowHeight + scrollOffset
            if (textXInt + rowHeight > 0.0f && textXInt < Float.fromBits((drawScope.packedSize() and 4294967295L).toInt())) {
                val canvas = drawScope.drawContext().canvas()
                try {
                    canvas.save()
                    // (count - 1) / 2 picks the middle row, row 2 for count 5; the translation is
                    // undone in finally so a failing draw does not shift later rows.
                    if ((last - 1) / 2 == i) {
                        val offsetY = rowHeight / 12.0f + textXInt
                        (drawScope.drawContext().transform as CanvasTransform).translate(endOffsetX, offsetY)
                        try {
                            endPainter.g(drawScope, endPainter.h(), 1.0f, null)
                        } finally {
                            (drawScope.drawContext().transform as CanvasTransform).translate(-endOffsetX, -offsetY)
                        }
                    } else {
                        val offsetY = rowHeight / 4.0f + textXInt
                        (drawScope.drawContext().transform as CanvasTransform).translate(startOffsetX, offsetY)
                        try {
                            startPainter.g(drawScope, startPainter.h(), 1.0f, null)
                        } finally {
                            (drawScope.drawContext().transform as CanvasTransform).translate(-startOffsetX, -offsetY)
                        }
                    }
                } finally {
                    canvas.restore()
                }
            }
            if (i == last) {
                return
            }
            i++
        }
    }
}
