package unnamed

/**
 * Download waiting for Wi-Fi, [totalMb] megabytes to come. Its companion is a prime pack's wait
 * for Wi-Fi or for the user's consent before its download (PrimeAssetDownloadContent matches it
 * by the class's name and offers "Download now").
 */
data class WaitingForWifi(@JvmField val totalMb: Int) : DownloadUiState {
    companion object : PackState {
        @JvmField
        val instance: PackState = this
        override val percent: Int? get() = null
    }
}
