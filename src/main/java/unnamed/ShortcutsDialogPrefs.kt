/*
 * Records in the context's preference DataStore that shortcuts dialogs were seen. It writes true
 * under one fixed key for the initial dialog, or under a key name the caller supplies. Repeated
 * calls simply rewrite true.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit

class ShortcutsDialogPrefs(
    val context: Context
) {
    val flagKey = booleanPreferencesKey("is_initial_shortcuts_dialog_shown")

    suspend fun showInitialDialog() {
        context.getPreferenceDataStore().edit { preferences ->
            preferences[flagKey] = true
        }
    }

    suspend fun showDialog(key: String) {
        context.getPreferenceDataStore().edit { preferences ->
            preferences[booleanPreferencesKey(key)] = true
        }
    }
}
