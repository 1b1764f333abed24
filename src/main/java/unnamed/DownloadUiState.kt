package unnamed

/**
 * What the download screen shows of the asset download: running ([Downloading]), waiting for
 * Wi-Fi ([WaitingForWifi]), stopped ([StoppedState]) or done ([DownloadFinished]).
 */
interface DownloadUiState

/** The packs are downloading: [percent] of the bytes are in, [mbLeft] megabytes still to come. */
data class Downloading(val percent: Int, val mbLeft: Int) : DownloadUiState

/** The download stopped (a pack failed or was cancelled); the screen offers a retry. */
object StoppedState : DownloadUiState {
    @JvmStatic
    val instance: StoppedState
        get() = this

    override fun toString(): String = "Stopped"
}

/** Every pack is installed. */
object DownloadFinished : DownloadUiState {
    @JvmStatic
    val instance: DownloadFinished
        get() = this

    override fun toString(): String = "DownloadFinished"
}

/** The download's progress over all packs, weighted by their sizes, and the megabytes still to come. */
data class OverallProgress(val percent: Int, val remainingMb: Int)
