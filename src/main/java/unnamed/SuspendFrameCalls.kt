@file:JvmName("SuspendFrameCalls")

package unnamed

import com.galrotra.luminar.mipl.NativeLibProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.emitAll

/** The scope of a launched block under its short library name. */
typealias bl1 = CoroutineScope

/** The interaction source of a pressable element under its short library name. */
typealias b16 = androidx.compose.foundation.interaction.MutableInteractionSource

/** A press that was cancelled, under its short library name. */
typealias p87 = androidx.compose.foundation.interaction.PressInteraction.Cancel

/** The priority a mutation of a scrollable or draggable element runs at, under its short library name. */
typealias q26 = androidx.compose.foundation.MutatePriority

/*
 * The engine's suspending calls in the form the lowered frames call them: with the frame itself as
 * the last argument, answering the value or the suspension marker.
 */

/** [NativeLibProvider.applyGenEraseResult] for a frame that hands its own [continuation]. */
fun NativeLibProvider.applyGenEraseResult(imagePath: String, continuation: gl1): Any? =
    CoroutineBuilders.callSuspend(continuation) { applyGenEraseResult(imagePath) }

/** [NativeLibProvider.sendUpdatePhotoEvent] for a frame that hands its own [continuation]. */
fun NativeLibProvider.sendUpdatePhotoEvent(continuation: gl1): Any? =
    CoroutineBuilders.callSuspend(continuation) { sendUpdatePhotoEvent() }

/**
 * Emits every element of [channel] (a kotlinx ReceiveChannel) to [collector] until the channel is
 * closed; with [consume] the channel is cancelled once the emitting ends, also on failure. For a
 * frame that hands its own [continuation].
 */
@Suppress("UNCHECKED_CAST")
fun emitAllFrom(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, channel: Any?, consume: Boolean, continuation: gl1): Any? =
    CoroutineBuilders.callSuspend(continuation) {
        val elements = channel as kotlinx.coroutines.channels.ReceiveChannel<Any?>
        if (consume) {
            collector.emitAll(elements)
        } else {
            for (element in elements) collector.emit(element)
        }
        Unit
    }
