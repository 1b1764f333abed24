/*
 * Bundles nine one-argument callbacks in one class: kind picks 0 to 7 or any other value. Each
 * callback reads the shared fraction and a payload whose type depends on kind. They set a sheet
 * layer's scale and transform origin, latch a gesture check, clamp a vertical offset, stroke an
 * indicator outline, draw a slanted striped figure in two variants, build a ParamPair, draw a
 * stretched rectangle and step an animation's play time. Payload and argument are cast on entry,
 * so a kind paired with the wrong objects throws ClassCastException. Packed Long sizes and offsets
 * keep x or width in the upper 32 bits and y or height in the lower 32.
 */
package unnamed

import androidx.compose.material3.SheetState
import kotlin.jvm.internal.Ref

class StateSwitchFunction(
    @JvmField val fraction: Float,
    @JvmField val payload: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Takes the same fields with payload first; only the argument order differs.
     */
    constructor(payload: Any?, fraction: Float, kind: Int) : this(fraction, payload, kind)

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val sheetState = payload as SheetState
            val scope = p1 as TextMeasureScope

            val sheetOffset = (sheetState.f.h as FloatStateValue).getFloatValue()
            // The layer height is the float held in the low 32 bits of the layer size.
            val layerHeight = Float.fromBits(((scope as LayerScopeImpl).size and 0xffffffffL).toInt())
            // Skipped when the offset or height is NaN, or the height is zero, because the origin
            // divides by the height.
            if (!sheetOffset.isNaN() && !layerHeight.isNaN() && layerHeight != 0.0f) {
                val scaleX = SheetScales.scaleX(scope, fraction)
                val layerScope = scope as LayerScopeImpl
                layerScope.setScaleX(scaleX)
                layerScope.setScaleY(SheetScales.scaleY(scope, fraction))
                // Origin x is centred. Origin y is (offset + height) / height, in units of layer
                // height, so offset 100 with height 400 gives 1.25: a pivot 100 px below the
                // bottom edge.
                layerScope.setTransformOrigin(OriginUtils.pack(0.5f, (sheetOffset + layerHeight) / layerHeight))
            }
            Unit
        }

        // Latches: once the ref turns true it stays true, and every later call returns false. It
        // turns true when the status is "waiting" and the orientation check passes, e.g. waiting,
        // Horizontal and fraction 20.
        1 -> {
            val first = payload as Ref.BooleanRef
            val state = p1 as GestureState

            val stateValue = state.getStatus() == "waiting"
            // Horizontal passes for a fraction up to 30; any other non-null orientation passes
            // above 30 up to 90; a null orientation never passes.
            val animating = state.orientation != null &&
                    when (state.orientation) {
                        GestureOrientation.Horizontal -> fraction <= 30.0f
                        else -> fraction > 30.0f && fraction <= 90.0f
                    }
            val result = first.element || (stateValue && animating)
            first.element = result
            !result
        }

        2 -> {
            val sizes = payload as DensityConstraints
            val density = p1 as DensityProvider

            val maxOffset = density.toPx(7.0f).toInt()
            val minSpacing = density.toPx(12.0f).toInt()
            // The offset is −(size × fraction − 6dp), kept between −size + 12dp and −7dp. At
            // density 1 with size 200, fraction 0.5 gives −94, which lies inside [−188, −7];
            // fraction 0 gives 6, which is clamped to −7.
            val peekOffset = RangeUtils.coerceInInt(
                -(GridMeasureInput.size((sizes as DensityConstraintsImpl).measuredSize) * fraction - density.toPx(6.0f)).toInt(),
                -GridMeasureInput.size((sizes as DensityConstraintsImpl).measuredSize) + minSpacing,
                -maxOffset
            ).toLong() and 0xffffffffL
            // The mask keeps only the Int's 32 bits in the low half, so x stays 0 and the offset
            // is purely vertical.
            OffsetValue(peekOffset)
        }

        // Strokes a rounded rectangle, fraction dp wide, so that the whole stroke lies outside the
        // drawing bounds. For a 4 px stroke on 100×50, the rect sits at (−2, −2) with size 104×54,
        // and the stroke covers −4..0 and 100..104.
        3 -> {
            val indicatorBrush = payload as GradientBrush
            val drawScope = p1 as DrawingScope

            val indicatorHeight = drawScope.toPx(fraction)
            val halfHeight = indicatorHeight / 2.0f
            val startX = -halfHeight
            // two floats packed into one offset value
            val topLeft = (startX.toRawBits().toLong() shl 32) or (startX.toRawBits().toLong() and 0xffffffffL)
            val endX = Float.fromBits((drawScope.getSize() shr 32).toInt()) + indicatorHeight
            val endY = Float.fromBits((drawScope.getSize() and 0xffffffffL).toInt()) + indicatorHeight
            val rectSize = (endY.toRawBits().toLong() and 0xffffffffL) or (endX.toRawBits().toLong() shl 32)
            // Adding half the stroke keeps the corner radius of the stroke's inner edge at 10dp.
            val roundRadius = drawScope.toPx(10.0f) + halfHeight
            DrawingScope.drawRoundRectDefault(
                drawScope, indicatorBrush, topLeft, rectSize,
                (roundRadius.toRawBits().toLong() shl 32) or (roundRadius.toRawBits().toLong() and 0xffffffffL), 0.0f,
                StrokeStyle(indicatorHeight, 0.0f, 0, 0, null, 30), null, 0, 208
            )
            Unit
        }

        // Draws up to 26 horizontal rows between two slanted edge lines; fraction drives both the
        // slant and how many rows are drawn.
        4 -> {
            val stripe = payload as Bounds
            val drawScope = p1 as DrawingScope

            // topAngle falls from 45° at fraction 0 to 0° at 0.5 and −25° at 1. bottomAngle is
            // always its negative, so fraction 0.25 gives 22.5° and −22.5°.
            val topAngle = if (fraction > 0.5f) fraction * -50.0f + 25.0f else fraction * -90.0f + 45.0f
            val bottomAngle = if (fraction > 0.5f) 50.0f * fraction - 25.0f else fraction * 90.0f - 45.0f
            // Up to 0.5, progress is 16 × fraction. lineCount is twice its whole part, clamped to
            // 0..26, so fraction 0.25 gives progress 4 and lineCount 8.
            val progress = if (fraction <= 0.5f) 16.0f * fraction else Interpolation.between(fraction, 0.5f, 10.0f, 8.0f)
            val lineCount = RangeUtils.coerceInInt(progress.toInt() * 2, 0, 26)
            // Row metrics scale with height: a height of 177 gives unit 2, rows 2 px thick and 7
            // px apart, and edge lines inset by 26 px.
            val unit = Float.fromBits((drawScope.getSize() and 0xffffffffL).toInt()) / 88.5f
            val lineHeight = unit * 1.0f
            val lineSpacing = unit * 2.5f + lineHeight
            val edgeOffset = 4.0f * lineSpacing - lineHeight
            val strokeDp = stripe.strokeWidth
            val topY = drawScope.toPx(strokeDp) / 2.0f - 1.0f + edgeOffset
            val edgeLength = drawScope.toPx(stripe.length)
            val bottomY = Float.fromBits((drawScope.getSize() and 0xffffffffL).toInt()) - drawScope.toPx(strokeDp) / 2.0f - 1.0f - edgeOffset
            // Rows inset to 25 − inset reach full width; with lineCount 8, inset is 9, so rows 9
            // to 16 do.
            val inset = (26 - lineCount) / 2
            // At least 16 rows are drawn, centred in 0..25. lineCount 8 draws rows 5 to 20; rows
            // below 5 or above 20 appear only once lineCount exceeds 16.
            val visibleCount = RangeUtils.coerceInInt(lineCount, 16, 26)
            var i = RangeUtils.coerceInInt((26 - visibleCount) / 2, 0, 5)
            val lastIndex = visibleCount + i
            while (i < lastIndex) {
                val lineY = i * lineSpacing
                // Only the outer rows 0–4 and 21–25 start on a slant, placed where the row meets
                // the top or bottom edge line through the tangent of its angle; rows 5–20 start at
                // 2dp.
                val slantShift = if (i >= 0 && i < 5) {
                    -(drawScope.toPx(strokeDp) + (topY - lineY)) / Math.tan(Math.toRadians(topAngle.toDouble())).toFloat()
                } else if (21 > i || i >= 26) {
                    0.0f
                } else {
                    -(bottomY - lineY - drawScope.toPx(strokeDp)) / Math.tan(Math.toRadians(bottomAngle.toDouble())).toFloat()
                }
                val lineStart = drawScope.toPx(2.0f) + slantShift

                // Applies only when lineCount is 0, which up to fraction 0.5 means a fraction
                // under 1/16. Partial row ends are then pulled back by 30dp at fraction 0, and the
                // pull shrinks to 0 at 0.06.
                val collapseShift = if (lineCount == 0) {
                    drawScope.toPx(30.0f) - drawScope.toPx(30.0f) * fraction / 0.06f
                } else {
                    0.0f
                }
                // Partial rows end at the top edge line for rows 5–12, at the bottom edge line for
                // rows 13–20, and at full width otherwise.
                val rawEnd = if (inset <= i && i <= 25 - inset) {
                    Float.fromBits((drawScope.getSize() shr 32).toInt())
                } else {
                    val edgeX = if (5 <= i && i < 13) {
                        -(drawScope.toPx(strokeDp) + (topY - lineY)) / Math.tan(Math.toRadians(topAngle.toDouble())).toFloat()
                    } else if (13 <= i && i < 21) {
                        -(bottomY - lineY - drawScope.toPx(strokeDp)) / Math.tan(Math.toRadians(bottomAngle.toDouble())).toFloat()
                    } else {
                        Float.fromBits((drawScope.getSize() shr 32).toInt())
                    }
                    edgeX - collapseShift
                }

                // The end is kept within 4dp and the canvas width.
                val lineEnd = RangeUtils.coerceInFloat(
                    rawEnd,
                    drawScope.toPx(4.0f),
                    Float.fromBits((drawScope.getSize() shr 32).toInt())
                )

                val factory = BaseBrush.Companion
                val fadeGradient = GradientFactory.gradientFromStops(
                    factory,
                    arrayOf(
                        Pair(0.0f, ColorOps(CanvasUtils.colorFromInt(12508394))),
                        Pair(0.1f, ColorOps(CanvasUtils.colorFromLong(3871268074L))),
                        Pair(1.0f, ColorOps(CanvasUtils.colorFromInt(12508394))),
                    ),
                    lineStart,
                    Float.fromBits((drawScope.getSize() shr 32).toInt()),
                    8
                )
                val edgeGradient = GradientFactory.gradientFromColors(
                    factory,
                    ListUtils.listOf(ColorOps(CanvasUtils.colorFromLong(4290698474L)), ColorOps(CanvasUtils.colorFromInt(12508394))),
                    drawScope.toPx(2.0f),
                    lineEnd,
                    8
                )

                // Rows 5–20 use the two-colour gradient that runs from 2dp to lineEnd; the other
                // rows use the stop gradient that runs from lineStart to full width.
                DrawingScope.drawBrushLineDefault(
                    drawScope,
                    if (5 <= i && i < 21) edgeGradient else fadeGradient,
                    (lineStart.toRawBits().toLong() shl 32) or (lineY.toRawBits().toLong() and 0xffffffffL),
                    (lineEnd.toRawBits().toLong() shl 32) or (lineY.toRawBits().toLong() and 0xffffffffL),
                    lineHeight, 0.0f, 480
                )

                i += 1
            }

            // Both edge lines start at x 0, on topY and bottomY, at the current angles; their end
            // points come from stripe.length through SlantGeometry.endPoint.
            DrawingScope.drawColorLineDefault(
                drawScope, CanvasUtils.colorFromLong(4283256141L),
                (0.0f.toRawBits().toLong() shl 32) or (topY.toRawBits().toLong() and 0xffffffffL),
                SlantGeometry.endPoint(edgeLength, topY, topAngle), drawScope.toPx(strokeDp), 1, 480
            )
            DrawingScope.drawColorLineDefault(
                drawScope, CanvasUtils.colorFromLong(4282992712L),
                (0.0f.toRawBits().toLong() shl 32) or (bottomY.toRawBits().toLong() and 0xffffffffL),
                SlantGeometry.endPoint(edgeLength, bottomY, bottomAngle), drawScope.toPx(strokeDp), 1, 480
            )
            Unit
        }

        // Repeats kind 4 step for step under other names, with MirrorGeometry.endPoint for the
        // edge lines. Here lineStart is the number of rows drawn and lineCount is the first row
        // index.
        5 -> {
            val backgroundConfig = payload as BackgroundBounds
            val drawScope = p1 as DrawingScope

            val foregroundAngle = if (fraction > 0.5f) -50.0f * fraction + 25.0f else -90.0f * fraction + 45.0f
            val backgroundAngle = if (fraction > 0.5f) {
                50.0f * fraction - 25.0f
            } else {
                90.0f * fraction - 45.0f
            }
            val translateRoundNum = RangeUtils.coerceInInt(
                (if (fraction <= 0.5f) 16.0f * fraction else Interpolation.between(fraction, 0.5f, 10.0f, 8.0f)).toInt() * 2,
                0,
                26
            )
            val unit = Float.fromBits((drawScope.getSize() and 0xffffffffL).toInt()) / 88.5f
            val shadowBlurRadius = unit * 1.0f
            val shadowOffset = unit * 2.5f + shadowBlurRadius
            val centerOffset = 4.0f * shadowOffset - shadowBlurRadius
            val strokeDp = backgroundConfig.strokeWidth
            val backgroundShadowStart = drawScope.toPx(strokeDp) / 2.0f - 1.0f + centerOffset
            val backgroundWidth = drawScope.toPx(backgroundConfig.length)
            val backgroundHeight = Float.fromBits((drawScope.getSize() and 0xffffffffL).toInt()) - drawScope.toPx(strokeDp) / 2.0f - 1.0f - centerOffset
            val translateSpace = (26 - translateRoundNum) / 2
            val lineStart = RangeUtils.coerceInInt(translateRoundNum, 16, 26)
            val lineCount = RangeUtils.coerceInInt((26 - lineStart) / 2, 0, 5)
            val diff = lineStart + lineCount
            var i = lineCount
            while (i < diff) {
                val translateSpaceWithScale = i * shadowOffset
                val foregroundShadowStart = if (i >= 0 && i < 5) {
                    -(drawScope.toPx(strokeDp) + (backgroundShadowStart - translateSpaceWithScale)) / Math.tan(Math.toRadians(foregroundAngle.toDouble())).toFloat()
                } else if (21 > i || i >= 26) {
                    0.0f
                } else {
                    -(backgroundHeight - translateSpaceWithScale - drawScope.toPx(strokeDp)) / Math.tan(Math.toRadians(backgroundAngle.toDouble())).toFloat()
                }
                val offsetStart = drawScope.toPx(2.0f) + foregroundShadowStart

                val verticalOffset = if (translateRoundNum == 0) {
                    drawScope.toPx(30.0f) - drawScope.toPx(30.0f) * fraction / 0.06f
                } else {
                    0.0f
                }
                val backgroundShadowEnd = if (translateSpace <= i && i <= 25 - translateSpace) {
                    Float.fromBits((drawScope.getSize() shr 32).toInt())
                } else {
                    // Same mapping as kind 4, with the conditions in another order: rows 5–12 end
                    // at the upper edge, rows 13–20 at the lower edge, and all others at full
                    // width.
                    val edgeX = if (5 <= i && i < 13) {
                        -(drawScope.toPx(strokeDp) + (backgroundShadowStart - translateSpaceWithScale)) / Math.tan(Math.toRadians(foregroundAngle.toDouble())).toFloat()
                    } else if (13 > i || i >= 21) {
                        Float.fromBits((drawScope.getSize() shr 32).toInt())
                    } else {
                        -(backgroundHeight - translateSpaceWithScale - drawScope.toPx(strokeDp)) / Math.tan(Math.toRadians(backgroundAngle.toDouble())).toFloat()
                    }
                    edgeX - verticalOffset
                }

                val calculateShadowWidth = RangeUtils.coerceInFloat(
                    backgroundShadowEnd,
                    drawScope.toPx(4.0f),
                    Float.fromBits((drawScope.getSize() shr 32).toInt())
                )

                val factory = BaseBrush.Companion
                val rightGradientShadow = GradientFactory.gradientFromStops(
                    factory,
                    arrayOf(
                        Pair(0.0f, ColorOps(CanvasUtils.colorFromInt(12508394))),
                        Pair(0.1f, ColorOps(CanvasUtils.colorFromLong(3871268074L))),
                        Pair(1.0f, ColorOps(CanvasUtils.colorFromInt(12508394))),
                    ),
                    offsetStart,
                    Float.fromBits((drawScope.getSize() shr 32).toInt()),
                    8
                )
                val leftGradientShadow = GradientFactory.gradientFromColors(
                    factory,
                    ListUtils.listOf(ColorOps(CanvasUtils.colorFromLong(4290698474L)), ColorOps(CanvasUtils.colorFromInt(12508394))),
                    drawScope.toPx(2.0f),
                    calculateShadowWidth,
                    8
                )

                DrawingScope.drawBrushLineDefault(
                    drawScope,
                    if (5 <= i && i < 21) leftGradientShadow else rightGradientShadow,
                    (offsetStart.toRawBits().toLong() shl 32) or (translateSpaceWithScale.toRawBits().toLong() and 0xffffffffL),
                    (calculateShadowWidth.toRawBits().toLong() shl 32) or (translateSpaceWithScale.toRawBits().toLong() and 0xffffffffL),
                    shadowBlurRadius, 0.0f, 480
                )

                i += 1
            }

            DrawingScope.drawColorLineDefault(
                drawScope, CanvasUtils.colorFromLong(4283256141L),
                (0.0f.toRawBits().toLong() shl 32) or (backgroundShadowStart.toRawBits().toLong() and 0xffffffffL),
                MirrorGeometry.endPoint(backgroundWidth, backgroundShadowStart, foregroundAngle), drawScope.toPx(strokeDp), 1, 480
            )
            DrawingScope.drawColorLineDefault(
                drawScope, CanvasUtils.colorFromLong(4282992712L),
                (0.0f.toRawBits().toLong() shl 32) or (backgroundHeight.toRawBits().toLong() and 0xffffffffL),
                MirrorGeometry.endPoint(backgroundWidth, backgroundHeight, backgroundAngle), drawScope.toPx(strokeDp), 1, 480
            )
            Unit
        }

        // Calls transform on the source once for each half, so it runs twice, then pairs the
        // result's first and second with fraction.
        6 -> {
            val transform = payload as Function1<Any?, Any?>
            val source = p1 as ParamSource

            ParamPair((transform.invoke(source) as ParamPair).first, (transform.invoke(source) as ParamPair).second, fraction)
        }

        // Fills a rectangle from the origin with the canvas width and a height raised by fraction
        // dp, so a positive fraction draws past the bottom edge.
        7 -> {
            val indicatorBrush = payload as BaseBrush
            val drawScope = p1 as DrawingScope

            val size = drawScope.getSize()
            val height = Float.fromBits((drawScope.getSize() and 0xffffffffL).toInt())
            DrawingScope.drawRectDefault(
                drawScope, indicatorBrush, 0L, SizeValues.copyWithHeight(size, drawScope.toPx(fraction) + height),
                0.0f, null, null, 0, 122
            )
            Unit
        }

        else -> {
            // Advances an animation to the frame time now; nothing happens while it is paused.
            val animatedState = payload as VariantPoint
            val now = p1 as Long
            val paused = animatedState.isPaused()

            val parkFrameTime = animatedState.startTime

            if (!paused) {
                // Long.MIN_VALUE marks a start time not yet recorded: the first unpaused frame
                // stores now as the start and sets the running state to true.
                if (parkFrameTime.getLongValue() == Long.MIN_VALUE) {
                    parkFrameTime.setLongValue(now)

                    (animatedState.animationState.runningState as MutableStateHolder).setValue(true)
                }

                var animationTime = now - parkFrameTime.getLongValue()
                // A non-zero fraction divides the elapsed time, with rounding, so elapsed 1000
                // plays 2000 at fraction 0.5 and 500 at fraction 2.0. A zero fraction leaves it
                // unscaled.
                if (fraction != 0.0f) {
                    animationTime = MathRounder.roundToLong(animationTime.toDouble() / fraction)
                }

                animatedState.setPlayTime(animationTime)

                // A zero fraction also passes true as the second argument to updatePlayTime.
                val endState = fraction == 0.0f

                val playTime = animationTime
                animatedState.updatePlayTime(playTime, endState)
            }
            Unit
        }
    }
}
