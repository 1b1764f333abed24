package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The export's interface state: the progress or failure the export dialog shows, or null while
 * nothing runs. The batch actions read it as their current action, the share as its current state.
 */
class ExportUiState {
    val progress: MutableState<Any?> = mutableStateOf(null)

    /** The progress under the name the batch actions read it by. */
    val currentAction: MutableState<Any?>
        get() = progress

    /** The progress under the name the share reads it by. */
    val currentState: MutableState<Any?>
        get() = progress
}

/** Holds the export's interface state for the screens that show it. */
class ExportStateStore {
    val state: MutableStateFlow<ExportUiState> = MutableStateFlow(ExportUiState())

    /** The state under the name the share reads it by. */
    val itemModel: MutableStateFlow<ExportUiState>
        get() = state
}

/** What the export puts into its interface state: a progress, a failure kind or a caller's own state. */
typealias ExportProgressUpdate = Any

/** The images that still have to be written before an export can go on: how many, and how many are done. */
class PendingExportProgress(val totalCount: Int) {
    val writtenCountState: MutableIntState = ListCounter(0)

    override fun toString(): String = "Pending(totalCount=$totalCount, written=${writtenCountState.intValue})"
}

/** An export that has written some of its images: how many so far. */
class PartialExportProgress(val totalCount: Int) {
    val exportedCount: MutableIntState = ListCounter(0)

    override fun toString(): String = "Partial(totalCount=$totalCount, exported=${exportedCount.intValue})"
}

/** Why an export stopped: the batch actions' failures (failed, no space left, partly done). */
typealias ErrorsType = BatchActionFailure

/** The commands the exporter sends to its screens once a batch action is done. */
enum class ExportCommand { REVERT_TO_ORIGINAL }

/** The event sent once the pasted adjustments are applied to every selected photo. */
enum class PasteEvent { PASTE }

/** The event sent once the images of an export have all gone to [target]. */
data class ExportFinished(val target: ExportTarget)

/** Where an upload stands. */
sealed class ExportStatus {
    object Loading : ExportStatus() {
        override fun toString(): String = "Loading"
    }

    /** Done: the uploaded images' ids. */
    data class Done(val ids: List<String>) : ExportStatus()

    /** Stopped by a failure of this kind. */
    data class Failed(val error: ErrorsType) : ExportStatus()
}

/** The event that carries an upload's status to the screens. */
data class ExportProgressHolder(val status: ExportStatus)
