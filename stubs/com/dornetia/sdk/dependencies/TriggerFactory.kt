// Stand-in for the paywall/subscription SDK's TriggerFactory (com.dornetia.sdk.dependencies), which no registry here serves.
package com.dornetia.sdk.dependencies

class TriggerFactory
