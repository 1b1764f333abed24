package unnamed

import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

/**
 * Base of the lowered continuation frames: each subclass keeps the spilled locals of one suspend
 * function (or the body of one suspend lambda) and re-enters it from [invokeSuspend].
 *
 * A resume is dispatched through the context's interceptor and then runs [invokeSuspend]; when it
 * returns a value instead of the suspension marker the frame is done and its outcome goes to
 * [completion]. Completions that are frames themselves are run in the same loop, others are
 * resumed. The value handed to [invokeSuspend] is the raw result: the value itself, or a
 * kotlin.Result.Failure that the frame's throwOnFailure check rethrows.
 */
abstract class ContinuationBase(
    @JvmField val completion: Continuation<Any?>?,
    private val frameContext: CoroutineContext?,
) : Continuation<Any?>, CoroutineStackFrame, Serializable {

    constructor(completion: Continuation<Any?>?) : this(completion, completion?.context)

    /** Runs the frames once the interceptor has put the resume on the right thread. */
    @Transient
    private var runner: Continuation<Any?>? = null

    /** The interceptor's wrapper of [runner], kept until the frame completes. */
    @Transient
    private var interceptedRunner: Continuation<Any?>? = null

    override val context: CoroutineContext
        get() = frameContext!!

    /** The body of the frame: re-enters the suspend function with this frame and the raw result. */
    abstract fun invokeSuspend(result: Any?): Any?

    /** Builds a fresh frame of a suspend lambda for the given receiver; lambdas override it. */
    open fun create(value: Any?, completion: Continuation<Any?>): Continuation<*> {
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")
    }

    /** Builds a fresh frame of a suspend lambda without receiver; lambdas override it. */
    open fun create(completion: Continuation<Any?>?): Continuation<*> {
        throw UnsupportedOperationException("create(Continuation) has not been overridden")
    }

    private fun frameRunner(): Continuation<Any?> =
        runner ?: FrameRunner(this).also { runner = it }

    /** The continuation that resumes this frame on the dispatcher of its context. */
    fun intercepted(): Continuation<Any?> =
        interceptedRunner
            ?: (context[ContinuationInterceptor]?.interceptContinuation(frameRunner()) ?: frameRunner())
                .also { interceptedRunner = it }

    final override fun resumeWith(result: Result<Any?>) {
        intercepted().resumeWith(result)
    }

    /** Hands the interceptor's wrapper back once this frame has completed. */
    protected open fun releaseIntercepted() {
        val wrapper = interceptedRunner
        if (wrapper != null && wrapper !== runner) {
            context[ContinuationInterceptor]!!.releaseInterceptedContinuation(wrapper)
        }
        interceptedRunner = CompletedFrame
    }

    override val callerFrame: CoroutineStackFrame?
        get() = completion as? CoroutineStackFrame

    override fun getStackTraceElement(): StackTraceElement? = null

    override fun toString(): String = "Continuation at " + javaClass.name

    private class FrameRunner(val frame: ContinuationBase) : Continuation<Any?> {
        override val context: CoroutineContext
            get() = frame.context

        override fun resumeWith(result: Result<Any?>) {
            runFrames(frame, rawResult(result))
        }
    }

    /** Marks a frame that has completed and may not be resumed through its interceptor again. */
    private object CompletedFrame : Continuation<Any?> {
        override val context: CoroutineContext
            get() = error("This continuation is already complete")

        override fun resumeWith(result: Result<Any?>) {
            error("This continuation is already complete")
        }
    }

    companion object {
        private const val serialVersionUID = 1L

        /** The raw form of [result]: its value, or a kotlin.Result.Failure holding its exception. */
        @JvmStatic
        fun rawResult(result: Result<Any?>): Any? {
            val exception = result.exceptionOrNull()
            return if (exception != null) ResultChecks.failure(exception) else result.getOrNull()
        }

        /** The [Result] of the raw form [raw]. */
        @JvmStatic
        fun toResult(raw: Any?): Result<Any?> {
            val exception = ResultChecks.exceptionOrNull(raw)
            return if (exception != null) Result.failure(exception) else Result.success(raw)
        }

        /** Runs [start] with [raw] and hands each completed frame's outcome up its completion chain. */
        private fun runFrames(start: ContinuationBase, raw: Any?) {
            var current = start
            var param = raw
            while (true) {
                val completion = checkNotNull(current.completion) { "Trying to resume a continuation without completion" }
                val outcome: Any? = try {
                    val value = current.invokeSuspend(param)
                    if (value === COROUTINE_SUSPENDED) return
                    value
                } catch (exception: Throwable) {
                    ResultChecks.failure(exception)
                }
                current.releaseIntercepted()
                if (completion is ContinuationBase) {
                    current = completion
                    param = outcome
                } else {
                    completion.resumeWith(toResult(outcome))
                    return
                }
            }
        }
    }
}
