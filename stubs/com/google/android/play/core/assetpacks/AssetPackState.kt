// Stand-in for Play Asset Delivery's AssetPackState (com.google.android.play.core.assetpacks), which no registry
// here serves. The state of one pack's download.
package com.google.android.play.core.assetpacks

class AssetPackState(
    private val name: String,
    private val status: Int,
    private val errorCode: Int,
    private val bytesDownloaded: Long,
    private val totalBytesToDownload: Long,
) {
    fun name(): String = name

    /** One of AssetPackStatus. */
    fun status(): Int = status

    /** One of AssetPackErrorCode. */
    fun errorCode(): Int = errorCode

    fun bytesDownloaded(): Long = bytesDownloaded

    fun totalBytesToDownload(): Long = totalBytesToDownload

    override fun toString(): String =
        "AssetPackState(name=$name, status=$status, errorCode=$errorCode, bytesDownloaded=$bytesDownloaded, totalBytesToDownload=$totalBytesToDownload)"
}
