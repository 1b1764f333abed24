@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.gestures.AnchoredDraggableState
import kotlinx.coroutines.channels.SendChannel

/*
 * The library classes that SuspendTask's library kinds name by their short (shrunk) names, joined to
 * the real classes, and the members those kinds call, in the form a lowered frame calls them.
 */

/** A handle whose dispose releases what it holds (kotlinx DisposableHandle). */
typealias yb2 = kotlinx.coroutines.DisposableHandle

/** The cancellation a gesture's scope is cancelled with once its block has run (GestureCancellationException). */
typealias ug = androidx.compose.foundation.gestures.GestureCancellationException

/** A function of four arguments (Function4), for the classes that implement it. */
interface ml3 : Function4<Any?, Any?, Any?, Any?, Any?>

/** A state that settles at anchors and is dragged between them (AnchoredDraggableState). */
typealias oh = AnchoredDraggableState<Any?>

/** The scope an anchored drag moves the state's offset in (AnchoredDragScope). */
typealias nh = AnchoredDragScope

/** The anchors an anchored drag settles at (DraggableAnchors). */
typealias yf2 = androidx.compose.foundation.gestures.DraggableAnchors<Any?>

/**
 * The drag scope of this state: dragTo moves the offset to newOffset through the state's
 * dispatchRawDelta (an unset offset counts as 0).
 */
val AnchoredDraggableState<Any?>.j: AnchoredDragScope
    get() = object : AnchoredDragScope {
        override fun dragTo(newOffset: Float, lastKnownVelocity: Float) {
            val current = if (offset.isNaN()) 0.0f else offset
            dispatchRawDelta(newOffset - current)
        }
    }

/** A flow's collector (FlowCollector). */
typealias v38 = kotlinx.coroutines.flow.FlowCollector<Any?>

/** The collector a flow's collection runs through (FlowCollector). */
typealias q38 = kotlinx.coroutines.flow.FlowCollector<Any?>

/** The collector a flow's collection runs through (FlowCollector). */
typealias r38 = kotlinx.coroutines.flow.FlowCollector<Any?>

/** The transform a latest-value flow runs for each value: (collector, value) (transformLatest's block). */
typealias g01 = Function3<Any?, Any?, Any?, Any?>

/** The sending side of a channel (SendChannel). */
typealias u38 = SendChannel<Any?>

/** [SendChannel.send] of element, for a frame that hands its own [continuation]. */
fun SendChannel<Any?>.h(continuation: gl1, element: Any?): Any? =
    CoroutineBuilders.callSuspend(continuation) { send(element) }

/** A store of one typed value (DataStore). */
typealias rw1 = androidx.datastore.core.DataStore<Any?>

/** A state whose content scrolls (ScrollableState). */
typealias t22 = androidx.compose.foundation.gestures.ScrollableState

/** The scope a scroll runs in (ScrollScope). */
typealias iz7 = androidx.compose.foundation.gestures.ScrollScope

/** A state that is dragged along one axis (DraggableState). */
typealias i02 = androidx.compose.foundation.gestures.DraggableState

/** An animated value (Compose's Animatable). */
typealias yp = androidx.compose.animation.core.Animatable<Any?, *>

/** Sets the animatable to the progress of each back gesture event it is sent (snapTo). */
class BackProgressCollector(@JvmField val animatable: androidx.compose.animation.core.Animatable<Any?, *>?) :
    kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        animatable!!.snapTo((value as androidx.activity.BackEventCompat).progress)
    }
}

/** A state flow that can be set (MutableStateFlow). */
typealias j26 = kotlinx.coroutines.flow.MutableStateFlow<Any?>

/** A state flow that can be set (MutableStateFlow), as its implementation is named. */
typealias xt8 = kotlinx.coroutines.flow.MutableStateFlow<Any?>

/**
 * Moves the flow from expect to update and tells whether it did; with no expect (null) the flow is
 * set to update whatever it holds (the state flow's updateState).
 */
@Suppress("UNCHECKED_CAST")
fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.k(expect: Any?, update: T): Boolean {
    if (expect == null) {
        value = update
        return true
    }
    return compareAndSet(expect as T, update)
}

/** Whether the focus target has focus (FocusState.isFocused). */
fun androidx.compose.ui.focus.FocusState.a(): Boolean = isFocused

/** A node of the modifier chain (DelegatableNode), here the scrolling container that brings a child into view. */
typealias qm0 = androidx.compose.ui.node.DelegatableNode
