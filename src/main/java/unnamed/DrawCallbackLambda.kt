/*
 * A one-argument function object whose drawing or layout job is chosen by an integer mode, with
 * four untyped slots and a density float that invoke casts per mode. Mode 0 draws a stroked path
 * and an enlarged outline inside a translated frame, and mode 1 tries to snap a point into a small
 * list. Mode 2 turns state fractions into a packed pixel offset, and mode 3 draws a scrolling row
 * of 56 rotated tick painters. Other modes run one frame of a motion step. Every canvas change is
 * undone in a finally block, so the drawing state is restored even when drawing throws.
 */
package unnamed

import androidx.compose.ui.graphics.vector.VectorPainter
import kotlin.jvm.internal.Ref
import unnamed.OutlinePathHolder as PathHolder
import unnamed.SnapItems as ItemList
import unnamed.SnapPoint as PositionValue

class DrawCallbackLambda : Function1<Any?, Any?> {

    @JvmField val mode: Int
    /**
     * Scales the stroke width in mode 0 and is passed to findSnap, toPx, the tick shift and
     * runFrame in the other modes.
     */
    @JvmField val density: Float
    @JvmField val firstObj: Any?
    @JvmField val secondObj: Any?
    @JvmField val canvasObj: Any?
    @JvmField val fourthObj: Any?

    constructor(density: Float, firstObj: MutableValueState?, secondObj: IntSink?, canvasObj: MutableValueState?, fourthObj: IntSink?) {
        this.mode = 2
        this.density = density
        this.firstObj = firstObj
        this.secondObj = secondObj
        this.canvasObj = canvasObj
        this.fourthObj = fourthObj
    }

    /**
     * The two general constructors differ only in parameter order; both store the mode they are
     * given.
     */
    constructor(firstObj: Any?, density: Float, secondObj: Any?, canvasObj: ValueState?, fourthObj: Any?, mode: Int) {
        this.mode = mode
        this.firstObj = firstObj
        this.density = density
        this.secondObj = secondObj
        this.canvasObj = canvasObj
        this.fourthObj = fourthObj
    }

    constructor(firstObj: Any?, secondObj: Any?, canvasObj: Any?, density: Float, fourthObj: Any?, mode: Int) {
        this.mode = mode
        this.firstObj = firstObj
        this.secondObj = secondObj
        this.canvasObj = canvasObj
        this.density = density
        this.fourthObj = fourthObj
    }

    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val bottomBar = firstObj as LayoutRect
                val bound1 = secondObj as PathHolder
                val bound2 = canvasObj as DrawBrush
                val outline = fourthObj as DrawPath
                val drawScope = p1 as DrawingScope
                // Negating the rectangle origin makes the drawing run in that rectangle's local
                // coordinates; the outer finally undoes the translation.
                val offsetX = -bottomBar.x
                val offsetY = -bottomBar.y
                (drawScope.drawContext().transform as Transform2D).translate(offsetX, offsetY)
                try {
                    // The stroke width is twice the density, so a density of 2.5 gives a 5 px
                    // stroke.
                    val style = StrokeStyle(density * 2.0f, 0.0f, 0, 0, null, 30)
                    DrawingScope.drawPathDefault(drawScope, bound1.path, bound2, 0.0f, style, null, 0, 52)
                    // Scale factors that grow the outline by one pixel in each direction
                    val width = (java.lang.Float.intBitsToFloat((drawScope.size() shr 32).toInt()) + 1.0f) /
                        java.lang.Float.intBitsToFloat((drawScope.size() shr 32).toInt())
                    val heightVal = (java.lang.Float.intBitsToFloat((drawScope.size() and 0xffffffffL).toInt()) + 1.0f) /
                        java.lang.Float.intBitsToFloat((drawScope.size() and 0xffffffffL).toInt())
                    // Scaling is about the centre; for a 200 by 100 scope the factors are 1.005
                    // and 1.01, which adds one pixel per axis.
                    val d2 = drawScope.center()
                    val context = drawScope.drawContext()
                    // The size is saved with the canvas state because the scale changes both, and
                    // both are restored in the finally block.
                    val saved = context.size()
                    context.canvas().save()
                    try {
                        (context.transform as Transform2D).scale(d2, width, heightVal)
                        DrawingScope.drawPathDefault(drawScope, outline, bound2, 0.0f, null, null, 0, 28)
                    } finally {
                        context.canvas().restore()
                        context.setSize(saved)
                    }
                } finally {
                    (drawScope.drawContext().transform as Transform2D).translate(-offsetX, -offsetY)
                }
                return Unit
            }
            1 -> {
                val event = firstObj as MutableValueState
                val spanView = secondObj as OffsetReceiver
                val bound1 = canvasObj as MutableValueState
                val bound2 = fourthObj as MutableValueState
                val text = p1 as PositionValue
                val gap = DimenValues.gapSize
                // Snapping is tried only while the list holds fewer than 8 items and bound2 is
                // null, and a position is passed on only when findSnap finds one.
                if ((bound1.value as ItemList).size() < 8 && (bound2.value as PositionValue?) == null) {
                    val result = SnapFinder.findSnap(bound1.value as ItemList, text.position, (event.value as PackedSize).packed, density)
                    if (result != null) {
                        spanView.accept(result.position)
                    }
                }
                return Unit
            }
            2 -> {
                val bounds = firstObj as MutableValueState
                val widthSink = secondObj as IntSink
                val heightState = canvasObj as MutableValueState
                val heightSink = fourthObj as IntSink
                val scope = p1 as PixelDensity
                val xFraction = (bounds.value as Number).toFloat()
                // Example: an int value of 300, a toPx result of 20 and a fraction of 0.5 give an
                // x offset of 140.
                val offsetX = ((widthSink as MutableIntValue).intValue() - scope.toPx(density)) * xFraction
                // The y fraction is negated, so with a height of 200, 20 px and a fraction of 0.25
                // the y offset is -45.
                val yFraction = -(heightState.value as Number).toFloat()
                val offsetY = ((heightSink as MutableIntValue).intValue() - scope.toPx(density)) * yFraction
                val roundedX = Rounding.round(offsetX)
                // Packs the rounded x into the upper 32 bits and masks y, so a negative y cannot
                // overwrite x.
                val packed = (Rounding.round(offsetY).toLong() and 0xffffffffL) or (roundedX.toLong() shl 32)
                return PackedOffset(packed)
            }
            3 -> {
                val currentSize = firstObj as VectorPainter
                val wideness = secondObj as VectorPainter
                val offset = canvasObj as Ref.FloatRef
                val animation = fourthObj as FloatAnimation
                val noteWidth = p1 as DrawingScope
                // From each painter's packed h() value, the lower 32 bits go into the height name
                // and the upper 32 bits into the width name.
                val painterHeight = java.lang.Float.intBitsToFloat((currentSize.h() and 0xffffffffL).toInt())
                val painterWidth = java.lang.Float.intBitsToFloat((currentSize.h() shr 32).toInt())
                val markerHeight = java.lang.Float.intBitsToFloat((wideness.h() and 0xffffffffL).toInt())
                val markerWidth = java.lang.Float.intBitsToFloat((wideness.h() shr 32).toInt())
                // The step between ticks is 2 converted to px plus painterHeight.
                val d = noteWidth.toPx(2.0f) + painterHeight
                val painterTop = (java.lang.Float.intBitsToFloat((noteWidth.size() and 0xffffffffL).toInt()) - painterWidth) / 2.0f
                val markerTop = (java.lang.Float.intBitsToFloat((noteWidth.size() and 0xffffffffL).toInt()) - markerWidth) / 2.0f
                // The extent of 55 steps beyond the scope width, clamped at zero and exposed
                // through offset; for example, a step of 10 and a width of 400 give 150.
                var neededWeight = 55.0f * d - java.lang.Float.intBitsToFloat((noteWidth.size() shr 32).toInt())
                if (neededWeight < 0.0f) {
                    neededWeight = 0.0f
                }
                offset.element = neededWeight
                // Zero is replaced by 1 so that the shift still depends on the density; weightSect
                // is the animated value plus density times that weight, minus the weight.
                val actualWeight = if (neededWeight != 0.0f) neededWeight else 1.0f
                val shift = density * actualWeight
                val weightSect = (animation.currentValue() as Number).toFloat() + shift - actualWeight
                var index = 0
                // Draws 56 rotated ticks; the one at index 27 uses the marker painter
                while (true) {
                    val pw = index * d + weightSect
                    // Only ticks that overlap the visible width are drawn, and the others are
                    // skipped without drawing.
                    if (pw + d > 0.0f && pw < java.lang.Float.intBitsToFloat((noteWidth.size() shr 32).toInt())) {
                        if (27 == index) {
                            // The marker is inset by a twelfth of a step, while the other ticks
                            // use a quarter.
                            val drawX = d / 12.0f + pw
                            val context = noteWidth.drawContext()
                            val savedSize = context.size()
                            context.canvas().save()
                            try {
                                val transform = context.transform as Transform2D
                                // Rotates 90 degrees around the painter's centre, with the pivot x
                                // packed in the upper 32 bits.
                                transform.rotate(
                                    (java.lang.Float.floatToRawIntBits(markerHeight / 2.0f + drawX).toLong() shl 32) or
                                        (java.lang.Float.floatToRawIntBits(markerWidth / 2.0f + markerTop).toLong() and 0xffffffffL),
                                    90.0f
                                )
                                transform.translate(
                                    (markerHeight - java.lang.Float.intBitsToFloat((wideness.h() shr 32).toInt())) / 2.0f + drawX,
                                    (markerWidth - java.lang.Float.intBitsToFloat((wideness.h() and 0xffffffffL).toInt())) / 2.0f + markerTop
                                )
                                wideness.g(noteWidth, wideness.h(), 1.0f, null)
                            } finally {
                                // Restoring after each tick keeps the rotations from building up
                                // across the loop.
                                DrawContextUtil.restoreCanvas(context, savedSize)
                            }
                        } else {
                            val drawX = d / 4.0f + pw
                            val context = noteWidth.drawContext()
                            val savedSize = context.size()
                            context.canvas().save()
                            try {
                                val transform = context.transform as Transform2D
                                val floatBitsX = java.lang.Float.floatToRawIntBits(painterHeight / 2.0f + drawX).toLong()
                                transform.rotate(
                                    (java.lang.Float.floatToRawIntBits(painterWidth / 2.0f + painterTop).toLong() and 0xffffffffL) or
                                        (floatBitsX shl 32),
                                    90.0f
                                )
                                transform.translate(
                                    (painterHeight - java.lang.Float.intBitsToFloat((currentSize.h() shr 32).toInt())) / 2.0f + drawX,
                                    (painterWidth - java.lang.Float.intBitsToFloat((currentSize.h() and 0xffffffffL).toInt())) / 2.0f + painterTop
                                )
                                currentSize.g(noteWidth, currentSize.h(), 1.0f, null)
                            } finally {
                                DrawContextUtil.restoreCanvas(context, savedSize)
                            }
                        }
                    }
                    // Stops after index 55, so indices 0 to 55 give 56 positions.
                    if (index == 55) return Unit
                    index += 1
                }
            }
            else -> {
                val textSpan = firstObj as Ref.ObjectRef<*>
                val parentSpan = secondObj as CropEditor
                val wrapper = canvasObj as MotionState
                val action = fourthObj as Function1<*, *>
                val text = p1 as Long
                // The !! throws if the reference has no element yet.
                val textValue = textSpan.element!!
                MotionRunner.runFrame(textValue as AnimationTarget, text, density, parentSpan, wrapper, action)
                return Unit
            }
        }
    }
}
