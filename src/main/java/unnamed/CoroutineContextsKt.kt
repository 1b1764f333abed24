/*
 * Builds and inspects coroutine contexts. mergeContexts joins a scope's context with another one:
 * it first tests each side with a fold and takes the plain plus when neither side passes, and
 * otherwise rebuilds both through fold operations. newCoroutineContext uses it and then adds the
 * default dispatcher when no interceptor is present. findStackFrame climbs a continuation's caller
 * frames to the nearest ThreadContextCoroutine and records the context and state on it.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

@Suppress("UNCHECKED_CAST")
fun mergeContexts(context: CoroutineContext, element: CoroutineContext, isNewCoroutine: Boolean): CoroutineContext {
    val contextMatches = context.fold(false, ContextFoldOperation(20) as (Boolean, CoroutineContext.Element) -> Boolean)
    val elementMatches = element.fold(false, ContextFoldOperation(20) as (Boolean, CoroutineContext.Element) -> Boolean)
    // Fast path: when neither side is flagged, the two contexts are combined unchanged.
    if (!contextMatches && !elementMatches) {
        return context.plus(element)
    }
    var leftover = element
    val folded = context.fold<CoroutineContext>(
        EmptyCoroutineContext,
        ContextFoldOperation(21) as (CoroutineContext, CoroutineContext.Element) -> CoroutineContext
    )
    if (elementMatches) {
        leftover = leftover.fold<CoroutineContext>(
            EmptyCoroutineContext,
            ContextFoldOperation(22) as (CoroutineContext, CoroutineContext.Element) -> CoroutineContext
        )
    }
    // plus lets elements of leftover replace elements of folded that have the same key.
    return folded.plus(leftover)
}

fun newCoroutineContext(scope: CoroutineOwner, context: CoroutineContext): CoroutineContext {
    val merged = mergeContexts(scope.coroutineContext, context, true)
    val dispatcher = DispatcherProvider.defaultDispatcher
    // Диспетчер по умолчанию добавляется, только если в контексте нет перехватчика
    return if (merged !== dispatcher && merged[ContinuationInterceptor] == null) merged.plus(dispatcher) else merged
}

fun findStackFrame(continuation: Continuation<*>, context: CoroutineContext, state: Any?): ThreadContextCoroutine? {
    // Without a frame chain, or without the marker element in context, there is nothing to record,
    // so the result is null.
    if (continuation !is CoroutineFrame || context[ContextMarker.key] == null) {
        return null
    }
    var frame: CoroutineFrame = continuation
    var found: ThreadContextCoroutine? = null
    // Walks up from the caller of continuation and stops at the first ThreadContextCoroutine;
    // hitting a ResumeOnceContinuation or a frame with no caller first leaves found null.
    while (frame !is ResumeOnceContinuation) {
        frame = frame.callerFrame ?: break
        if (frame is ThreadContextCoroutine) {
            found = frame
            break
        }
    }
    found?.rememberContext(context, state)
    return found
}
