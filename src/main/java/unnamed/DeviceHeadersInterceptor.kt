package unnamed

import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the device's fields to each request as headers, under the names the auth API's forms send
 * them by: the hardware id, the app version, the platform code, the OS and the language.
 */
class DeviceHeadersInterceptor(private val deviceInfo: DeviceInfoProvider) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("hardwareUUID", deviceInfo.getDeviceId())
            .header("appVersion", deviceInfo.getAppVersionName() ?: "unknown")
            .header("bundleId", if (deviceInfo.isChromeOs()) "146" else "144")
            .header("os", "android")
            .header("lang", Locale.getDefault().language)
            .build()
        return chain.proceed(request)
    }
}
