package unnamed

import com.galrotra.luminar.feature.navigation.contract.destination.NavDestination
import kotlinx.coroutines.runBlocking

/**
 * Opens My Plan from MainActivity's start, signed in (as openCatalog is). No tap reaches settings' My Plan yet,
 * so My Plan's destination stands for the taps from the catalog.
 */
fun MainRule.openMyPlan() {
    openCatalog()
    runBlocking { activity.viewModel.sendDestination(NavDestination.MyPlanScreen) }
    waitForIdle()
}

/** The device is on a validated Wi-Fi network (Robolectric's default network reads as offline). */
fun MainRule.giveWifi() {
    val connectivity = activity.getSystemService(android.net.ConnectivityManager::class.java)!!
    val wifi = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
    org.robolectric.Shadows.shadowOf(wifi).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
    org.robolectric.Shadows.shadowOf(wifi).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    org.robolectric.Shadows.shadowOf(wifi).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI)
    org.robolectric.Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
}
