package unnamed

/** The device is on a validated Wi-Fi network (Robolectric's default network reads as offline). */
fun MainRule.giveWifi() {
    val connectivity = activity.getSystemService(android.net.ConnectivityManager::class.java)!!
    val wifi = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
    org.robolectric.Shadows.shadowOf(wifi).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
    org.robolectric.Shadows.shadowOf(wifi).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    org.robolectric.Shadows.shadowOf(wifi).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI)
    org.robolectric.Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
}
