// Stand-in for Google Play services' advertising-id client (com.google.android.gms:play-services-ads-identifier),
// which no registry here serves. As on a device without Google Play services, asking for the advertising id
// fails, so callers fall back to their own device id.
package com.google.android.gms.ads.identifier

import android.content.Context
import java.io.IOException

class AdvertisingIdClient {

    /** The advertising id and whether the user limited ad tracking. */
    class Info(val id: String?, val isLimitAdTrackingEnabled: Boolean)

    companion object {
        @JvmStatic
        fun getAdvertisingIdInfo(context: Context): Info =
            throw IOException("Google Play services is not available on this device")
    }
}
