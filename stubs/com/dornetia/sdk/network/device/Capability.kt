// Stand-in for the paywall/subscription SDK's Capability (com.dornetia.sdk.network.device), which no registry here serves.
package com.dornetia.sdk.network.device

class Capability
