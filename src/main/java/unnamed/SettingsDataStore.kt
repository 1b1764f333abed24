package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** The user's settings (account, licence, switches, paths) as one preferences file per process. */
val Context.settingsDataStore: DataStore<Preferences> by SettingsPrefs.dataStoreDelegate

/**
 * The user settings file's one delegate (a file has one DataStore per process) and the property it
 * serves, as the lowered readers reach the file (delegate.getValue(context, properties[0])).
 */
object SettingsPrefs {
    @JvmField
    val dataStoreDelegate: ReadOnlyProperty<Context, DataStore<Preferences>> = preferencesDataStore(name = "user_settings")

    @JvmField
    val properties: Array<KProperty<*>> = arrayOf(Context::settingsDataStore)
}

/**
 * The user settings file as [UserSettingsStore] edits it: each edit runs its block on the mutable
 * preferences and writes them in one transaction.
 */
class SettingsDataStore(private val store: DataStore<Preferences>) {

    val data: Flow<Preferences>
        get() = store.data

    suspend fun edit(transform: suspend MutablePreferences.() -> Unit): Preferences =
        store.edit { preferences -> preferences.transform() }

    companion object {
        fun of(context: Context): SettingsDataStore = SettingsDataStore(context.settingsDataStore)
    }
}

/** The user settings file, as the licence expiry code reaches it. */
object SettingsStores {
    @JvmStatic
    fun dataStore(context: Context): DataStore<Preferences> = context.settingsDataStore
}
