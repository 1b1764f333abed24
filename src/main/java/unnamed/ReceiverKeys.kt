package unnamed

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

/**
 * What makes image requests for a receiver: the receiver records in the preferences which
 * provider serves it (SuspendTaskRunner kind 16).
 */
interface ImageRequestSource {
    val provider: Any

    /** Makes the source ready to take requests in [scope] (before any preload; see batchCoroutine). */
    suspend fun attach(scope: CoroutineScope2, context: Context)

    /** What the source's ids are preloaded through. */
    fun requestLoader(): RequestPreloader
}

/** The preference key of one receiver's provider: [prefix] and the receiver's class name. */
class ProviderKeyFactory(@JvmField val prefix: String) {
    companion object {
        @JvmStatic
        fun keyFor(factory: ProviderKeyFactory, receiverName: String): Preferences.Key<String> =
            stringPreferencesKey(factory.prefix + receiverName)
    }
}

/**
 * The preference keys of the image request receivers: the class names of the receivers there are
 * ([receiverNames]), and for each the class name of its provider ([providerKeys]).
 */
object ReceiverKeys {
    @JvmField
    val receiverNames: Preferences.Key<Set<String>> = stringSetPreferencesKey("receivers")

    @JvmField
    val providerKeys: ProviderKeyFactory = ProviderKeyFactory("provider:")
}
