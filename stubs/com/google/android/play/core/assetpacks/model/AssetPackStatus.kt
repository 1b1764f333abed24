// Stand-in for Play Asset Delivery's AssetPackStatus (com.google.android.play.core.assetpacks.model), which no
// registry here serves. The status codes of an asset pack download.
package com.google.android.play.core.assetpacks.model

object AssetPackStatus {
    const val UNKNOWN = 0
    const val PENDING = 1
    const val DOWNLOADING = 2
    const val TRANSFERRING = 3
    const val COMPLETED = 4
    const val FAILED = 5
    const val CANCELED = 6
    const val WAITING_FOR_WIFI = 7
    const val NOT_INSTALLED = 8
    const val REQUIRES_USER_CONFIRMATION = 9
}
