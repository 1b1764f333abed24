/*
 * Implements a one-argument function whose kind picks the behaviour: drawing a rotated path,
 * clamped scroll steps, several offset calculations, placing an item, and a per-frame float
 * animation step. target and extra are cast to whatever each case expects, p1 is the call
 * argument, and scale is the numeric parameter of that case. Offset cases return a PackedOffset
 * with x in the upper 32 bits and y in the lower 32 bits; the other cases return Unit.
 */
package unnamed

import kotlin.jvm.internal.Ref

class MultiCaseFunction2 private constructor(
    val kind: Int,
    val target: Any?,
    val extra: Any?,
    val scale: Float
) :
    Function1<Any?, Any?> {

    /**
     * Fixes kind 5; the other two constructors only reorder their arguments.
     */
    constructor(target: PlaceableItem, extra: SlideNode, scale: Float): this(5, target, extra, scale)

    constructor(scale: Float, target: Any?, extra: Any?, kind: Int) : this(kind, target, extra, scale)

    constructor(target: Any?, scale: Float, extra: Any?, kind: Int) : this(kind, target, extra, scale)

    override fun invoke(p1: Any?): Any? {
        when(kind) {
            0 -> {
                val path = this.target as OutlinePath
                val style = this.extra as StrokeStyle
                val scope = p1 as DrawingHost
                scope.prepare()
                val boxInfo = scope.drawState.context
                val previousSize = boxInfo.currentSize()
                // The save pairs with restoreTransform in finally, so a throw while drawing still
                // undoes the translation and the 45-degree rotation.
                boxInfo.canvas().save()
                try {
                    val element = boxInfo.transform as TransformOps
                    element.translate(scale, 0f)
                    element.rotate(0L, 45f)
                    rg2.w(
                        scope,
                        path,
                        0L,
                        0f,
                        style,
                        0,
                        46
                    )
                } finally {
                    CanvasUtils.restoreTransform(boxInfo, previousSize)
                }
            }

            1 -> {
                val ref = this.target as Ref.FloatRef
                val handler: ScrollHandler = this.extra as ScrollHandlerImpl
                val animation = p1 as AnimationRun

                // Clamps the animation value toward scale: with scale 100 a value of 130 becomes
                // 100, and with scale -50 a value of -80 becomes -50; a scale of 0 leaves
                // intercept at 0.
                var intercept = 0f
                if (scale > 0) {
                    intercept = ((animation.valueState.value as Number)).toFloat()
                    if (intercept > scale) {
                        intercept = scale
                    }
                } else if (scale < 0) {
                    intercept = ((animation.valueState.value as Number)).toFloat()
                    if (intercept < scale) {
                        intercept = scale
                    }
                }
                // Scrolls only the distance since the last step; with ref at 60 and intercept at
                // 100, it scrolls by 40.
                val diff = intercept - ref.element

                // Cancels when the handler consumed less than it was asked to, or when the value
                // had to be clamped.
                if (handler.scrollBy(diff) != diff
                    || intercept != ((animation.valueState.value as Number)).toFloat()
                ) {
                    animation.cancel()
                }
                ref.element += diff
            }

            2 -> {
                val box = this.target as DensityConstraintsImpl
                val marker = this.extra as MarkerDimensions
                p1 as d62
                val edgeInsets = 18.0f

                val m4 = p1.m0(edgeInsets)
                // x places the marker's centre at fraction scale of the width left inside an m4
                // inset on each side; y centres the marker vertically.
                val f2 = (ConstraintsUtils.maxWidth(box.constraints) - m4 * 2.0f) * scale - p1.m0(marker.width / 2.0f) + m4
                val value3 = f2.toInt().toLong()
                val valueOf3 =
                    (ConstraintsUtils.maxHeight(box.constraints) / 2 - p1.m0(marker.height / 2.0f))
                        .toInt()
                        .toLong()

                // The mask stops a negative y from setting the upper bits; x 5 and y -1 pack to (5
                // shl 32) or 0xFFFFFFFF.
                return PackedOffset(valueOf3 and 4294967295L or (value3 shl 32))
            }

            3 -> {
                val box = this.target as DensityConstraintsImpl
                this.extra as FixedMarker
                val density = p1 as d62

                val m = density.m0(18.0f)
                // Uses the same layout as kind 2, with the fixed amounts 8 and 15 in place of half
                // the marker's size.
                val value2 = (ConstraintsUtils.maxWidth(box.constraints) - 2.0f * m) * scale
                val valueOf2 = (value2 - density.m0(8.0f) + m).toInt().toLong()
                val valueOf = (ConstraintsUtils.maxHeight(box.constraints) / 2 - density.m0(15.0f)).toInt().toLong()
                return PackedOffset(valueOf and 4294967295L or (valueOf2 shl 32))
            }

            4 -> {
                val outline1 = this.target as ValueRange
                val outline2: qt8 = this.extra as g26
                p1 as d62
                val start = outline1.start
                val end = outline1.end
                val value: Float
                val m: Float

                // A range that starts below 0 is shifted so that start maps to 0: start -10, end
                // 10 and scale 0 give the fraction 0.5 of the width. Otherwise the fraction is
                // scale / end.
                if (start < 0.0f) {
                    value = (scale - start) / (end - start) * ((outline2.value as PointerOffset).packedValue shr 32)
                        .toInt() - p1.m0(40.0f) / 2.0f
                    m = p1.m0(20F)
                } else {
                    value = scale / end * ((outline2.value as PointerOffset).packedValue shr 32)
                        .toInt() - p1.m0(40.0f) / 2.0f
                    m = p1.m0(20F)
                }
                val valueOf = MathUtils.roundToInt(m + value).toLong()
                // Only x is packed, so y is 0.
                return PackedOffset(valueOf shl 32)
            }

            5 -> {
                val item = this.target as PlaceableItem
                val node = this.extra as SlideNode
                val scope = p1 as PlacementHost
                val animation = node.offsetAnimation
                // An active offset animation takes precedence over scale.
                PlacementHost.placeAt(
                    scope,
                    item,
                    if (animation != null) (animation.currentValue as Number).toFloat().toInt() else scale.toInt(),
                    0
                )
            }

            6 -> {
                val state = this.target as FloatFrameAnimation
                @Suppress("UNCHECKED_CAST")
                val onDelta = this.extra as Function1<Float, Any?>
                val frameTime = p1 as Long
                // The first frame only records its time, so its elapsed time is 0.
                if (state.lastFrameNanos == Long.MIN_VALUE) {
                    state.lastFrameNanos = frameTime
                }
                val f = state.value
                val start = FloatVector(f)
                val targetVector = FloatFrameAnimation.target
                // A scale of 0 jumps to the animation's full duration. Otherwise the nanoseconds
                // since the last frame are divided by scale: 16,000,000 with scale 2 gives
                // 8,000,000.
                val l =
                    if (scale == 0.0f) state.animation.durationNanos(FloatVector(f), targetVector, state.velocity)
                    else MathUtils.roundToLong((frameTime - state.lastFrameNanos) / scale)
                val o = (state.animation.valueAt(
                    l,
                    start,
                    targetVector,
                    state.velocity
                ) as FloatVector).value

                state.velocity =
                    state.animation.velocityAt(l, start, targetVector, state.velocity) as FloatVector
                state.lastFrameNanos = frameTime
                // onDelta receives the old value minus the new one, taken before value is
                // overwritten.
                val delta = state.value - o
                state.value = o

                onDelta.invoke(delta)
            }

            else -> {
                // x subtracts half the width decoded from the upper 32 bits of packedSize as float
                // bits; y is 0.
                val box = this.target as DensityConstraintsImpl
                val measured = this.extra as ResolvedTypeface
                p1 as d62
                return PackedOffset(
                    (ConstraintsUtils.maxWidth(box.constraints) * scale - Float.fromBits(
                        (measured.packedSize() shr 32).toInt()
                    ) / 2.0f).toInt().toLong() shl 32
                )
            }
        }
        // Cases that return no offset end here.
        return Unit
    }
}
