package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/*
 * The survey's and the usage counters' preferences (UserPreferenceStore) as their readers reach
 * them: the app's preferences file, and one value of it, chosen as SwitchCollector numbers them.
 */

/** The app's preferences file, as the survey's readers name it. */
object PreferenceStores {
    @JvmStatic
    fun dataStore(context: Context): DataStore<Preferences> = context.dataStore
}

/**
 * One of the user preferences, chosen by [kind] as [SwitchCollector] numbers them (5 is the set of
 * surveys already submitted), read from each snapshot of [upstream].
 */
fun TransformedFlow(upstream: Flow<Preferences>, owner: UserPreferenceStore, kind: Int): Flow<Any?> =
    flow { upstream.collect(SwitchCollector(this, owner, kind)) }
