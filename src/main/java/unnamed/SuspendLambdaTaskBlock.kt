package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * SuspendLambdaTask in the form the lowered launches call it: the captured source and result, the
 * completion, then the kind. It is the suspend block (receiver, continuation) that runs the task
 * of that kind in its coroutine, so the launches can start it like any lowered suspend lambda.
 */
fun SuspendLambdaTask(
    sat: ConfigSource,
    sun: TaskResult,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    car: Int,
): Function2<Any?, Any?, Any?> {
    val task = SuspendLambdaTask(car, sat, sun)
    return { _: Any?, continuation: Any? ->
        val block: suspend () -> Unit = { task.run() }
        @Suppress("UNCHECKED_CAST")
        block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
