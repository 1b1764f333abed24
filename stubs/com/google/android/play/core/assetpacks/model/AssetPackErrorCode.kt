// Stand-in for Play Asset Delivery's AssetPackErrorCode (com.google.android.play.core.assetpacks.model), which no
// registry here serves.
package com.google.android.play.core.assetpacks.model

object AssetPackErrorCode {
    const val NO_ERROR = 0
    const val INTERNAL_ERROR = -100
}
