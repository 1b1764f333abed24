package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/*
 * The editor shell's host controller: it follows a save job by its progress, tells the view model's
 * callbacks when the job starts and ends, and answers the user's actions on the job's prompt.
 */

/** Makes the editor's save-job host controllers. */
class SaveJobHostFactory : HostControllerFactory {
    override fun create(scope: CoroutineScope, callbacks: HostCallbacks): HostController = SaveJobHost(scope, callbacks)
}

/** The user's actions on the hosted job ([actions]), in order. */
class SaveJobEvents : HostEvents {
    @JvmField
    val actions = MutableSharedFlow<HostAction>(extraBufferCapacity = 16)
}

/**
 * The save job's state: its [progress] (0 to 1) while it runs, null when idle. [update] brings it
 * up to the latest progress the job reported.
 */
class SaveJobState(@JvmField val progress: Float?, private val host: SaveJobHost) : HostState {
    override fun update() {
        host.publish()
    }
}

/**
 * Follows one save job at a time. The first progress starts it (callbacks' onStart); progress 1
 * ends it: onFinish, then onResult(true). A confirmation asked for while the job runs is answered
 * when the job ends, else at once.
 */
class SaveJobHost(
    private val scope: CoroutineScope,
    private val callbacks: HostCallbacks,
) : HostController {
    override val events = SaveJobEvents()

    private val _state = MutableStateFlow<HostState>(SaveJobState(null, this))
    override val state: StateFlow<HostState> = _state

    /** The latest progress reported, null when no job runs. */
    @Volatile
    private var latest: Float? = null

    private val pendingAnswers = ArrayList<() -> Unit>()

    override fun updateProgress(value: Float) {
        if (latest == null) callbacks.onStart()
        latest = value
        callbacks.onProgress?.invoke(value)
        if (value >= 1f) finish(true) else publish()
    }

    /** Makes the state show the latest progress. */
    fun publish() {
        if ((_state.value as SaveJobState).progress != latest) _state.value = SaveJobState(latest, this)
    }

    private fun finish(success: Boolean) {
        latest = null
        publish()
        callbacks.onFinish()
        callbacks.onResult(success)
        val answers = synchronized(pendingAnswers) { pendingAnswers.toList().also { pendingAnswers.clear() } }
        answers.forEach { it() }
    }

    override fun onHostAction(action: HostAction) {
        scope.launch { events.actions.emit(action) }
        if (action is ActionCallbackLambda) {
            val runNow = synchronized(pendingAnswers) { (latest == null).also { if (!it) pendingAnswers.add(action) } }
            if (runNow) action()
        }
    }
}
