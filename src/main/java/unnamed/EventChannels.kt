package unnamed

import com.adapty.models.AdaptyPaywall
import com.adapty.ui.AdaptyUI
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ResultCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

/*
 * The parts of the thank-you paywall's view model (EventViewModel): the channels its events and
 * states go through, the callbacks that hand Adapty's answers to the loader, and the close action
 * of the paywall's listener.
 */

/** A plain monitor object, the view model's lock. */
typealias EventLock = Any

/** A channel of a screen's events, with emit as the view models call send. */
class Buffer(@JvmField val channel: Channel<Any?>) : Channel<Any?> by channel {
    suspend fun emit(value: Any?) = channel.send(value)
}

/** Channel(...) as the view models call it, with its defaults mask spelled out. */
object Buffers {
    /**
     * A channel of [capacity] (rendezvous by default), suspending on overflow unless [overflow] is
     * a [BufferOverflow]; a set bit 1, 2 or 4 of [mask] leaves the capacity, the overflow or the
     * undelivered-element handler at its default.
     */
    @JvmStatic
    fun create(capacity: Int, overflow: Any?, onUndeliveredElement: ((Any?) -> Unit)?, mask: Int): Buffer =
        Buffer(
            Channel(
                if (mask and 1 != 0) Channel.RENDEZVOUS else capacity,
                if (mask and 2 != 0 || overflow !is BufferOverflow) BufferOverflow.SUSPEND else overflow,
                if (mask and 4 != 0) null else onUndeliveredElement,
            ),
        )
}

/** The events a [Buffer] receives, once each, as a screen collects them. */
fun EventStream(channel: Buffer): EventStream = EventStream(channel.receiveAsFlow())

/** Resumes the loader with the paywall Adapty found, or null when it found none. */
class PaywallCallback(private val continuation: CancellableContinuation<AdaptyPaywall?>) : ResultCallback<AdaptyPaywall> {
    override fun onResult(result: AdaptyResult<AdaptyPaywall>) {
        if (!continuation.isActive) return
        continuation.resume(if (result is AdaptyResult.Success) result.value else null)
    }
}

/** Resumes the loader with the paywall's view configuration, or null when Adapty has none. */
class ViewConfigCallback(
    private val continuation: CancellableContinuation<AdaptyUI.LocalizedViewConfiguration?>,
) : ResultCallback<AdaptyUI.LocalizedViewConfiguration> {
    override fun onResult(result: AdaptyResult<AdaptyUI.LocalizedViewConfiguration>) {
        if (!continuation.isActive) return
        continuation.resume(if (result is AdaptyResult.Success) result.value else null)
    }
}

/** A slot the screen fills once it has made the paywall's view for the configuration. */
class ObjectHolder {
    @Volatile
    @JvmField
    var value: Any? = null
}

/** The loaded paywall as the screen receives it: its view configuration and the screen's slot. */
data class ViewConfigHolder(
    @JvmField val viewConfiguration: AdaptyUI.LocalizedViewConfiguration,
    @JvmField val holder: ObjectHolder,
)

/** The loader of the thank-you paywall as the view model launches it. */
@Suppress("FunctionName", "UNUSED_PARAMETER", "UNCHECKED_CAST")
fun PaywallConfigLoader(owner: EventViewModel, completion: Continuation<*>?): Function2<CoroutineScope, Continuation<Unit>, Any?> {
    val block: suspend CoroutineScope.() -> Unit = { PaywallConfigLoader(owner).invoke() }
    return block as Function2<CoroutineScope, Continuation<Unit>, Any?>
}

/** The paywall's close button: the view model's state channel tells its screen to close. */
@Suppress("FunctionName")
fun PaywallCloseAction(viewModel: EventViewModel): suspend CoroutineScope.() -> Unit =
    { viewModel.stateChannel.emit(CloseEvent) }
