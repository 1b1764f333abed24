/*
 * Serves two paths chosen by variant. Variant 0 only collects the view model's event flow with an
 * EventCollector. Any other variant gathers device, app, locale, license and account details,
 * formats them as indented multi-line text, passes the text through Sanitizer.clean and puts the
 * result on the clipboard. The UID fetch suspends on the I/O dispatcher, and the rest runs on the
 * caller's context.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import java.util.Locale

suspend fun SystemInfoCopier(
    variant: Int,
    viewModel: SubscriptionViewModel,
    context: Context
) {
    if (variant == 0) {
        FlowUtils.collectEvents(viewModel.eventFlow, EventCollector(0, null, context))
    } else {
        // Nothing else runs until the UID comes back, because runInContext suspends until
        // UidFetcher has finished on the I/O dispatcher.
        val uid = CommonUtils2.runInContext(IoDispatcher2.instance, UidFetcher(viewModel, null, 0))

        val sentryId = io.sentry.r4.d().options.distinctId
        val deviceName = Build.MANUFACTURER + " " + Build.MODEL
        val androidVersion = Build.VERSION.RELEASE

        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        val appVersionName = packageInfo.versionName
        val appVersionCode = packageInfo.longVersionCode

        val language = Locale.getDefault().displayLanguage
        val telephonyManager = context.getSystemService("phone") as TelephonyManager
        val country = telephonyManager.simCountryIso?.uppercase(Locale.ROOT)
        val networkCountry = telephonyManager.networkCountryIso?.uppercase(Locale.ROOT)
        // The network country takes precedence, then the SIM country, then the locale's display
        // name. Example: a blank network country and a SIM country of "de" give "DE". When both
        // are blank, the result is a full name such as "Germany" and not a code.
        val finalCountry = if (!networkCountry.isNullOrBlank()) {
            networkCountry
        } else if (country.isNullOrBlank()) {
            Locale.getDefault().displayCountry
        } else {
            country
        }

        // The cast assumes the current value is non-null. Freemium gets a fixed label and a custom
        // license uses its own label. The monthly, web and lifetime kinds share the web license
        // info's subscription type, and fall back to "Web license" when that info is null.
        val licenseState = viewModel.licenseState.value as LicenseState
        val licenseName = when (licenseState) {
            is FreemiumLicense -> "Freemium"
            is CustomLicense -> licenseState.label
            is MonthlyLicense, is WebLicense, is LifetimeLicense -> {
                viewModel.webLicenseInfo.value?.subscriptionType ?: "Web license"
            }
        }

        // Despite its name, deviceId holds the account email and fills the Email line.
        val deviceId = viewModel.appVersion.email.value

        val infoBuilder = StringBuilder()
        // Each entry begins with a newline and four spaces, and the text ends with a newline and
        // four spaces. StringBuilder writes any null value, such as a missing version name or UID,
        // as the text "null".
        infoBuilder.append("\n    Device: ")
            .append(deviceName)
            .append("\n    Android: ")
            .append(androidVersion)
            .append("\n    App version: ")
            .append(appVersionName)
            .append("(")
            .append(appVersionCode)
            .append(")")
            .append("\n    Language: ")
            .append(language)
            .append("\n    Country: ")
            .append(finalCountry)
            .append("\n    UID: ")
            .append(uid)
            .append("\n    Sentry ID: ")
            .append(sentryId)
            .append("\n    License: ")
            .append(licenseName)
            .append("\n    Email: ")
            .append(deviceId)
            .append("\n    ")

        val systemInfoStr = infoBuilder.toString()
        val sanitized = Sanitizer.clean(systemInfoStr)
        val clipboardManager = context.getSystemService("clipboard") as ClipboardManager
        // The clip is labelled "System Info" and replaces whatever primary clip was there before.
        clipboardManager.setPrimaryClip(ClipData.newPlainText("System Info", sanitized))
    }
}
