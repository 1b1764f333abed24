// Stand-in for the paywall/subscription SDK's ConfigurationStatus (com.dornetia.sdk.config.models), which no registry here serves.
package com.dornetia.sdk.config.models

/** Where the SDK's configuration stands. */
sealed class ConfigurationStatus {
    object Pending : ConfigurationStatus()

    object Configured : ConfigurationStatus()

    object Failed : ConfigurationStatus()
}
