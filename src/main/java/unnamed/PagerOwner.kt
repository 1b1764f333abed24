package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Owns the pager's event sink; null while nothing listens. */
interface PagerOwner {
    val eventSink: FlowCollector<Any?>?
}

/** What the pager hands to its event sink. */
interface PagerPayload

/** A payload wrapped as an event of its own. */
class PayloadWrapper(@JvmField val payload: PagerPayload)

/** A payload sent as the tail of the events. */
class PayloadTail(@JvmField val payload: PagerPayload)
