package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

private val Context.analyticsDataStore: DataStore<Preferences> by preferencesDataStore(name = "analytics")

/** The analytics flags: which once-only events were sent, and the hash of the last reported remote config. */
object AnalyticsDatabase {
    @JvmStatic
    fun get(context: Context): DataStore<Preferences> = context.analyticsDataStore

    @JvmStatic
    fun dataStore(context: Context): DataStore<Preferences> = context.analyticsDataStore
}

/** The analytics flags as the remote-config job names them. */
typealias ContextStores = AnalyticsDatabase
