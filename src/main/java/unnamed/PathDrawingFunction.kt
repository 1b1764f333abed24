/*
 * Acts as a six-argument function reference that draws shapes into a DrawTarget and returns that
 * target. When the receiver's paths contain a MorphPath, it interpolates each paired set of eight
 * control values by the progress argument and fills the resulting closed shape. Otherwise it
 * strokes either the highlight outline or the base outline.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class PathDrawingFunction(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), SixArgFunction {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?): Any {
        val progress = (p1 as Number).toFloat()
        (p2 as Number).toFloat()
        (p3 as Number).toFloat()
        (p4 as SizeUtils).packed
        val isGlowing = p5 as Boolean
        val target = p6 as DrawTarget

        val paths = (receiver as PathStyleHolder).paths
        val multi = paths.multiPath as MorphPath?
        if (multi != null) {
            val blended = kotlin.collections.a.b()
            val size = multi.pairs.size
            var prev: ControlPoints? = null
            var first: ControlPoints? = null
            // Each pair yields one ControlPoints built from eight values, each blended between the
            // pair's first and second sets by progress.
            for (i in 0 until size) {
                val lerped = FloatArray(8)
                for (j in 0 until 8) {
                    lerped[j] = MathUtils.lerp(
                        ((multi.pairs[i] as Pair<*, *>).first as ControlPoints).values[j],
                        ((multi.pairs[i] as Pair<*, *>).second as ControlPoints).values[j],
                        progress
                    )
                }
                val current = ControlPoints(lerped)
                if (first == null) first = current
                // A point set is added only once its successor exists. The last one is therefore
                // held in prev for the closing segment.
                if (prev != null) blended.add(prev)
                prev = current
            }
            // Close the shape with a segment from the last points back to the first.
            if (prev != null && first != null) {
                val pc = prev.values
                val fc = first.values
                // The closing segment reuses the last set's first six values and ends at the first
                // set's first two values.
                blended.add(ConsoleUI.create(pc[0], pc[1], pc[2], pc[3], pc[4], pc[5], fc[0], fc[1]))
            }
            PathRenderer.drawGradientFill(target, isGlowing, kotlin.collections.a.a(blended), 0.5f, 0.5f)
            return target
        }

        // Without a multi-path, draw the highlight at full progress, otherwise the base.
        if (progress == 1.0f) {
            // The float comparison is exact, so a progress of 0.9999 draws the base. A null
            // highlight also falls through to the base.
            val data = paths.highlight as PathOutline?
            if (data != null) {
                PathRenderer.drawPath(data, target, isGlowing, 10)
                return target
            }
        }
        // If both outlines are null, nothing is drawn, but the target is still returned.
        val base = paths.base as PathOutline?
        if (base != null) {
            PathRenderer.drawPath(base, target, isGlowing, 10)
        }
        return target
    }
}
