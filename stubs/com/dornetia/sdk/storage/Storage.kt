// Stand-in for the paywall/subscription SDK's Storage (com.dornetia.sdk.storage), which no registry here serves.
package com.dornetia.sdk.storage

class Storage
