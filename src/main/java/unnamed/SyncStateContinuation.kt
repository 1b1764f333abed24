/*
 * Continuation frame for rb6.m that holds a Ref and the last result. Resuming sets label's sign
 * bit and calls rb6.m again.
 */
package unnamed

import kotlin.jvm.internal.Ref

class SyncStateContinuation(completion: gl1?) : hl1(completion) {

    var ref: Ref.ObjectRef<*>? = null

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return rb6.m(this, null, null)
    }
}
