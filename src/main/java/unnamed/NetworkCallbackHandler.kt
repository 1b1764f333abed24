package unnamed

import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Sends the reporter's queued events whenever a network with internet access becomes available. */
class NetworkCallbackHandler(
    val reporter: AnalyticsReporter,
    val variant: Int,
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        CoroutineScope(Dispatchers.IO).launch {
            reporter.deliverPending()
        }
    }
}
