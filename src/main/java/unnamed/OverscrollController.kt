/*
 * Drives Android edge-glow and stretch effects from Longs that pack two floats, x or width in the
 * high 32 bits and y or height in the low 32. updateSize must run first, since the pull and fling
 * paths divide by size or read it, and an empty size makes applyFling pass the velocity straight
 * through. The pull methods feed drag deltas into single edge effects, applyFling lets stretched
 * edges take velocity before and after the real fling, and releaseEdgeEffects ends them. Changes
 * end in redraw, which writes redrawTrigger.
 */
package unnamed

import android.content.Context
import android.os.Build

class OverscrollController(
    context: Context,
    val density: DensityInfo,
    color: Long,
    config: OverscrollConfig,
) : ScrollEffectNode {
    // A packed pair of NaN floats marks an offset that has not been set.
    var offset: Long = 9205357640488583168L
    var size: Long = 0L
    var sizeHint: Long = -1L

    /**
     * The obtain calls always return an effect, while the plain properties may be null, so paths
     * that only read effects null-check them.
     */
    val edgeEffects = EdgeEffectHolder(context, ColorUtils.toArgb(color))
    val redrawTrigger = RedrawState(Unit, StatePolicy.NEVER_EQUAL)
    val enabled = true
    var animating = false
    /**
     * Picked once at construction: the stretch variant on API 31 and later, the legacy one, which
     * also gets config, below that.
     */
    val scrollAnimation: OverscrollNode = run {
        val scope = CoroutineScopeState(
            null,
            null,
            OverscrollLambda(this, 0),
        )
        if (Build.VERSION.SDK_INT >= 31) {
            StretchFlingAnimation(scope, this, edgeEffects)
        } else {
            LegacyFlingAnimation(scope, this, edgeEffects, config)
        }
    }

    /**
     * Calls onRelease on every effect that exists and redraws once if any is still unfinished;
     * onRelease runs even when an earlier effect already set isAnimating, because it comes before
     * the ||.
     */
    fun releaseEdgeEffects() {
        var isAnimating = edgeEffects.topEffect?.run {
            onRelease()
            !isFinished
        } ?: false
        edgeEffects.bottomEffect?.run {
            onRelease()
            isAnimating = !isFinished || isAnimating
        }
        edgeEffects.leftEffect?.run {
            onRelease()
            isAnimating = !isFinished || isAnimating
        }
        edgeEffects.rightEffect?.run {
            onRelease()
            isAnimating = !isFinished || isAnimating
        }
        if (isAnimating) {
            redraw()
        }
    }

    /**
     * Stretched edges take their part of the velocity first, performFling gets the rest, and what
     * the fling hands back unused is absorbed by the edge glows.
     */
    override suspend fun applyFling(
        velocity: Long,
        performFling: suspend (FlingVelocity) -> FlingVelocity
    ) {
        val effect = edgeEffects
        if (PackedSize.isEmpty(size)) {
            performFling(FlingVelocity(velocity))
            return
        }

        // A stretched left edge takes only negative x velocity and a stretched right edge only
        // positive; the right result is negated so both keep the velocity's sign.
        val displacement_x = if (EdgeEffectHolder.isStretched(effect.leftEffect) && FlingVelocity.getX(velocity) < 0f) {
            EdgeStretchCalc.calculate(
                effect.obtainLeftEffect(),
                FlingVelocity.getX(velocity),
                Float.fromBits((size shr 32).toInt()),
                density
            )
        } else if (EdgeEffectHolder.isStretched(effect.rightEffect) && FlingVelocity.getX(velocity) > 0f) {
            -EdgeStretchCalc.calculate(
                effect.obtainRightEffect(),
                -FlingVelocity.getX(velocity),
                Float.fromBits((size shr 32).toInt()),
                density
            )
        } else {
            0f
        }
        // Same rule on y, with height (low 32 bits of size) in place of width.
        val displacement_y = if (EdgeEffectHolder.isStretched(effect.topEffect) && FlingVelocity.getY(velocity) < 0f) {
            EdgeStretchCalc.calculate(
                effect.obtainTopEffect(),
                FlingVelocity.getY(velocity),
                Float.fromBits((size and 0xffffffffL).toInt()),
                density
            )
        } else if (EdgeEffectHolder.isStretched(effect.bottomEffect) && FlingVelocity.getY(velocity) > 0f) {
            -EdgeStretchCalc.calculate(
                effect.obtainBottomEffect(),
                -FlingVelocity.getY(velocity),
                Float.fromBits((size and 0xffffffffL).toInt()),
                density
            )
        } else {
            0f
        }

        // A nonzero consumed part means a stretch changed, so redraw before the fling runs.
        val consumedOffset = PackedFloats.pack(displacement_x, displacement_y)
        if (consumedOffset != 0L) {
            redraw()
        }
        // The fling gets what the stretched edges did not consume; what it leaves over is absorbed.
        val postVelocity = FlingVelocity.subtract(velocity, consumedOffset)
        val flingResult = performFling(FlingVelocity(postVelocity))
        // leftover is postVelocity minus the value performFling returned.
        val leftover = FlingVelocity.subtract(postVelocity, flingResult.packedValue)
        animating = false
        val velocity_x = FlingVelocity.getX(leftover)

        // Positive leftover x goes to the left effect and negative x to the right with its sign
        // flipped, so onAbsorb gets a non-negative value; y below does the same with top and
        // bottom. Below API 31 an effect gets it only when isFinished.
        if (velocity_x > 0f) {
            val a1 = edgeEffects.obtainLeftEffect()
            val new_val = MathHelpers.roundToInt(velocity_x)
            if (Build.VERSION.SDK_INT >= 31) a1.onAbsorb(new_val)
            else if (a1.isFinished) a1.onAbsorb(new_val)
        } else if (velocity_x < 0f) {
            val a2 = edgeEffects.obtainRightEffect()
            val i1 = -MathHelpers.roundToInt(velocity_x)
            if (Build.VERSION.SDK_INT >= 31) a2.onAbsorb(i1)
            else if (a2.isFinished) a2.onAbsorb(i1)
        }

        val velocity_y = FlingVelocity.getY(leftover)
        if (velocity_y > 0f) {
            val a3 = edgeEffects.obtainTopEffect()
            val i2 = MathHelpers.roundToInt(velocity_y)
            if (Build.VERSION.SDK_INT >= 31) a3.onAbsorb(i2)
            else if (a3.isFinished) a3.onAbsorb(i2)
        } else if (velocity_y < 0f) {
            val a4 = edgeEffects.obtainBottomEffect()
            val bVar1 = -MathHelpers.roundToInt(velocity_y)
            if (Build.VERSION.SDK_INT >= 31) a4.onAbsorb(bVar1)
            else if (a4.isFinished) a4.onAbsorb(bVar1)
        }
        releaseEdgeEffects()
    }

    /**
     * Returns offset as a fraction of size, packed the same way. The sign bit of each half is
     * masked off before matching the unset marker, which falls back to SizeGeometry.center(size).
     * Example: offset (50, 30) in a 200 by 120 size gives (0.25, 0.25).
     */
    fun getRelativeOffset(): Long {
        var offs = offset
        if ((0x7fffffff7fffffffL and offs) == 9205357640488583168L) {
            offs = SizeGeometry.center(size)
        }
        val x = Float.fromBits((offs shr 32).toInt()) / Float.fromBits((size shr 32).toInt())
        val y = Float.fromBits((offs and 0xffffffffL).toInt()) / Float.fromBits((size and 0xffffffffL).toInt())
        return (y.toRawBits().toLong() and 0xffffffffL) or (x.toRawBits().toLong() shl 32)
    }

    fun redraw() {
        if (enabled) {
            redrawTrigger.value = Unit
        }
    }

    /**
     * True if any existing effect has a nonzero distance; below API 31 every distance is taken as
     * 0, so it always returns false there.
     */
    fun isStretched(): Boolean {
        val top = edgeEffects.topEffect
        if (top == null || (if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(top) else 0f) == 0f) {
            val bottom = edgeEffects.bottomEffect
            if (bottom == null || (if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(bottom) else 0f) == 0f) {
                val left = edgeEffects.leftEffect
                if (left == null || (if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(left) else 0f) == 0f) {
                    val right = edgeEffects.rightEffect
                    if (right == null || (if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(right) else 0f) == 0f) {
                        return false
                    }
                }
            }
        }
        return true
    }

    /**
     * Pulls the bottom effect with dx's low 32 bits (y) as a negated fraction of height, anchored
     * at 1 minus the relative x.
     */
    fun pullLeft(dx: Long): Float {
        val rel_x = Float.fromBits((getRelativeOffset() shr 32).toInt())
        val bits = (dx and 0xffffffffL).toInt()
        val dx_rel = Float.fromBits(bits) / Float.fromBits((size and 0xffffffffL).toInt())
        val effect = edgeEffects.obtainBottomEffect()
        var fx = -dx_rel
        val anchor = 1f - rel_x
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 31) {
            // onPullDistance returns the pull it actually applied, which replaces fx; the legacy
            // onPull returns nothing, so fx stays as requested.
            fx = EdgeEffectApi31.onPullDistance(effect, fx, anchor)
        } else {
            effect.onPull(fx, anchor)
        }
        // Converts the applied fraction back to pixels. ds is returned when the effect's distance
        // is now zero, which is always so below 31, and the raw input component otherwise. Example
        // below 31: y -60 with height 600 gives -0.1, fx 0.1, ds -60.
        val ds = Float.fromBits((0xffffffffL and size).toInt()) * -fx
        val isZero = (if (sdk >= 31) EdgeEffectApi31.getDistance(effect) else 0f) == 0f
        return if (isZero) {
            ds
        } else {
            Float.fromBits(bits)
        }
    }

    /**
     * Pulls the left effect with dy's high 32 bits (x) as an unnegated fraction of width, anchored
     * at 1 minus the relative y; the return rule matches pullLeft.
     */
    fun pullTop(dy: Long): Float {
        val rel_y = Float.fromBits((getRelativeOffset() and 0xffffffffL).toInt())
        val bits = (dy shr 32).toInt()
        var fy = Float.fromBits(bits) / Float.fromBits((size shr 32).toInt())
        val effect = edgeEffects.obtainLeftEffect()
        val anchor = 1f - rel_y
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 31) {
            fy = EdgeEffectApi31.onPullDistance(effect, fy, anchor)
        } else {
            effect.onPull(fy, anchor)
        }
        val ds = Float.fromBits((size shr 32).toInt()) * fy
        val isZero = (if (sdk >= 31) EdgeEffectApi31.getDistance(effect) else 0f) == 0f
        return if (isZero) {
            ds
        } else {
            Float.fromBits(bits)
        }
    }

    /**
     * Pulls the right effect with dx's x component over width, negated, anchored at the relative
     * y; ds is width times -fx.
     */
    fun pullRight(dx: Long): Float {
        val rel_y = Float.fromBits((getRelativeOffset() and 0xffffffffL).toInt())
        val bits = (dx shr 32).toInt()
        val dx_rel = Float.fromBits(bits) / Float.fromBits((size shr 32).toInt())
        val effect = edgeEffects.obtainRightEffect()
        var fx = -dx_rel
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 31) {
            fx = EdgeEffectApi31.onPullDistance(effect, fx, rel_y)
        } else {
            effect.onPull(fx, rel_y)
        }
        val ds = Float.fromBits((size shr 32).toInt()) * -fx
        val isZero = (if (sdk >= 31) EdgeEffectApi31.getDistance(effect) else 0f) == 0f
        return if (isZero) {
            ds
        } else {
            Float.fromBits(bits)
        }
    }

    /**
     * Pulls the top effect with dy's y component over height, anchored at the relative x; ds is
     * height times fy.
     */
    fun pullBottom(dy: Long): Float {
        val rel_x = Float.fromBits((getRelativeOffset() shr 32).toInt())
        val bits = (dy and 0xffffffffL).toInt()
        var fy = Float.fromBits(bits) / Float.fromBits((size and 0xffffffffL).toInt())
        val effect = edgeEffects.obtainTopEffect()
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 31) {
            fy = EdgeEffectApi31.onPullDistance(effect, fy, rel_x)
        } else {
            effect.onPull(fy, rel_x)
        }
        val ds = Float.fromBits((size and 0xffffffffL).toInt()) * fy
        val isZero = (if (sdk >= 31) EdgeEffectApi31.getDistance(effect) else 0f) == 0f
        return if (isZero) {
            ds
        } else {
            Float.fromBits(bits)
        }
    }

    /**
     * Always stores newSize, but only a differing size is rounded to ints, packed width-high and
     * pushed to every existing effect: top and bottom get (width, height), left and right the
     * swapped (height, width).
     */
    fun updateSize(newSize: Long) {
        val isZero = PackedSize.areEqual(size, 0L)
        val isSame = PackedSize.areEqual(newSize, size)
        size = newSize
        if (!isSame) {
            val new_width = MathHelpers.roundToInt(Float.fromBits((newSize shr 32).toInt()))
            val value = (MathHelpers.roundToInt(Float.fromBits((newSize and 0xffffffffL).toInt())).toLong() and 0xffffffffL) or
                (new_width.toLong() shl 32)
            val edge = edgeEffects
            edge.size = value
            edge.topEffect?.setSize((value shr 32).toInt(), value.toInt())
            edge.bottomEffect?.setSize((value shr 32).toInt(), value.toInt())
            edge.leftEffect?.setSize(value.toInt(), (value shr 32).toInt())
            edge.rightEffect?.setSize(value.toInt(), (value shr 32).toInt())
            edge.secondaryTopEffect?.setSize((value shr 32).toInt(), value.toInt())
            edge.secondaryBottomEffect?.setSize((value shr 32).toInt(), value.toInt())
            edge.secondaryLeftEffect?.setSize(value.toInt(), (value shr 32).toInt())
            edge.secondaryRightEffect?.setSize(value.toInt(), (value shr 32).toInt())
        }
        // Releases only when an earlier nonzero size changes, so the first size after 0 releases
        // nothing.
        if (!isZero && !isSame) {
            releaseEdgeEffects()
        }
    }
}
