package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/*
 * StringValue keys read and written on the DataStore preferences: a key is only its name, so a
 * StringValue stands for the library key of the same name whatever the stored type.
 */

fun StringValue.toKey(): Preferences.Key<Any> = PreferenceKey(value)

/** The value stored under [key], of whatever type it was written, or null when it is unset. */
operator fun Preferences.get(key: StringValue): Any? = this[key.toKey()]

/** Stores [value] under [key]; null removes the key. */
fun MutablePreferences.setValue(key: StringValue, value: Any?) {
    if (value == null) remove(key.toKey()) else this[key.toKey()] = value
}

/** Stores [value] under the key named [name]; null removes the key. */
fun MutablePreferences.setValue(name: String, value: Any?) = setValue(StringValue(name), value)

/** Stores [value] under [key], as the index form writes it. */
operator fun MutablePreferences.set(key: StringValue, value: Any?) = setValue(key, value)

fun MutablePreferences.clearValue(key: StringValue) {
    remove(key.toKey())
}

fun MutablePreferences.setActionSet(entry: StoredSubscription, subscription: AppSubscription?) =
    entry.save(this, subscription)

fun MutablePreferences.clearActionSet(entry: StoredSubscription) = entry.save(this, null)

/** The flow's first value. */
suspend fun <T> Flow<T>.firstValue(): T = first()

@JvmName("firstValueOf")
suspend fun <T> firstValue(flow: Flow<T>): T = flow.first()
