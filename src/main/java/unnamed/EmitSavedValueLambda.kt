/*
 * A suspend lambda that emits one saved value to a collector and then clears the saved reference.
 * create copies the captures into a fresh instance, and invoke runs that instance from label 0.
 * Label 0 emits and suspends if the collector suspends; label 1 continues after that resume. Both
 * paths clear the reference afterwards.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.internal.Ref

class EmitSavedValueLambda(
    completion: ContinuationHandle?,
    val collector: ValueCollector,
    val savedRef: Ref.ObjectRef<Any?>
) : SuspendLambdaBase(1, completion), (Any?) -> Any? {

    var label: Int = 0

    override fun create(completion: ContinuationHandle?): ContinuationHandle {
        return EmitSavedValueLambda(completion, collector, savedRef)
    }

    override fun invoke(completion: Any?): Any? {
        return (create(completion as ContinuationHandle?) as EmitSavedValueLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutine_suspended = CoroutineSignal.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val saved = savedRef.element
                // o sentinela de nulo é emitido como null
                val value = if (saved === NullSentinel.NULL) null else saved
                // label is set before the emit, so a resume after suspension lands in branch 1.
                label = 1
                if (collector.emit(value, this) === coroutine_suspended) {
                    return coroutine_suspended
                }
            }
            1 -> {
                ResultChecks.throwOnFailure(result)
            }
            else -> {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The reference is cleared only after the emit has finished, whether it finished at once
        // or after a resume.
        savedRef.element = null
        return Unit
    }
}
