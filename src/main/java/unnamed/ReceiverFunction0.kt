/*
 * Acts as one zero-argument bound function reference that stands for many actions, chosen by an
 * integer kind. invoke casts the receiver to the type that the kind expects and calls that
 * object's action. The companion gives the owner class and the name that the first constructor
 * passes up as the reference's metadata.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReceiverFunction0 : FunctionReferenceImpl, Function0<Any?> {
    /**
     * Kinds 0 to 28 each pick an action; any other value closes feedback, like kind 29.
     */
    val _state: Int

    /**
     * Derives the metadata from the kind, with arity 0, flags 0 and a signature of the name plus
     * "()V".
     */
    constructor(receiver: Any?, _state: Int) : super(
        0,
        receiver,
        referenceOwner(_state),
        referenceName(_state),
        referenceName(_state) + "()V",
        0
    ) {
        this._state = _state
    }

    /**
     * Takes every metadata value explicitly rather than deriving it from the kind.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        _state: Int
    ) : super(arity, receiver, owner, name, signature, flags) {
        this._state = _state
    }

    /**
     * The receiver must have the type that the kind expects, or the cast throws. Most kinds return
     * Unit, but kinds 16, 25 and 26 return whatever onCancelClick returns.
     */
    override fun invoke(): Any? {
        when (_state) {
            0 -> (receiver as SkyAdjustViewModel).resetAlignment()
            1 -> (receiver as SkyAdjustViewModel).applyAdjustment()
            2 -> (receiver as SkyAdjustViewModel).cancelAdjustment()
            3 -> (receiver as SkyAdjustViewModel).cancelAdjustment()
            4 -> (receiver as SkyViewModel).selectedSky.value = null
            5 -> {
                val sVm = receiver as SkyViewModel
                val newValue = sVm.selectedSky.value
                // Runs only when a sky is selected. It clears the selection first, then launches
                // SkyViewModelTask on Main with the earlier value, so the task still gets that
                // sky.
                if (newValue != null) {
                    sVm.selectedSky.value = null
                    sVm.viewModelScope.launch(
                        Dispatchers.Main,
                        block = SkyViewModelTask(sVm, newValue, null, 1) as suspend CoroutineScope.() -> Unit
                    )
                }
            }

            6 -> (receiver as EraseViewModel).onApplyClick()
            7 -> (receiver as EraseViewModel).onUndoClick()
            8 -> (receiver as EraseViewModel).onUndoClick()
            9 -> (receiver as EraseViewModel).onRedoClick()
            10 -> (receiver as EraseViewModel).onResetClick()
            // Pushes the marker onto the redo stack.
            11 -> (receiver as EraseMaskHolder).redoStack.add(OperationMarker)
            12 -> (receiver as EraseMaskHolder).onOperationRedone()
            // Empties both stacks, so no undo or redo history remains.
            13 -> {
                val holder = receiver as EraseMaskHolder
                holder.undoStack.clear()
                holder.redoStack.clear()
            }

            14 -> (receiver as EraseViewModel).onClearClick()
            15 -> (receiver as FilterViewModel).onApplyClick()
            16 -> return (receiver as FilterViewModel).onCancelClick()
            17 -> (receiver as ActionStateHolder).onUpgradeButtonClick()
            18 -> (receiver as ActionStateHolder).onNeoUpsaleBannerClick()
            19 -> (receiver as FeedbackViewModel).closeFeedback(false)
            20 -> (receiver as FeedbackViewModel).closeFeedback(false)
            21 -> (receiver as ActionStateHolder).onNeoUpsaleBannerClick()
            22 -> (receiver as FeedbackViewModel).closeFeedback(false)
            23 -> (receiver as FeedbackViewModel).closeFeedback(false)
            24 -> (receiver as PresetViewModel).onApplyClick()
            25 -> return (receiver as PresetViewModel).onCancelClick()
            26 -> return (receiver as SkyViewModel).onCancelClick()
            27 -> (receiver as SkyViewModel).onApplyClick()
            28 -> (receiver as ActionStateHolder).onUpgradeButtonClick()
            else -> (receiver as FeedbackViewModel).closeFeedback(false)
        }
        return Unit
    }

    private companion object {
        // Owner class reported for the bound reference of each kind.
        fun referenceOwner(kind: Int): Class<*> = when (kind) {
            11, 12, 13 -> EraseMaskHolder::class.java
            17, 18, 21 -> ActionStateHolder::class.java
            19, 20, 22, 23, 29 -> FeedbackViewModel::class.java
            else -> SkyAdjustViewModel::class.java
        }

        // Function name reported for the bound reference of each kind.
        fun referenceName(kind: Int): String = when (kind) {
            11 -> "onOperationUndone"
            12 -> "onOperationRedone"
            13 -> "clear"
            17 -> "onUpgradeButtonClick"
            18, 21 -> "onNeoUpsaleBannerClick"
            19, 22, 29 -> "onFeedbackDialogClose"
            20, 23 -> "onFinish"
            else -> "onSkyAdjustAlignmentReset"
        }
    }
}
