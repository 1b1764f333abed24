/*
 * Gathers the device and app identity for a client session from the package manager, secure
 * settings and the resource configuration. getDeviceId prefers the advertising id and falls back
 * to ANDROID_ID, caching whichever result it returns. buildClientInfo runs that lookup on
 * IoDispatcher2.instance and combines it with the version name, the language of the first
 * configured locale and a version string chosen by isChromeOs.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import io.sentry.android.core.k0
import java.util.Locale
import kotlinx.coroutines.withContext

class DeviceInfoProvider(val context: Context) {

    /**
     * Set by the first getDeviceId call, even to an empty string, so later calls return it without
     * repeating either lookup.
     */
    var cachedDeviceId: String? = null

    fun getAppVersionName(): String? {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            null
        }
    }

    fun getDeviceId(): String {
        cachedDeviceId?.let { return it }

        try {
            val adInfo = AdvertisingIds.getInfo(context)
            val gaid = adInfo.id
            // An id made only of zeros and dashes, such as "0000-00", counts as unusable, so
            // control falls through to the ANDROID_ID lookup.
            if (!gaid.isNullOrBlank() &&
                !gaid.replace("-", "").all { it == '0' } &&
                gaid != "00000000-0000-0000-0000-000000000000") {
                cachedDeviceId = gaid
                return gaid
            }
            k0.p("getDeviceID", "GAID not usable, fallback to ANDROID_ID")
        } catch (e: Exception) {
            k0.e("getDeviceID", "Failed to get GAID: ${e.message}", e)
        }

        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        // A null ANDROID_ID becomes "" and is cached like any other result.
        return (androidId ?: "").also { cachedDeviceId = it }
    }

    suspend fun buildClientInfo(): SessionInfo {
        val deviceId = withContext(IoDispatcher2.instance) { getDeviceId() }
        // A missing package entry gives "unknown" here, since getAppVersionName returns null in
        // that case.
        val versionName = getAppVersionName() ?: "unknown"
        val currentConfig = context.resources.configuration
        val firstLocale = currentConfig.locales
        // The JVM default locale is used only when the configuration lists no locales.
        val locale = if (firstLocale.isEmpty) {
            Locale.getDefault()
        } else {
            firstLocale.get(0)
        }
        // ChromeOS devices report "146" and all others "144".
        val chromeVersion = if (isChromeOs()) "146" else "144"
        return SessionInfo(deviceId, "LuminarIPad", versionName, locale.language, chromeVersion, "android", false)
    }

    fun getAppVersionWithCode(): String {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            val versionName = packageInfo.versionName
            val versionCode = packageInfo.longVersionCode
            "$versionName($versionCode)"
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

    fun isChromeOs(): Boolean {
        return try {
            val pm = context.packageManager
            // True if any one of the three ARC features is present; a thrown exception counts as
            // false.
            pm.hasSystemFeature("org.chromium.arc.device_management") ||
                    pm.hasSystemFeature("org.chromium.arc") ||
                    pm.hasSystemFeature("org.chromium.arc.input_overlay")
        } catch (e: Exception) {
            k0.e("ChromeOsCheck", "Error checking system features: ${e.message}", e)
            false
        }
    }
}
