/*
 * Wraps block as a suspendable two-argument function. invoke builds a fresh copy bound to the
 * given continuation and then runs invokeSuspend. invokeSuspend is a two-state machine that calls
 * block with scope, the event position boxed as BoxedOffset, and itself as the continuation.
 */
package unnamed

// Корутина: вызывает block(scope, позиция события, this)
class DelayedInvokeLambda(
    @JvmField val block: Function3<Any?, Any?, Any?, Any?>,
    @JvmField val scope: PressScope,
    @JvmField val event: TouchEvent,
    completion: ContinuationHandle?,
    @JvmField val variant: Int,
) : SuspendLambdaImpl(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Holds 0 before block has been called and 1 after it; invokeSuspend rejects any other value.
     */
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: ContinuationHandle): ContinuationHandle {
        // Variant 0 is copied as 0 and every other variant becomes 1; block, scope and event carry
        // over as they are.
        return when (variant) {
            0 -> DelayedInvokeLambda(block, scope, event, completion, 0)
            else -> DelayedInvokeLambda(block, scope, event, completion, 1)
        }
    }

    override fun invoke(coroutineScope: Any?, continuation: Any?): Any? {
        return (create(coroutineScope, continuation as ContinuationHandle) as DelayedInvokeLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspensionMarker.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                IndexedLambda.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Resumed after block suspended: throwOnFailure rethrows a failed result, otherwise
            // the coroutine finishes with Unit.
            Primitives.throwOnFailure(result)
        } else {
            Primitives.throwOnFailure(result)
            val position = BoxedOffset(event.position)
            // Set before calling block, so a resume after suspension enters the state-1 branch
            // instead of calling block a second time.
            label = 1
            if (block.invoke(scope, position, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
