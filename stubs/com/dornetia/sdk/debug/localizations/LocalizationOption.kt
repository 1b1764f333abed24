// Stand-in for the paywall/subscription SDK's LocalizationOption (com.dornetia.sdk.debug.localizations), which no registry here serves.
package com.dornetia.sdk.debug.localizations

class LocalizationOption
