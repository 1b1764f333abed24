// Stand-in for Play Asset Delivery's AssetPackLocation (com.google.android.play.core.assetpacks), which no registry
// here serves. Where an installed pack's files are.
package com.google.android.play.core.assetpacks

class AssetPackLocation(
    private val path: String,
    private val assetsPath: String,
) {
    /** The pack's folder. */
    fun path(): String = path

    /** The folder of the pack's assets. */
    fun assetsPath(): String = assetsPath
}
