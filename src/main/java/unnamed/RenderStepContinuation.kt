/*
 * Holds the suspended state of RenderSteps.render between resumptions: the refs and numeric fields
 * keep its locals, and label keeps its resume point. invokeSuspend stores the resumed result and
 * calls render again with this continuation, which reads that state back.
 */
package unnamed

import kotlin.jvm.internal.Ref

class RenderStepContinuation(completion: Continuation) :
    ContinuationBase(completion) {
    var owner: RenderOwner? = null
    var flagRef: Ref.BooleanRef? = null
    var valueRef: Ref.ObjectRef<*>? = null
    var indexRef: Ref.IntRef? = null

    var startIndex: Int = 0
    var endIndex: Int = 0
    var step: Int = 0
    var count: Int = 0
    var startScale: Float = 0f
    var endScale: Float = 0f
    var progress: Float = 0f
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit marks a resumption of the suspended call
        this.label = label or Int.MIN_VALUE
        return RenderSteps.render(null, 0, 0, 0, null, this)
    }
}
