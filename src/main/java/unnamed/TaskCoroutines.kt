@file:Suppress(
    "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_TYPEALIAS_EXPANDED_TYPE",
    "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "DEPRECATION_ERROR",
)
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.unboxState

/*
 * The coroutines that the lowered builders (launch, async, runBlocking, withContext and
 * coroutineScope as CommonUtils2.kt spells them out) create and start, and the context helpers they
 * use. The builders hand their block as the Function2 of receiver and continuation it is.
 */

/** How a builder starts its coroutine. */
typealias TaskStart = CoroutineStart

/** The job of a coroutine, as a scope's context holds it. */
typealias TaskJob = Job

/** The event loop a thread runs queued coroutine work on. */
typealias TaskEventLoop = kotlinx.coroutines.EventLoop

/** The result state of a coroutine that failed: its cause. */
typealias CompletedFailure = kotlinx.coroutines.CompletedExceptionally

/** The keys a coroutine context is read under. */
object JobKeys {
    @JvmField
    val JOB: CoroutineContext.Key<Job> = Job
}

object TaskDispatchers {
    @JvmField
    val DEFAULT: CoroutineContext = Dispatchers.Default
}

object MainDispatchers {
    @JvmField
    val MAIN: CoroutineContext = Dispatchers.Main
}

/** The event loop of the calling thread. */
object ThreadEventLoops {
    /** The calling thread's loop; null when it has none. */
    @JvmField
    val threadLocal: ThreadLocal<Any?> = object : ThreadLocal<Any?>() {
        override fun get(): Any? = kotlinx.coroutines.ThreadLocalEventLoop.currentOrNull()
    }

    /** The calling thread's loop, made when it has none. */
    @JvmStatic
    fun currentOrCreate(): TaskEventLoop = kotlinx.coroutines.ThreadLocalEventLoop.eventLoop
}

object StateUnboxing {
    /** A job's state with its incomplete-state box taken off. */
    @JvmStatic
    fun unbox(state: Any?): Any? = state.unboxState()
}

/** A launched coroutine: its failure goes to the context's exception handler. */
open class StandaloneTask(parentContext: CoroutineContext, active: Boolean) :
    AbstractCoroutine<Unit>(parentContext, true, active) {

    override fun handleJobException(exception: Throwable): Boolean {
        handleCoroutineException(context, exception)
        return true
    }
}

/** A coroutine launched lazily: the block runs once the job is started or joined. */
class LazyStandaloneTask(parentContext: CoroutineContext, block: Function2<*, *, *>) : StandaloneTask(parentContext, false) {
    private val continuation = (block as suspend Any?.() -> Unit).createCoroutineUnintercepted(this, this)

    override fun onStart() {
        continuation.intercepted().resumeWith(Result.success(Unit))
    }
}

/** An async coroutine started lazily: the block runs once it is started or awaited. */
class LazyDeferredTask(parentContext: CoroutineContext, block: Function2<*, *, *>) : DeferredTask(parentContext, false) {
    private val continuation = (block as suspend Any?.() -> Any?).createCoroutineUnintercepted(this, this)

    override fun onStart() {
        continuation.intercepted().resumeWith(Result.success(Unit))
    }
}

/** The coroutine runBlocking runs: the blocked thread pumps [eventLoop] until it completes. */
class BlockingTask(
    parentContext: CoroutineContext,
    private val blockedThread: Thread,
    @JvmField val eventLoop: TaskEventLoop?,
) : AbstractCoroutine<Any?>(parentContext, true, true) {

    override val isScopedCoroutine: Boolean
        get() = true

    /** Wakes the blocked thread when the coroutine completes on another one. */
    override fun afterCompletion(state: Any?) {
        if (Thread.currentThread() != blockedThread) {
            LockSupport.unpark(blockedThread)
        }
    }

    fun state(): Any? = (this as kotlinx.coroutines.JobSupport).state
}

/** The coroutine of a scoped block that resumes its caller's continuation [uCont] directly. */
open class ScopedContinuation(uCont: kotlin.coroutines.Continuation<Any?>, context: CoroutineContext) :
    ScopeCoroutine<Any?>(context, uCont)

/**
 * The coroutine of withContext into another dispatcher. [DECISION] tells whether the caller has
 * suspended (1) or the block finished first (2); whichever comes second resumes or returns.
 */
class DispatchedTask(uCont: kotlin.coroutines.Continuation<Any?>, context: CoroutineContext) :
    ScopedContinuation(uCont, context) {

    @Volatile
    @JvmField
    var decision: Int = 0

    fun state(): Any? = (this as kotlinx.coroutines.JobSupport).state

    override fun afterCompletion(state: Any?) {
        afterResume(state)
    }

    override fun afterResume(state: Any?) {
        // Finished before the caller suspended: the caller reads the state itself.
        if (DECISION.compareAndSet(this, 0, 2)) {
            return
        }
        uCont.intercepted().resumeWith(resultOf(state))
    }

    companion object {
        @JvmField
        val DECISION: AtomicIntegerFieldUpdater<DispatchedTask> =
            AtomicIntegerFieldUpdater.newUpdater(DispatchedTask::class.java, "decision")
    }
}

/** The coroutine of withContext on the same dispatcher: the caller's thread-context elements are put back around each resume. */
class UndispatchedTask(uCont: kotlin.coroutines.Continuation<Any?>, context: CoroutineContext) :
    ScopedContinuation(uCont, context) {

    val taskContext: CoroutineContext
        get() = context

    override fun afterResume(state: Any?) {
        val callerContext = uCont.context
        val oldState = ThreadContexts.update(callerContext, null)
        try {
            uCont.resumeWith(resultOf(state))
        } finally {
            ThreadContexts.restore(callerContext, oldState)
        }
    }
}

/** A job's final state as the result a continuation is resumed with. */
private fun resultOf(state: Any?): Result<Any?> {
    val value = state.unboxState()
    return if (value is CompletedFailure) Result.failure(value.cause) else Result.success(value)
}

/** A scope over a fixed context. */
class ContextTaskScope(override val coroutineContext: CoroutineContext) : CoroutineScope {
    override fun toString(): String = "CoroutineScope(coroutineContext=$coroutineContext)"
}

/** Folds over a context: kind 20 tells whether an element is copied into child coroutines. */
class ContextFoldLambda(@JvmField val kind: Int) : (Boolean, CoroutineContext.Element) -> Boolean {
    override fun invoke(result: Boolean, element: CoroutineContext.Element): Boolean =
        result || element is CopyableThreadContextElement<*>
}

/** The context of a new coroutine in [scope]: the scope's context with [context] added. */
fun newTaskContext(scope: CoroutineScope, context: CoroutineContext): CoroutineContext = scope.newCoroutineContext(context)

/**
 * [original] with [appendContext] added, where each element that is copied into child coroutines
 * is copied (for a new coroutine) or merged with the element of the same key it meets.
 */
fun foldContextCopies(original: CoroutineContext, appendContext: CoroutineContext, isNewCoroutine: Boolean): CoroutineContext {
    val hasCopyable = ContextFoldLambda(20)
    if (!original.fold(false, hasCopyable) && !appendContext.fold(false, hasCopyable)) {
        return original.plus(appendContext)
    }
    var leftover = appendContext
    val folded = original.fold(EmptyCoroutineContext as CoroutineContext) { result, element ->
        if (element !is CopyableThreadContextElement<*>) {
            return@fold result.plus(element)
        }
        val other = leftover[element.key]
        if (other == null) {
            result.plus(if (isNewCoroutine) element.copyForChild() else element)
        } else {
            leftover = leftover.minusKey(element.key)
            result.plus((element as CopyableThreadContextElement<Any?>).mergeForChild(other))
        }
    }
    if (leftover.fold(false, hasCopyable)) {
        leftover = leftover.fold(EmptyCoroutineContext as CoroutineContext) { result, element ->
            result.plus(if (element is CopyableThreadContextElement<*>) element.copyForChild() else element)
        }
    }
    return folded.plus(leftover)
}
