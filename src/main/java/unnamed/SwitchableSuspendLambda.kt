package unnamed

import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest

/**
 * A suspend lambda of (scope, continuation), as the coroutine builders take it; [kind] selects
 * its body and [first] and [second] hold the values it captured:
 * - 6: a [ScreenViewModel]'s start task: it watches the connection and, each time the device
 *   is online, launches kind 13 in the view model's scope (as SuspendTaskRunner kind 29 does);
 * - 13: the [ScreenViewModel]'s store brings its content up to date;
 * - 17: a [PresetViewModel] imports the preset file at a path (its onImportPreset);
 * - 18: a [ScreenViewModel] opens a [LaunchRequest]: the screen state becomes what its store
 *   opened for it;
 * - 21: the relight tool ([EditorViewModel3]) takes the deprecation notice's new state.
 */
class SwitchableSuspendLambda : Function2<Any?, Any?, Any?> {
    @JvmField
    val kind: Int

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    /** A body of one value, [target] (kinds 6 and 13). */
    constructor(kind: Int, completion: Continuation<*>?, target: Any?) {
        this.kind = kind
        this.first = target
        this.second = null
    }

    /** A body of two values (kinds 17, 18 and 21). */
    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /** Runs the body for [continuation]: its result, or the suspension marker while it waits. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (::run as suspend () -> Unit).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    @Suppress("UNCHECKED_CAST")
    private suspend fun run() {
        when (kind) {
            6 -> {
                val viewModel = first as ScreenViewModel
                viewModel.helper.statusFlow().collectLatest { status ->
                    // Only a connection (cellular or unmetered) refreshes; no network and a
                    // network without internet wait for the next change.
                    if (status is SuccessState) {
                        CommonUtils2.launchCoroutineWithDefaults(viewModel.viewModelScope, Dispatchers.IO, null, SwitchableSuspendLambda(13, null, viewModel), 2)
                    }
                }
            }
            13 -> (first as ScreenViewModel).store.refresh()
            17 -> {
                val viewModel = first as PresetViewModel
                val source = File(second as String)
                val directory = viewModel.presetManager.getPresetsDirectory() ?: return
                // A path that names no file imports nothing.
                if (!source.exists()) return
                source.copyRecursively(File(directory, source.name), true)
                viewModel.presetManager.refreshCustomPresets()
            }
            18 -> {
                val viewModel = first as ScreenViewModel
                viewModel.state.value = viewModel.store.open(second as LaunchRequest)
            }
            21 -> (second as EditorViewModel3).onDeprecationStateChanged(first as SearchQuery)
            else -> throw IllegalArgumentException("No suspend lambda of kind $kind")
        }
    }
}
