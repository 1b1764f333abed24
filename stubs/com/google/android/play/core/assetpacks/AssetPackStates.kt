// Stand-in for Play Asset Delivery's AssetPackStates (com.google.android.play.core.assetpacks), which no registry
// here serves. The states of the packs of one request, keyed by pack name.
package com.google.android.play.core.assetpacks

class AssetPackStates(
    private val totalBytes: Long,
    private val packStates: Map<String, AssetPackState>,
) {
    fun totalBytes(): Long = totalBytes

    fun packStates(): Map<String, AssetPackState> = packStates
}
