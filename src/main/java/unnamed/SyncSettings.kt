package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/*
 * What the cloud sync observes of the device and the user's settings, and the resources the
 * upload worker reads.
 */

/** The app's resources, as the upload worker reads its notification texts from them. */
class AppResources(val context: Context)

typealias UploadWorkerInfoProvider = AppResources

/** The user's settings, as the scheduler observes the connection and the cloud switches. */
typealias SettingsProvider = DispatcherHolder

/** Whether the device has a validated internet connection, and whether it is a cellular one. */
fun DispatcherHolder.observeConnectivity(): Flow<LoadState> = callbackFlow {
    val manager = settings.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    fun current(): LoadState = currentStatus()
    val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            trySend(current())
        }

        override fun onLost(network: Network) {
            trySend(OfflineState)
        }

        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            trySend(current())
        }
    }
    trySend(current())
    manager.registerDefaultNetworkCallback(callback)
    awaitClose { manager.unregisterNetworkCallback(callback) }
}.distinctUntilChanged()

/** The connection's status now: none, without validated internet access, cellular or unmetered. */
fun DispatcherHolder.currentStatus(): LoadState {
    val manager = settings.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return OfflineState
    return when {
        !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) -> OfflineState
        !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) -> LimitedState
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> SuccessState.CELLULAR
        else -> SuccessState.UNMETERED
    }
}

/** Whether the user switched cloud sync on (it is on until switched off). */
fun DispatcherHolder.observeCloudEnabled(): Flow<Boolean> =
    SettingsDataStore.of(settings.context).data.map { it[settings.cloudSyncEnabled].isOn(true) }.distinctUntilChanged()

/** Whether the user's plan includes the cloud: a membership or the Prime subscription. */
fun DispatcherHolder.observeUserAccess(): Flow<Boolean> =
    SettingsDataStore.of(settings.context).data.map {
        it[settings.userHasMembership].isOn(false) || it[settings.isPrimeUser].isOn(false)
    }.distinctUntilChanged()

/** A stored flag: the settings keep flags as Boolean or as their text. */
private fun Any?.isOn(default: Boolean): Boolean = when (this) {
    is Boolean -> this
    is String -> toBooleanStrictOrNull() ?: default
    else -> default
}
