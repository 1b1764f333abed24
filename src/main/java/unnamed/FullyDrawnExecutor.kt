package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.FullyDrawnReporter
import java.util.concurrent.Executor

/** An activity that reports when it is fully drawn (androidx ComponentActivity). */
typealias ReportingActivity = ComponentActivity

/** Runs the fully-drawn reporter's work in step with the activity's draws (DrawSyncExecutor). */
interface FullyDrawnExecutor : Executor

/** What the reporter's flag is read under: the reporter itself. */
val FullyDrawnReporter.lock: Any
    get() = this

/** Whether the activity has reported it is fully drawn (FullyDrawnReporter.isFullyDrawnReported). */
val FullyDrawnReporter.fullyDrawnReported: Boolean
    get() = isFullyDrawnReported
