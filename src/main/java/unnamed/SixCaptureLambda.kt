/*
 * One Function1 class holds six unrelated bodies and picks one by kind; each body casts the six
 * untyped captured slots and the argument to the types it expects. The secondary constructors
 * reorder their arguments into the slots that kinds 5 and 6 read. Kind 0 builds a packed integer
 * offset, 1 draws a cached border path, 2 places children, 3 forwards to GoogleBillingWrapper.e, 4
 * renders a list of category items, 5 draws a tick ring and any other kind hit-tests a ring. Slots
 * that do not match their kind's casts throw ClassCastException in invoke.
 */
package unnamed

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Placeable
import com.dornetia.sdk.billing.GetStoreProductsCallback
import com.dornetia.sdk.billing.GoogleBillingWrapper
import kotlin.jvm.internal.Ref

class SixCaptureLambda(val captured0: Any?, val captured1: Any?, val captured2: Any?, val captured3: Any?, val captured4: Any?, val captured5: Any?, val kind: Int) : kotlin.jvm.functions.Function1<Any?, Any?> {
    /**
     * Kind 6 has no case of its own, so it reaches the else branch, which reads center from slot 1
     * and viewModel from slot 2, the order given here.
     */
    constructor(threshold: ConfigSource, viewModel: CropViewModel, center: MutableBooleanState, radius: SliderState, startSink: DoubleSink, lengthSink: DoubleSink)
        : this(threshold, center, viewModel, radius, startSink, lengthSink, 6)
    /**
     * The slots hold rotation, center, spec, viewModel, thresholds and radius in that order,
     * matching the casts in kind 5.
     */
    constructor(spec: GradientSpec, viewModel: CropViewModel, thresholds: HeightThresholds, rotation: yp, radius: SliderState, center: MutableBooleanState)
        : this(rotation, center, spec, viewModel, thresholds, radius, 5)

    override operator fun invoke(p0: Any?): Any? = when (kind) {
        0 -> {
            val infiniteTransition = captured0 as yp
            val aValue = captured1 as MutableBooleanState
            val inCircleSize = captured2 as IntSink
            val bottomCircleSize = captured3 as IntSink
            val topPadding = captured4 as IntSink
            val bottomPadding = captured5 as IntSink
            val stateOffset = (aValue.value as Number).toFloat()
            // adjust is the number from d() plus the state value; the two formulas below use it as
            // a fraction.
            val adjust = (infiniteTransition.d() as Number).toFloat() + stateOffset
            val edge = -(inCircleSize as ll6).h() / 4.0f
            // edge is minus a quarter of h(), and 1 - |2·adjust - 1| peaks at adjust 0.5, so
            // offsetY runs from edge up to 0 and back. Example: h() 40 gives edge -10; adjust 0.25
            // gives 10·0.5 - 10 = -5.
            val offsetY = MathRounder.roundToInt((0.0f - edge) * (1.0f - kotlin.math.abs(adjust * 2.0f - 1.0f)) + edge)
            val stateOffset1 = (aValue.value as Number).toFloat()
            // Only the bottom padding is halved. Example: adjust 0.5, bottom circle 100, top
            // padding 8, bottom padding 16 gives 50 + 8 - 8 = 50.
            val offsetX = MathRounder.roundToInt(((infiniteTransition.d() as Number).toFloat() + stateOffset1) * (bottomCircleSize as ll6).h() + (topPadding as ll6).h() - (bottomPadding as ll6).h() / 2.0f)
            // offsetX fills the high 32 bits and offsetY the low 32 bits; the mask keeps a
            // negative offsetY from filling the high half.
            PackedOffset((offsetY.toLong() and 0xFFFFFFFFL) or (offsetX.toLong() shl 32))
        }
        // The call's return value is passed straight back as the result.
        3 -> GoogleBillingWrapper.e(
            captured0 as GoogleBillingWrapper,
            captured1 as Set<*>,
            captured2 as LinkedHashSet<*>,
            captured3 as Set<*>,
            captured4 as Map<*, *>,
            captured5 as GetStoreProductsCallback,
            p0 as List<*>
        )
        // Caches the border path and rebuilds it only when the stroke width changes
        1 -> {
            val thickness = captured0 as StrokeHolder
            val rrect = captured1 as RoundRectData
            // previousThickness and pathHolder are Ref objects captured once, so the thickness and
            // the path persist from one draw call to the next.
            val previousThickness = captured2 as Ref.FloatRef
            val pathHolder = captured3 as Ref.ObjectRef<Any?>
            val pathBuilder = captured4 as PathHolder
            val brush = captured5 as an0
            val drawScope = p0 as DrawScope
            // Negative stroke widths count as 0.
            val clampedThickness = thickness.stroke.a.coerceAtLeast(0f)
            // The inner cutout only fits when twice the thickness is no more than the shorter
            // side. Example: width 30, height 20 and thickness 12 give 24 > 20, so the whole
            // rounded rectangle is filled.
            val isTooThick = 2.0f * clampedThickness > kotlin.math.min(kotlin.math.abs(rrect.width), kotlin.math.abs(rrect.height))
            // Only the thickness is compared, so the path is rebuilt on the first draw and
            // whenever the clamped stroke width changes.
            if (previousThickness.element != clampedThickness) {
                val path = pathBuilder as hm
                path.j()
                PathHolder.addRoundRect(path, rrect)
                if (!isTooThick) {
                    val shrink = PathFactory.create()
                    // The inner rectangle is inset by the thickness on every side, with each
                    // corner radius passed through shrinkCorner. Example: left 0, right 100 and
                    // thickness 4 give 4 to 96.
                    PathHolder.addRoundRect(
                        shrink,
                        RoundRectData(
                            rrect.left + clampedThickness,
                            rrect.top + clampedThickness,
                            rrect.right - clampedThickness,
                            rrect.bottom - clampedThickness,
                            ButtonContent.shrinkCorner(rrect.topLeftRadius, clampedThickness),
                            ButtonContent.shrinkCorner(rrect.topRightRadius, clampedThickness),
                            ButtonContent.shrinkCorner(rrect.bottomRightRadius, clampedThickness),
                            ButtonContent.shrinkCorner(rrect.bottomLeftRadius, clampedThickness)
                        )
                    )
                    path.i(path, shrink, 0)
                }
                pathHolder.element = path
                previousThickness.element = clampedThickness
            }
            // The cached path is drawn with the brush on every call, whether or not it was just
            // rebuilt.
            rg2.W(drawScope, pathHolder.element as PathHolder, brush, 0.0f, null, null, 0, 60)
            Unit
        }
        2 -> {
            val rotationSliderData = captured0 as Array<Placeable?>
            val histograms = captured1 as List<*>
            val aFxValue = captured2 as LayoutDirectionSource
            val x = captured3 as Ref.IntRef
            val y = captured4 as Ref.IntRef
            val overrideAlignment = captured5 as am0
            val measurables = p0 as ResourceEntity2
            // i pairs each placeable with the histograms entry at the same index, so that list
            // needs at least as many entries as the array, and a null placeable throws at the !!
            // below.
            var i = 0
            for (item in rotationSliderData) {
                // Every child gets the same x and y from the shared Ref values.
                MeasurePolicies.placeChild(measurables, item!!, histograms.get(i) as MeasureResult2, aFxValue.layoutDirection, x.element, y.element, overrideAlignment.a)
                i = i + 1
            }
        }
        4 -> {
            val categories = captured0 as z94<*>
            val pagerScope = captured1 as z94<*>
            val coroutineScope = captured2 as CoroutineScope2
            val toggleStateHolder = captured3 as ToggleStateHolder
            val selectedCategory = captured4 as k35
            val selectedIndex = captured5 as qt8
            val scope = p0 as ValueData
            // The count, key lambda, type lambda and content all come from categories, so each
            // rendered item lines up with one category by index.
            val emptyHolder = ItemKeyFactory(8)
            val binder = ItemKeyLambda(9, emptyHolder, categories)
            val keyFactory = ItemTypeLambda(categories, 2)
            val content = ItemContent(categories, pagerScope, coroutineScope, toggleStateHolder, selectedCategory, selectedIndex)
            scope.renderItems(categories.size, binder, keyFactory, CompositionCache(2039820996, true, content))
            Unit
        }
        // Draws 300 radial ticks; ticks outside every arc fade out
        5 -> {
            val centerXYAnimator = captured2 as GradientSpec
            val rotationSliderVM = captured3 as CropViewModel
            val grid = captured4 as HeightThresholds
            val scaleXYAnimator = captured0 as yp
            val symbolSize = captured5 as SliderState
            val _dismissalOffset = captured1 as MutableBooleanState
            val drawScope = p0 as DrawScope
            // The ring radius target is half of the smaller drawing dimension minus the spec's
            // inset passed through m0.
            symbolSize.setTarget(SizeUtils.minDimension(drawScope.f()) / 2.0f - drawScope.m0(centerXYAnimator.inset))
            val halfWidth = java.lang.Float.intBitsToFloat((drawScope.f() shr 32).toInt()) / 2.0f
            val halfHeight = java.lang.Float.intBitsToFloat((drawScope.f() and 0xFFFFFFFFL).toInt()) / 2.0f
            // The center is half the width and half the height read as floats from the high and
            // low 32 bits of f(), then packed back the same way.
            _dismissalOffset.value = Dismissal((java.lang.Float.floatToRawIntBits(halfWidth).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(halfHeight).toLong() and 0xFFFFFFFFL))
            val dotRadius = drawScope.m0(3.0f)
            val symbolSize1 = drawScope.m0(20.0f)
            val bubbleHeight = drawScope.m0(1.0f)
            val height = (rotationSliderVM.layoutSize() and 0xFFFFFFFFL).toInt()
            val bounds = rotationSliderVM.overlayBounds()
            // Without overlay bounds, b counts as 0; both checks compare the layout height, the
            // low 32 bits of layoutSize(), with a margin of m0(1).
            val fitsWithOverlay = (bounds?.b ?: 0) + height > grid.minHeightWithOverlay + bubbleHeight
            val fitsAlone = height > grid.minHeight + bubbleHeight
            val expandedArcs = centerXYAnimator.expandedArcs
            val arcs: List<*>
            // Expanded arcs are used only when they exist and both height checks pass; then the
            // center moves down by m0(40).
            if (expandedArcs != null && fitsWithOverlay && fitsAlone) {
                val centerX = java.lang.Float.intBitsToFloat((drawScope.f() shr 32).toInt()) / 2.0f
                val centerY = java.lang.Float.intBitsToFloat((drawScope.f() and 0xFFFFFFFFL).toInt()) / 2.0f
                val shiftedY = drawScope.m0(40.0f) + centerY
                _dismissalOffset.value = Dismissal((java.lang.Float.floatToRawIntBits(centerX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(shiftedY).toLong() and 0xFFFFFFFFL))
                arcs = expandedArcs
            } else {
                arcs = centerXYAnimator.arcs
                val centerX = java.lang.Float.intBitsToFloat((drawScope.f() shr 32).toInt()) / 2.0f
                val centerY = java.lang.Float.intBitsToFloat((drawScope.f() and 0xFFFFFFFFL).toInt()) / 2.0f
                _dismissalOffset.value = Dismissal((java.lang.Float.floatToRawIntBits(centerX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(centerY).toLong() and 0xFFFFFFFFL))
            }
            for (item in 0 until 300) {
                // 300 steps of 1.2 degrees cover 360 degrees, starting at -90 and shifted back by
                // 90 degrees times the slider position. Example: slider 0 and item 75 give 0
                // degrees.
                val angle = 1.2f * item - 90.0f - rotationSliderVM.angleSlider.position() * 90.0f
                val rotated = (scaleXYAnimator.d() as Number).toFloat() + angle
                val radians = Math.toRadians(rotated.toDouble())
                val weight = if (arcs.isNotEmpty()) {
                    // This maps any angle into [0, 360). Example: -30 becomes (-30 % 360 + 360) %
                    // 360 = 330.
                    val normalized = (rotated % 360.0f + 360.0f) % 360.0f
                    var found = 0.0f
                    for (arc in arcs) {
                        val range = arc as ValueTriple
                        val start = (range.first as Number).toFloat()
                        val middle = (range.second as Number).toFloat()
                        val end = (range.third as Number).toFloat()
                        val center = (middle % 360.0f + 360.0f) % 360.0f
                        // The spread is the larger angular distance from the middle of the arc to
                        // either end.
                        val spread = kotlin.math.max(
                            MiscUtils.angleDistance(center, (start % 360.0f + 360.0f) % 360.0f),
                            MiscUtils.angleDistance(center, (end % 360.0f + 360.0f) % 360.0f)
                        )
                        val distance = MiscUtils.angleDistance(normalized, center)
                        // The first arc that contains the tick sets the weight, which falls
                        // linearly from 1 at the arc's middle to 0 at its edge. Example: distance
                        // 10 and spread 40 give 0.75.
                        if (distance <= spread) {
                            found = RangeUtils.coerceInFloat(1.0f - distance / spread, 0.0f, 1.0f)
                            break
                        }
                    }
                    found
                } else {
                    // With no arcs at all, every tick is drawn at full weight.
                    1.0f
                }
                val midX = Math.cos(radians).toFloat()
                val midY = Math.sin(radians).toFloat()
                // Each tick runs along its angle from m0(20) inside the ring radius to m0(20)
                // outside it, offset by the packed center.
                val startX = (symbolSize.position() - symbolSize1) * midX + java.lang.Float.intBitsToFloat(((_dismissalOffset.value as Dismissal).packed shr 32).toInt())
                val startY = (symbolSize.position() - symbolSize1) * midY + java.lang.Float.intBitsToFloat(((_dismissalOffset.value as Dismissal).packed and 0xFFFFFFFFL).toInt())
                val endX = (symbolSize.position() + symbolSize1) * midX + java.lang.Float.intBitsToFloat(((_dismissalOffset.value as Dismissal).packed shr 32).toInt())
                val endY = (symbolSize.position() + symbolSize1) * midY + java.lang.Float.intBitsToFloat(((_dismissalOffset.value as Dismissal).packed and 0xFFFFFFFFL).toInt())
                // The tick's alpha is its weight, its ends are packed as float pairs, and its
                // width is dotRadius.
                rg2.D0(drawScope, ColorOps.withAlpha(ColorOps.baseColor, weight), (java.lang.Float.floatToRawIntBits(startX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(startY).toLong() and 0xFFFFFFFFL), (java.lang.Float.floatToRawIntBits(endX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(endY).toLong() and 0xFFFFFFFFL), dotRadius, 0, 496)
            }
            Unit
        }
        // Hit test on the ring around the center; records the touched angle
        else -> {
            val threshold = captured0 as ConfigSource
            val aValue = captured1 as MutableBooleanState
            val bValue = captured2 as CropViewModel
            val cValue = captured3 as SliderState
            val outStartSink = captured4 as DoubleSink
            val outLenSink = captured5 as DoubleSink
            val dismissal = p0 as Dismissal
            // minPos is the angle of the touch point around the stored center, and maxPos is its
            // distance from that center.
            val minPos = MiscUtils.angleBetween(dismissal.packed, (aValue.value as Dismissal).packed)
            val maxPos = Dismissal.distance(Dismissal.minus(dismissal.packed, (aValue.value as Dismissal).packed))
            val aPos = cValue.position() - threshold.m0(25f)
            val bPos = cValue.position()
            // The ring band is the radius plus or minus m0(25). Example: radius 200 and m0(25) of
            // 50 accept distances from 150 to 250.
            if (maxPos <= threshold.m0(25f) + bPos && aPos <= maxPos) {
                bValue.flipEnabled.value = true
                outStartSink.set(minPos)
                // The length is (1 - slider position)·90 degrees. Example: position 0.5 gives 45.
                outLenSink.set((1.0f - bValue.angleSlider.position()) * 90.0)
                // The Boolean tells the caller whether the touch landed on the ring; on a miss,
                // nothing is written.
                true
            } else {
                false
            }
        }
    }
}
