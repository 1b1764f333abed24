// Stand-in for the paywall/subscription SDK's DornetiaEventInfo (com.dornetia.sdk.analytics.dornetia), which no registry here serves.
// No event is reported here.
package com.dornetia.sdk.analytics.dornetia

/** An SDK event with its parameters. */
class DornetiaEventInfo(val event: DornetiaEvent, val params: Map<String, Any>)
