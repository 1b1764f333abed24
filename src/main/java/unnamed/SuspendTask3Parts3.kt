package unnamed

import android.util.Log
import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReferenceImpl
import org.json.JSONObject

// More of the types SuspendTask3's bodies work on (see SuspendTask3Parts.kt): lambda 0, the
// delivery of the analytics events queued on the device.

@Suppress("UNCHECKED_CAST")
private fun runPart(continuation: Continuation<*>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

/**
 * A bound reference to a suspend function, as the lowered code builds it: [name] of [ownerClass],
 * called on [receiver] with the reference's argument and the caller's continuation. [kind] tells
 * apart the references that share this class.
 */
class SuspendFunctionReference(
    arity: Int,
    receiver: Any?,
    @JvmField val ownerClass: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : FunctionReferenceImpl(arity, receiver, ownerClass, name, signature, flags), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // A suspend function takes its continuation last: one argument and the continuation.
        val method = ownerClass.methods.first { it.name == name && it.parameterCount == 2 }
        return try {
            method.invoke(boundReceiver, p1, p2)
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }
}

/** How a queued analytics row becomes the event that is sent. */
object EventConversions {
    /**
     * Takes [row] off the queue through [delete] (a reference to the queue's delete by id) and
     * answers the event it holds, or null when its payload is no event: such a row could never be
     * sent, so it goes too.
     */
    @JvmStatic
    fun convert(row: PendingEvent, delete: Function2<*, *, *>, continuation: Continuation<*>): Any? = runPart(continuation) {
        suspendCoroutineUninterceptedOrReturn<Any?> { step ->
            @Suppress("UNCHECKED_CAST")
            (delete as Function2<Any?, Continuation<Any?>, Any?>).invoke(row.id, step)
        }
        try {
            AnalyticsEntry.fromJson(JSONObject(row.payloadJson))
        } catch (e: org.json.JSONException) {
            null
        }
    }
}

/**
 * What the reporter ([manager]) is told once a batch of queued events has been sent, as [kind]
 * says: 8, the events taken off the queue were handed to the stats server; a refusal is logged, as
 * they are no longer queued.
 */
class EventCallback(@JvmField val manager: AnalyticsManager, @JvmField val kind: Int) : (Boolean) -> Unit {
    override fun invoke(sent: Boolean) {
        when (kind) {
            8 -> if (!sent) Log.w("AnalyticsReporter", "The stats server refused the queued events")
            else -> throw IllegalArgumentException("No event callback of kind $kind")
        }
    }
}

/** [AnalyticsSender.sendEvents] as lambda 0 calls it: with the caller's continuation. */
@Suppress("UNCHECKED_CAST")
fun AnalyticsSender.send(events: List<*>, callback: Function1<*, *>, continuation: Continuation<*>): Any? =
    runPart(continuation) { sendEvents(events as List<AnalyticsEntry>, callback as (Boolean) -> Unit) }


/** A read-only view of a shared flow (what asSharedFlow gives), as lambda 26 names it. */
typealias ReadOnlyEvents = SharedFlowView
