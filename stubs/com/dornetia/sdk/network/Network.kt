// Stand-in for the paywall/subscription SDK's Network (com.dornetia.sdk.network), which no registry here serves.
// The SDK's own machinery is not here, so none of it runs: its internal helpers that the program names do
// nothing and answer Unit.
package com.dornetia.sdk.network

import com.dornetia.sdk.models.assignment.ConfirmedAssignmentResponse
import com.dornetia.sdk.models.config.Config
import com.dornetia.sdk.models.events.EventsResponse
import com.dornetia.sdk.models.paywall.Paywalls

class Network {
    companion object {
        @JvmStatic
        fun c(apiKey: String, config: Config): Any = Unit

        @JvmStatic
        fun e(response: EventsResponse): Any = Unit

        @JvmStatic
        fun d(response: ConfirmedAssignmentResponse): Any = Unit

        @JvmStatic
        fun a(paywalls: Paywalls): Any = Unit

        @JvmStatic
        fun b(response: ConfirmedAssignmentResponse): Any = Unit

        @JvmStatic
        fun f(baseUrl: String, endpoint: Map<String, String>, error: NetworkError): Any = Unit
    }
}
