/*
 * Holds the values animate keeps across a suspension, and re-enters animate with itself when
 * resumed.
 */
package unnamed

import kotlin.jvm.internal.Ref

// Suspension state of FloatAnimations.animate
class SkyContinuation2(
    completion: Continuation2,
) : Continuation3(completion) {
    var x: Float = 0f

    var y: Float = 0f

    var owner: SkyOwner? = null

    var ref: Ref.FloatRef? = null

    var result: Any? = null

    var label: Int = 0

    public override fun invokeSuspend(obj: Any?): Any? {
        result = obj
        // Sets the top bit of label while keeping its lower bits, before handing this object back
        // to animate.
        label = label or Int.MIN_VALUE
        return FloatAnimations.animate(null, 0.0f, 0.0f, null, null, null, this)
    }
}
