@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package unnamed

import androidx.webkit.internal.ApiFeature

/**
 * A WebView feature as AppUtils2.isFeatureSupported lists it: its public name [a] and how the
 * platform has it [c] (0: since an older release, 2: never, 8: from Android 13), taken from
 * androidx.webkit's own feature list.
 */
class gt(@JvmField val a: String, @JvmField val c: Int, private val feature: ApiFeature) {
    /** Whether the installed WebView has it. */
    fun a(): Boolean = feature.isSupportedByWebView

    companion object {
        /** Every feature androidx.webkit knows. */
        @JvmField
        val d: Set<gt> = ApiFeature.values().map { feature ->
            val kind = when (feature) {
                is ApiFeature.NoFramework -> 2
                is ApiFeature.T -> 8
                else -> 0
            }
            gt(feature.publicFeatureName, kind, feature)
        }.toSet()
    }
}

/** The WebView features the app checks. */
object kca {
    /** Every feature androidx.webkit knows (see gt). */
    @JvmField
    val a: Set<gt> = gt.d
}
