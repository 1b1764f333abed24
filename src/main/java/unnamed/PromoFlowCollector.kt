/*
 * Runs one of two coroutine jobs, chosen by the constructor used. The flow form collects one flow
 * of a shared array into a shared channel and tags each item with its index, while an atomic
 * counter shared by all instances decides which one closes the channel. The promo form shows a
 * promo unless it is skipped, and records the promo as shown when it is not already stored.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.Flow

/**
 * kind records the constructor used, 0 for the flow form and 1 for the promo form; fields the
 * other form does not use stay null.
 */
class PromoFlowCollector private constructor(
    private val kind: Int,
    private val flows: Array<Flow<*>>?,
    private val index: Int,
    private val counter: AtomicInteger?,
    private val channel: EventChannel2?,
    private val forwarder: EffectForwarder?,
    private val promoId: String?
) {
    constructor(
        flows: Array<Flow<*>>,
        index: Int,
        counter: AtomicInteger,
        channel: EventChannel2
    ) : this(0, flows, index, counter, channel, null, null)

    constructor(
        forwarder: EffectForwarder,
        promoId: String
    ) : this(1, null, 0, null, null, forwarder, promoId)

    suspend operator fun invoke() {
        when (kind) {
            0 -> collectFlows()
            else -> runPromo()
        }
    }

    suspend fun collectFlows() {
        val counter = counter ?: return
        val channel = channel ?: return
        val flowArray = flows ?: return
        try {
            flowArray[index].collect(IndexedChannelCollector(channel, index))
        } finally {
            // The last flow to finish closes the shared channel
            if (counter.decrementAndGet() == 0) {
                channel.close(null)
            }
        }
    }

    suspend fun runPromo() {
        val sharpenParameter = forwarder ?: return
        val value = FlowHelpers.first(sharpenParameter.promoSkipFlow)
        if (value == true) {
            return
        }
        // The predicate ignores the entry, so this takes the first entry when promoId is
        // "tablet-promo" and returns otherwise.
        val promoEffectItem = EffectChannelValues.entries
            .find { "tablet-promo" == promoId }
            ?: return
        val store = sharpenParameter.promoStoreHolder.instance as PromoShownStore
        val data = FlowHelpers.first(
            StoreMappedFlow(PromoStorage.dataStore(store.context).data, store, 2)
        ) as List<*>?
        val alreadyShown = data != null && data.contains(promoEffectItem)
        val b = FlowHelpers.first(sharpenParameter.promoShowFlow)
        // Visibility is emitted before the shown check, so an already shown promo is still made
        // visible when promoShowFlow yields true.
        if (b == true) {
            sharpenParameter.promoVisible.emit(true)
        }
        if (alreadyShown) {
            return
        }
        (sharpenParameter.promoShownRef.instance as PromoShownStore).markShown(promoEffectItem)
    }
}
