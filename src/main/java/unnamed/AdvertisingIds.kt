package unnamed

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient

/** The device's advertising id, as Google Play services reports it. */
object AdvertisingIds {
    @JvmStatic
    fun getInfo(context: Context): AdvertisingIdClient.Info = AdvertisingIdClient.getAdvertisingIdInfo(context)
}
