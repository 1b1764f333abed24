/*
 * Coroutine body that serializes one float and writes it through a preference store's writer. Call
 * kind 0 uses the primary store and SerializerFactory, and any other kind uses the secondary store
 * and SerializerFactory2. create() builds a fresh instance with the same view model, value and
 * kind for each run, and invoke() starts it with Unit. invokeSuspend is a two-state machine: label
 * 0 performs the write, and label 1 resumes after a suspended write.
 */
package unnamed

class FloatSubmitCoroutine(
    val origin: SyncViewModel,
    val updateValue: Float,
    continuation: TaskContinuation?,
    val callKind: Int
) : SuspendBlock(2, continuation), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun create(value: Any?, continuation: TaskContinuation): TaskContinuation {
        return when (callKind) {
            // Any kind other than 0 becomes 1, so the copy runs one of the two branches.
            0 -> FloatSubmitCoroutine(origin, updateValue, continuation, 0)
            else -> FloatSubmitCoroutine(origin, updateValue, continuation, 1)
        }
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(scope, continuation as TaskContinuation) as FloatSubmitCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = null
        if (callKind == 0) {
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            val state = label
            if (state != 0) {
                if (state != 1) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return outcome
                }
                // On resumption, a failed write surfaces here through throwOnFailure. Otherwise
                // the body finishes with Unit.
                ResultChecks.throwOnFailure(result)
            } else {
                ResultChecks.throwOnFailure(result)
                val store = origin.primaryStore
                // label is set to 1 before write() is called. If the writer suspends and later
                // resumes this body, it takes the state-1 branch instead of writing again.
                label = 1
                val writer = store.writer
                val values = listOf(SerializerFactory.instance.serialize(updateValue))
                if ((writer as PreferenceWriter).write(values, this) === suspended) {
                    return suspended
                }
            }
            outcome = Unit
            return outcome
        } else {
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            val state = label
            if (state != 0) {
                if (state != 1) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return outcome
                }
                ResultChecks.throwOnFailure(result)
            } else {
                ResultChecks.throwOnFailure(result)
                val store = origin.secondaryStore
                label = 1
                val writer = store.writer
                val values = listOf(SerializerFactory2.instance.serialize(updateValue))
                if ((writer as PreferenceWriter).write(values, this) === suspended) {
                    return suspended
                }
            }
            outcome = Unit
            return outcome
        }
    }
}
