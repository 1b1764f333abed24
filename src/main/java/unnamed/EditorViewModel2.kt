package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galrotra.luminar.mipl.NativeLibProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * The editor's history actions (undo, redo, revert, reset), copying and pasting a photo's edits,
 * and saving the edits as a preset. The edit history's paste entries restore the engine state they
 * captured through [adjustmentStore].
 */
class EditorViewModel2(
    /** The edit history: undo and redo stacks, revert to original. */
    @JvmField val editor: EditHistory,
    nativeLib: NativeLibProvider,
    presetRepository: PresetRepository,
    @JvmField val analytics: AnalyticsReporter,
    toastChannel: ToastChannel,
    /** Resolves the messages' strings. */
    @JvmField val resourceProvider: TextResolver,
    /** The user's settings, read for whether a user is signed in before a paste that asks. */
    @JvmField val settingsRepository: DispatcherHolder,
) : ViewModel() {

    /** Saves the current edits as a preset. */
    @JvmField val savePresetUseCase = SavePresetUseCase(presetRepository)

    /** The editor's toasts, as the history actions and the copy action post them. */
    @JvmField val messageBus = MessageBus(toastChannel)

    @JvmField val messages: MessageBus = messageBus

    @JvmField val strings: TextResolver = resourceProvider

    /** The engine, read for whether the photo has edits to copy. */
    @JvmField val editorState = EditorState(EngineRepository(nativeLib))

    /** Copies the photo's edits for a later paste. */
    @JvmField val copyHandler = CopyHandler(AdjustmentsCopier(nativeLib))

    /** Puts back the engine state a paste entry captured. */
    @JvmField val adjustmentStore = SourceRef(PastedAdjustments(nativeLib))

    /** Told true as an undo or redo starts. */
    @JvmField val undoRedoInProgress = MutableSharedFlow<Boolean>()

    /** Opens the presets screen (from the presets catalog or the export). */
    @JvmField val presetNavigator = PresetNavigator()

    /** The editor's view models come anew with each photo it opens: the photo's history starts empty (kind 0). */
    init {
        viewModelScope.launch(block = PresetActionCoroutine(this, 0))
    }

    class SavePresetUseCase(@JvmField val repository: PresetRepository)

    /** The toast channel under the names the callers read it by. */
    class MessageBus(@JvmField val channel: ToastChannel) {
        val events: MutableSharedFlow<Any> get() = channel.channel

        val flow: MutableSharedFlow<Any> get() = channel.channel
    }

    class EditorState(@JvmField val repository: EngineRepository)

    class EngineRepository(@JvmField val bridge: NativeLibProvider)

    class CopyHandler(@JvmField val executor: AdjustmentsCopier)

    class AdjustmentsCopier(private val nativeLib: NativeLibProvider) {
        /** Copies the current edits; [statePath] is where the engine keeps them ("" its default). */
        suspend fun copy(statePath: String) = nativeLib.copyEditAdjustments(statePath)
    }

    class PastedAdjustments(private val nativeLib: NativeLibProvider) {
        /**
         * Puts back the engine state captured as [state] and updates the photo; an entry that
         * captured no state has nothing to put back.
         */
        suspend fun restoreAdjustments(state: String?): Boolean {
            val result = nativeLib.restoreCapturedState(state ?: return false)
            nativeLib.sendUpdatePhotoEvent()
            return result
        }
    }
}

/** Saves the current edits as a preset, the suspending form of [PresetRepository.savePreset]. */
suspend fun PresetRepository.savePreset() = saveCurrentPreset()

/** Whether the engine has a photo open with its edit state (the history's edited flag when empty). */
var EditHistory.imageWithStateOpen: Boolean
    get() = locked
    set(value) {
        locked = value
    }

/** The engine the history captures and reverts through. */
val EditHistory.session: NativeLibProvider get() = nativeLib

