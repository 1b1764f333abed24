/*
 * Holds the state of a suspending importFiles call on ThumbnailRepository, keeping maps,
 * iterators, a key and a flag across suspensions. invokeSuspend stores the resumed value, sets the
 * sign bit of stateBits, and then re-enters importFiles with this object as its continuation.
 */
package unnamed

import kotlin.jvm.internal.Ref

class SuspendResumeState(val owner: ThumbnailRepository, completion: Continuation3?) : Continuation3(completion) {
    var keyRef: Ref.ObjectRef<Any>? = null
    var outerMap: Map<*, *>? = null
    var innerMap: Map<*, *>? = null
    var entries: Iterator<*>? = null
    var nestedEntries: Iterator<*>? = null
    var key: String? = null
    var flag = false
    var result: Any? = null
    var stateBits: Int = 0

    @Throws(ImportException::class)
    override fun invokeSuspend(value: Any?): Any? {
        this.result = value
        stateBits = stateBits or Int.MIN_VALUE
        @Suppress("UNCHECKED_CAST")
        return (ThumbnailRepository::importFiles as Function4<Any?, Any?, Any?, Any?, Any?>)(owner, null, false, this)
    }
}
