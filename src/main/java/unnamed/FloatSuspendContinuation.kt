/*
 * Continuation for FloatRunner.run. Each resume stores the result, sets the sign bit of label and
 * re-enters run with itself.
 */
package unnamed

import kotlin.jvm.internal.Ref

class FloatSuspendContinuation(completion: Continuation2?) : Continuation3(completion) {
    var floatRef: Ref.FloatRef? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Integer.MIN_VALUE
        return FloatRunner.run(null, 0.0f, null, this)
    }
}
