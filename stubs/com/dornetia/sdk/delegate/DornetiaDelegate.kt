// Stand-in for the paywall/subscription SDK's DornetiaDelegate (com.dornetia.sdk.delegate), which no registry here serves.
package com.dornetia.sdk.delegate

import com.dornetia.sdk.analytics.dornetia.DornetiaEventInfo

/** The app's handler of SDK events and of custom paywall actions. */
interface DornetiaDelegate {
    fun handleDornetiaEvent(eventInfo: DornetiaEventInfo)

    fun handleCustomPaywallAction(name: String)
}
