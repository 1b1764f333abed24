package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * The download screen's view model: starts the asset download when the packs are not there yet
 * and shows its progress as a [DownloadUiState].
 */
class DownloadViewModel(private val manager: AssetsDeliveryManager) : ViewModel() {

    init {
        if (!manager.modelsAvailable.value && !manager.isDownloading) {
            manager.startDownload()
        }
    }

    val uiState: StateFlow<DownloadUiState> = combine(manager.overallProgress, manager.downloadActive) { progress, active ->
        stateOf(progress, active)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, stateOf(manager.overallProgress.value, manager.downloadActive.value))

    /** The whole download in megabytes, as far as the packs' sizes are known. */
    val totalMb: Int
        get() = manager.packNames.sumOf { manager.packBytes[it] ?: 0L }.nanosToMillisCeil()

    /** Starts the download again after it stopped. */
    fun retry() {
        manager.startDownload()
    }

    /** Asks the user to let the download use mobile data instead of waiting for Wi-Fi. */
    fun useCellularData() {
        manager.showPendingConfirmation()
    }

    private fun stateOf(progress: Any?, active: Boolean): DownloadUiState = when {
        progress == DownloadFinished -> DownloadFinished
        manager.isPaused -> WaitingForWifi(totalMb)
        active -> (progress as? OverallProgress)?.let { Downloading(it.percent, it.remainingMb) } ?: Downloading(0, totalMb)
        else -> StoppedState
    }
}

/** The download screen's buttons, chosen by [kind]: 0 and 2 retry, 1 and 3 use mobile data. */
class DownloadAction(private val viewModel: DownloadViewModel, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0, 2 -> viewModel.retry()
            else -> viewModel.useCellularData()
        }
    }
}
