package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.filterNotNull

/**
 * Lowered suspend lambdas told apart by [index]; [capture] is what the lambda closes over.
 * 9: a [SessionViewModel] reports each purchase its screen is shown for (EmitRouter kind 10),
 * for as long as the view model's scope lives.
 */
class IndexedSuspendLambda(
    @JvmField val index: Int,
    completion: Continuation<Any?>?,
    @JvmField val capture: Any?,
) : z49(2, completion), Function2<Any?, Any?, Any?> {
    // 0 before the first run, 1 once the collection is awaited
    @JvmField
    var label = 0

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<*> =
        IndexedSuspendLambda(index, completion, capture)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<Any?>) as IndexedSuspendLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        Errors2.throwOnFailure(result)
        if (label != 0) {
            if (label != 1) {
                Errors2.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            return Unit
        }
        label = 1
        val body: suspend () -> Unit = when (index) {
            9 -> {
                val viewModel = capture as SessionViewModel
                ({ viewModel.config.filterNotNull().collect(EmitRouter(viewModel, 10)) })
            }
            else -> throw IllegalStateException("no suspend lambda $index")
        }
        if (body.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }
}
