/*
 * Saves the locals and step of SheetStateFunctions.update across a suspension. On resume it stores
 * the result and calls update again, passing itself as the continuation.
 */
package unnamed

import kotlin.jvm.internal.Ref

class SheetStateContinuation(completion: SuspendContinuation?) : ContinuationBase(completion) {
    @JvmField
    var value: Float = 0.0f

    @JvmField
    var spec: SpecValue? = null

    @JvmField
    var floatRef: Ref.FloatRef? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(p0: Any?): Any? {
        this.result = p0
        this.label = this.label or Int.MIN_VALUE
        return SheetStateFunctions.update(null, 0.0f, null, null, null, this)
    }
}
