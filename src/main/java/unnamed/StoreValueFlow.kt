package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * One user setting, chosen by [index] as [PrefsFlowMapper] numbers them, read from each snapshot of
 * the settings file [upstream].
 */
class StoreValueFlow(
    val upstream: Flow<Preferences>,
    val keys: UserSettingsStore,
    val index: Int,
) : Flow<Any?> {
    /** The same flow with its index given first. */
    constructor(index: Int, upstream: Flow<Preferences>, keys: UserSettingsStore) : this(upstream, keys, index)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(PrefsFlowMapper(collector, keys, index))
    }
}

/** A user setting's flow, as the sync, licence and cloud code names it. */
typealias PreferenceFlow = StoreValueFlow
