package unnamed

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map

/*
 * What the promo check (PromoFlowCollector) works with: the channel its combined flows send into, the flows and
 * stores its forwarder holds, and the promotions already shown, kept with the billing repository's shown promo ids.
 */

/** The channel a combine's flows send their indexed values into. */
typealias EventChannel2 = SendChannel<Any?>

/** Sends each value of the flow at [index] into [channel], with its index. */
class IndexedChannelCollector(private val channel: EventChannel2, private val index: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = channel.send(IndexedValue(index, value))
}

/** The promotions the promo check can show, by their promo id. */
enum class EffectChannelValues(val promoId: String) {
    TABLET_PROMO("tablet-promo"),
}

/** A holder of one instance. */
class InstanceRef(@JvmField val instance: Any?)

/** The promo check's flows: whether to skip it, whether to show it, where it shows, and the store of shown promotions. */
class EffectForwarder(
    @JvmField val promoSkipFlow: Flow<Boolean?>,
    @JvmField val promoStoreHolder: InstanceRef,
    @JvmField val promoShowFlow: Flow<Boolean?>,
    @JvmField val promoVisible: MutableSharedFlow<Boolean>,
    @JvmField val promoShownRef: InstanceRef,
)

/** The store of the shown promotions: the billing repository's preferences. */
object PromoStorage {
    @JvmStatic
    fun dataStore(context: Context) = context.paywallDataStore
}

private val shownPromoIdsKey = stringPreferencesKey("shown_promo_ids")

private fun Preferences.shownPromoIds(): List<String> = this[shownPromoIdsKey]?.split(",")?.filter { it.isNotBlank() } ?: emptyList()

/** The promotions already shown. */
class PromoShownStore(@JvmField val context: Context) {
    suspend fun markShown(promo: EffectChannelValues) {
        PromoStorage.dataStore(context).edit { it[shownPromoIdsKey] = (it.shownPromoIds() + promo.promoId).distinct().joinToString(",") }
    }
}

/** The shown promotions ([kind] 2) read from the store's preferences. */
class StoreMappedFlow(private val data: Flow<Preferences>, private val store: PromoShownStore, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        data.map { preferences -> EffectChannelValues.entries.filter { it.promoId in preferences.shownPromoIds() } }.collect(collector)
}
