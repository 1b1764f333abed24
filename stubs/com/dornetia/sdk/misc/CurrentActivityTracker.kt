// Stand-in for the paywall/subscription SDK's CurrentActivityTracker (com.dornetia.sdk.misc), which no registry here serves.
package com.dornetia.sdk.misc

class CurrentActivityTracker
