// Stand-in for the paywall/subscription SDK's PresentationRequest (com.dornetia.sdk.paywall.presentation.internal), which no registry here serves.
package com.dornetia.sdk.paywall.presentation.internal

class PresentationRequest
