package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * A DataStore preferences key of any value type. A key is only its name (keys with the same name
 * are equal whatever their type), so one factory serves every type.
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun <T> PreferenceKey(name: String): Preferences.Key<T> = stringPreferencesKey(name) as Preferences.Key<T>
