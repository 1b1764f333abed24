// Stand-in for the Adapty SDK's AdaptyPaywall (com.adapty.models), which no registry here serves.
package com.adapty.models

/** A paywall of a placement, with its remote config. */
class AdaptyPaywall(
    val placementId: String,
    val name: String,
    val remoteConfig: RemoteConfig?,
) {
    class RemoteConfig(
        val locale: String,
        val dataMap: Map<String, Any>,
    )

    override fun toString(): String = "AdaptyPaywall(placementId=$placementId, name=$name)"
}
