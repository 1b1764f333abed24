/*
 * A three-argument suspend lambda written as a state machine. invoke builds a new instance for
 * each call with the completion taken from p3, so every run has its own label and savedValue. The
 * first step builds a gh scope from flingOwner and the scrolling logic, then calls flingOwner.j0.a
 * with initialVelocity. When that returns, directly or on resume, the numeric result is written
 * into velocityRef.
 */
package unnamed

import kotlin.jvm.internal.Ref

public class FlingAnimationCoroutine(
    @JvmField public val flingOwner: ih,
    @JvmField public val velocityRef: Ref.FloatRef,
    @JvmField public val initialVelocity: Float,
    completion: gl1?
) : z49(3, completion), Function3<Any?, Any?, Any?, Any?> {
    @JvmField
    public var label: Int = 0

    // Holds the scrolling logic on entry and the velocity ref while suspended
    @JvmField
    public var savedValue: Any? = null

    public override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scrollingLogic = p1 as nh
        val coroutine = FlingAnimationCoroutine(flingOwner, velocityRef, initialVelocity, p3 as gl1)
        coroutine.savedValue = scrollingLogic
        return coroutine.invokeSuspend(Unit)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = vn1.COROUTINE_SUSPENDED
        var outcome = result
        val ref: Ref.FloatRef
        if (this.label != 0) {
            if (this.label != 1) {
                // Labels other than 0 and 1 are never assigned, so reaching this line means the
                // instance was resumed without a prior invoke.
                Errors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ref = this.savedValue as Ref.FloatRef
            co4.E(outcome)
        } else {
            co4.E(outcome)
            val scrollingLogic = this.savedValue as nh
            val scrollScope = gh(0, flingOwner, scrollingLogic)
            val flingBehavior = flingOwner.j0
            ref = velocityRef
            // The ref is saved before the call so that a resume at label 1 can still write the
            // result after the scrolling logic is no longer held.
            this.savedValue = ref
            this.label = 1
            val value = flingBehavior.a(scrollScope, initialVelocity, this)
            if (value === suspended) {
                return suspended
            }
            outcome = value
        }
        // The result is expected to be a Number; it becomes the float stored in the shared ref.
        ref.element = (outcome as Number).toFloat()
        return Unit
    }
}
