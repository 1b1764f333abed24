package unnamed

import coil.ImageLoader
import coil.request.ImageRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * A lowered suspend lambda: the base of the lambdas that name it with their arity, and itself the
 * lambda of two small blocks that the code builds directly: the image request that an image
 * loader executes ([kind] 19, with the loader and the request), and the flow block that emits the
 * value of a plain function to its collector (built with that function).
 */
open class SuspendBlock : SuspendLambda2, Function1<Any?, Any?>, Function2<Any?, Any?, Any?> {

    // Private, under names of their own, so that the lambdas extending this class keep theirs.

    /** Which block this lambda runs; [BASE] for the lambdas that extend this class. */
    private val blockKind: Int

    private val blockFirst: Any?

    private val blockSecond: Any?

    /** The receiver of this run: the flow collector of the emitting block. */
    private var blockReceiver: Any? = null

    private var blockLabel: Int = 0

    /** The base of a lowered suspend lambda of [arity] parameters (its continuation counted). */
    constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion) {
        blockKind = BASE
        blockFirst = null
        blockSecond = null
    }

    /** The block of [kind] over the captured [first] and [second]. */
    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        blockKind = kind
        blockFirst = first
        blockSecond = second
    }

    /** The flow block that emits the value of [block]. */
    constructor(block: Function0<*>, completion: Continuation<Any?>?) : super(2, completion) {
        blockKind = EMIT
        blockFirst = block
        blockSecond = null
    }

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<*> {
        check(blockKind != BASE) { "create(Any?;Continuation) has not been overridden" }
        val lambda = if (blockKind == EMIT) SuspendBlock(blockFirst as Function0<*>, completion) else SuspendBlock(blockFirst, blockSecond, completion, blockKind)
        lambda.blockReceiver = value
        return lambda
    }

    override fun create(completion: Continuation<Any?>?): Continuation<*> = create(null, completion!!)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as Continuation<Any?>) as SuspendBlock).invokeSuspend(Unit)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(completion: Any?): Any? =
        (create(null, completion as Continuation<Any?>) as SuspendBlock).invokeSuspend(Unit)

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        ResultChecks.throwOnFailure(result)
        if (blockLabel != 0) {
            // The awaited call has finished: its value is the value of the block.
            return result
        }
        blockLabel = 1
        val continuation = this as Continuation<Any?>
        return when (blockKind) {
            LOAD_IMAGE -> CoroutineBuilders.callSuspend(continuation) {
                (blockFirst as ImageLoader).execute(blockSecond as ImageRequest)
            }
            EMIT -> CoroutineBuilders.callSuspend(continuation) {
                (blockReceiver as FlowCollector<Any?>).emit((blockFirst as Function0<*>).invoke())
            }
            else -> throw IllegalStateException("No block of kind $blockKind in this lambda")
        }
    }

    companion object {
        const val BASE = -1
        const val EMIT = -2
        const val LOAD_IMAGE = 19
    }
}
