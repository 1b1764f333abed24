package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The app's own preferences (session and survey counters, promo and Prime flags, dialogs shown),
 * one file per process. Each store that keeps its values here uses keys of its own.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "app_preferences")

/** The app's preferences, as the shortcuts dialog reads them. */
fun Context.getPreferenceDataStore(): DataStore<Preferences> = dataStore
