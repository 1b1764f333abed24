// Stand-in for the paywall/subscription SDK's Config (com.dornetia.sdk.models.config), which no registry here serves.
package com.dornetia.sdk.models.config

/** The SDK configuration fetched from its server; there is none here. */
class Config
