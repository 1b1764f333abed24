/*
 * Wraps a function reference whose five-argument call draws the given mask path onto the
 * receiver's current clip canvas, if there is one, then returns that same path.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class FunctionRefInvoker : FunctionReferenceImpl, Function5<Any, Any, Any, Any, Any, Any?> {
    constructor(num: Int, obj: Any?, cls: Class<*>, name: String, sig: String, flags: Int) : super(
        num,
        obj,
        cls,
        name,
        sig,
        flags
    )

    override operator fun invoke(p1: Any, p2: Any, p3: Any, p4: Any, p5: Any): Any {
        val f = p1 as Number
        val f2 = p2 as Number
        val f3 = p3 as Number
        val j = (p4 as SizeUtils).packedValue
        val path = p5 as MaskPath
        // The bound receiver must be a ClipHolder. A null current canvas skips drawing, but the
        // path is still returned.
        val target = (receiver as ClipHolder).clipState.current as MaskCanvas?
        if (target != null) {
            LowPolyMaskRenderer.render(target, path, clip = false)
        }

        return path
    }
}
