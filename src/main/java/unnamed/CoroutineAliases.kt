package unnamed

import kotlinx.coroutines.CoroutineScope

/** The continuation that a lowered suspend call is handed and resumes. */
typealias Continuation = kotlin.coroutines.Continuation<Any?>

typealias Continuation2 = kotlin.coroutines.Continuation<Any?>

typealias ContinuationHandle = kotlin.coroutines.Continuation<Any?>

typealias TaskContinuation = kotlin.coroutines.Continuation<Any?>

typealias ContinuationRef = kotlin.coroutines.Continuation<Any?>

typealias CoroutineContinuation = kotlin.coroutines.Continuation<Any?>

/** The scope a coroutine builder runs its block in. */
typealias CoroutineScope2 = CoroutineScope

/** Kotlin names of the marker that a suspend call returns when it has suspended. */
typealias CoroutineState = CoroutineSingletons

typealias SuspendMarker = CoroutineSingletons

typealias CoroutineSignal = CoroutineSingletons

/** The collector that a flow emits its values to. */
typealias FlowCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>

/** The continuation under its short library name. */
typealias gl1 = kotlin.coroutines.Continuation<Any?>

/** The scope a coroutine builder or a lowered suspend lambda runs in, under the other names the code gives it. */
typealias TaskScope = CoroutineScope

typealias LaunchScope = CoroutineScope

typealias CoroutineScopeHandle = CoroutineScope

typealias CoroutineMarker = CoroutineSingletons

/** How a coroutine builder starts its coroutine. */
typealias CoroutineStartMode = kotlinx.coroutines.CoroutineStart

/** The job of a coroutine. */
typealias JobHandle = kotlinx.coroutines.Job

/** The dispatcher for blocking I/O (see [IoDispatcher2]). */
typealias IoDispatchers = IoDispatcher2

/** A flow, for the files that name it without importing it. */
typealias Flow<T> = kotlinx.coroutines.flow.Flow<T>

/** A collector of untyped values. */
typealias FlowCollector2 = kotlinx.coroutines.flow.FlowCollector<Any?>

/** The commands a sharing strategy gives a shared flow: start, stop, stop and reset the replay cache. */
typealias FlowSignal = kotlinx.coroutines.flow.SharingCommand
