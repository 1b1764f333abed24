/*
 * Wraps one of several view-model or controller operations as a single-argument callable that also
 * carries function-reference metadata. Each instance picks its behaviour from an integer fixed at
 * construction. The constructor maps that integer to a declaring class, a method name and a JVM
 * signature through the companion lookups. invoke switches on the same integer, casts the receiver
 * and the argument, and runs the matching operation. Most branches forward to one call or one
 * state write, two branches start coroutines and return at once, and the largest branch turns a
 * key event into typed text or an editing command and returns a Boolean telling whether the event
 * was consumed.
 */
package unnamed

import android.view.KeyCharacterMap
import android.view.KeyEvent
import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref

/**
 * Function reference shared by several call sites; [variant] selects the referenced target
 * and what [invoke] does with its argument.
 */
class FunctionRefAdapter : FunctionReferenceImpl, Function1<Any?, Any?> {
    /**
     * Drives both the metadata passed to the superclass and the branch invoke takes; any value
     * without a branch of its own, such as 14 to 16, runs the final else branch.
     */
    @JvmField
    val variant: Int

    /**
     * Arity is fixed at 1 and flags at 0. Class, name and signature are derived from v inside the
     * super call, before the instance exists, so those lookups have to live in the companion and
     * cannot read instance state.
     */
    constructor(o: Any?, v: Int) : super(
        1, o,
        clsFor(v), nameFor(v), sigFor(v), 0
    ) {
        variant = v
    }

    /**
     * Lets the caller supply every piece of reference metadata directly; here v only steers
     * invoke, independently of the cls, name and sig given.
     */
    constructor(
        arity: Int, receiver: Any?, cls: Class<*>, name: String, sig: String, flags: Int, v: Int
    ) : super(arity, receiver, cls, name, sig, flags) {
        variant = v
    }

    /**
     * Each branch casts receiver and p1 to the types it expects, so a mismatched pair throws
     * ClassCastException before any work happens; the result is Unit, the callee's own return
     * value, a resolved string, or a Boolean for variant 13.
     */
    @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (variant) {
            // --- 0: PmfRateViewModel.onFeedbackSent(String) ---
            0 -> { p1 as String; (receiver as PmfRateViewModel).onFeedbackSent(p1) }
            // --- 1: PmfRateViewModel.updateFeedbackText(String) ---
            1 -> { p1 as String; (receiver as PmfRateViewModel).commentState.value = p1; Unit }
            // --- 2: PmfRateViewModel.onRatingChosen(SurveyResult) ---
            2 -> { p1 as SurveyResult; (receiver as PmfRateViewModel).onRatingChosen(p1) }
            // --- 3: PmfRateViewModel.onFeedbackSent(String) ---
            3 -> { p1 as String; (receiver as PmfRateViewModel).onFeedbackSent(p1) }
            // --- 4: launches a coroutine in the PresetViewModel scope with the text ---
            4 -> {
                p1 as String
                val pvm = receiver as PresetViewModel
                // Returns as soon as the coroutine is launched; the view model and the text are
                // captured by the lambda, so the work completes on the given dispatcher after
                // invoke has already returned.
                CommonUtils2.launchCoroutineWithDefaults(pvm.viewModelScope, IoDispatcher2.dispatcher, null, SwitchableSuspendLambda(pvm, p1, null, 17), 2)
                Unit
            }
            // --- 5: PresetViewModel.generateThumbnail(ProjectItem) ---
            5 -> { p1 as ProjectItem; (receiver as PresetViewModel).generateThumbnail(p1); Unit }
            // --- 6: launches a coroutine in the EditorViewModel3 scope with the query ---
            6 -> {
                p1 as SearchQuery
                val editorVm = receiver as EditorViewModel3
                // The query is passed to the lambda before the view model here, the reverse of
                // variant 4's order, and the branch likewise returns Unit without waiting.
                CommonUtils2.launchCoroutineWithDefaults(editorVm.viewModelScope, IoDispatchers.dispatcher, null, SwitchableSuspendLambda(p1, editorVm, null, 21), 2)
                Unit
            }
            // --- 7: EditorViewModel.onUserPressedActionStateChanged(Boolean) ---
            7 -> { (receiver as EditorViewModel).onUserPressedActionStateChanged(p1 as Boolean) }
            // --- 8: PmfRateViewModel.updateFeedbackText(String) ---
            8 -> { p1 as String; (receiver as PmfRateViewModel).commentState.value = p1; Unit }
            // --- 9: PmfRateViewModel.onRatingChosen(SurveyResult) ---
            9 -> { p1 as SurveyResult; (receiver as PmfRateViewModel).onRatingChosen(p1) }
            // --- 10: PmfRateViewModel.onFeedbackSent(String) ---
            10 -> { p1 as String; Unit.also { (receiver as PmfRateViewModel).onFeedbackSent(p1) } }
            // --- 11: TextContextMenuController.tryShowContextMenu ---
            11 -> {
                // The wrapper is unwrapped once to its packed value, and both the match key and
                // the launched job receive that same value.
                val dismissal = (p1 as Dismissal).packedValue
                val ctrl = receiver as TextContextMenuController
                // When no value is stored under ContextMenuPredicate.key, nothing is launched and
                // the branch simply returns Unit.
                val d = AppUtils3.getLocalValue(ctrl, ContextMenuPredicate.key) as ContextMenuData?
                if (d != null) {
                    val matchKey = ContextMenuCallback(ctrl, dismissal)
                    // The job runs in the controller's own scope with no explicit dispatcher, and
                    // invoke does not wait for it.
                    CommonUtils2.launchCoroutineWithDefaults(ctrl.coroutineScope(), null, null, ContextMenuJob(ctrl, dismissal, d, matchKey, null), 3)
                }
                Unit
            }
            // --- 12: ObservableCallbacks: adds the listener ---
            12 -> { (receiver as ObservableCallbacks).listeners.add(p1 as Function1<*, *>); Unit }
            // --- 13: KeyInputHandler: maps a key event to a text command, returns whether it was handled ---
            13 -> {
                val keyEvent = (p1 as KeyEventWrapper).nativeKeyEvent
                val kih = receiver as KeyInputHandler
                // selectionState and editable are each read once and used for the whole decision,
                // including whether typed characters and text-editing commands are allowed.
                val hasDeadKey = kih.selectionState
                val composingEnabledOrNoComposing = kih.editable

                // Check if this is a char input event
                val charInput = if (keyEvent.action == KeyEvent.ACTION_DOWN && !Character.isISOControl(keyEvent.unicodeChar)) {
                    val deadKeyBuilder = kih.deadKeyCombiner
                    val charOrDeadCharInput = keyEvent.unicodeChar
                    // Android sets the COMBINING_ACCENT bit in unicodeChar for a dead key; the
                    // accent is stored after masking, and this press produces no character.
                    val deadChar = if ((charOrDeadCharInput and KeyCharacterMap.COMBINING_ACCENT) != 0) {
                        deadKeyBuilder.pendingAccent = charOrDeadCharInput and KeyCharacterMap.COMBINING_ACCENT_MASK
                        null
                    } else {
                        // A pending accent is consumed by the next character press whatever it is:
                        // getDeadChar combines the two when a composed form exists, otherwise it
                        // returns 0, the plain character is typed and the accent is dropped.
                        val accent = deadKeyBuilder.pendingAccent
                        if (accent != null) {
                            deadKeyBuilder.pendingAccent = null
                            val deadKeyCombination = KeyCharacterMap.getDeadChar(accent, charOrDeadCharInput)
                            if (deadKeyCombination != 0) deadKeyCombination else charOrDeadCharInput
                        } else {
                            charOrDeadCharInput
                        }
                    }
                    // appendCodePoint writes characters above the 16-bit range as a surrogate
                    // pair; a null deadChar means the press only stored an accent, so charInput
                    // stays null and control falls through to the command mapping.
                    deadChar?.let { CharacterInput(StringBuilder().appendCodePoint(it).toString(), 1) }
                } else null

                if (charInput != null) {
                    // A typed character is refused, returning false, when editable is false;
                    // otherwise it is applied and the cached position on selectionState is cleared
                    // afterwards.
                    if (!composingEnabledOrNoComposing) false
                    else { kih.applyCommands(listOf(charInput)); hasDeadKey.cachedPosition = null; true }
                } else {
                    val keyInputType = keyEvent.eventType()

                    // Only events of type 2 are mapped to commands
                    if (keyInputType != 2) false
                    else {
                        // Navigation feature
                        val controlOrMetaKeyPressed = if (keyEvent.modifierMask() == 9) {
                            // Stage one covers only masks 9 and 1; a key that matches none of the
                            // arms yields null so the later stages are tried.
                            val keyType = keyEvent.keyCode.toKey()
                            when {
                                MetaKeyMapper.matches(keyType, MetaKeyMapper.directionLeft) -> KeyCommand.SELECT_LINE_LEFT
                                MetaKeyMapper.matches(keyType, MetaKeyMapper.directionRight) -> KeyCommand.SELECT_LINE_RIGHT
                                MetaKeyMapper.matches(keyType, MetaKeyMapper.directionUp) -> KeyCommand.SELECT_HOME
                                MetaKeyMapper.matches(keyType, MetaKeyMapper.directionDown) -> KeyCommand.SELECT_END
                                else -> null
                            }
                        } else if (keyEvent.modifierMask() == 1) {
                            val keyType = keyEvent.keyCode.toKey()
                            when {
                                MetaKeyMapper.matches(keyType, MetaKeyMapper.directionLeft) -> KeyCommand.LINE_LEFT
                                MetaKeyMapper.matches(keyType, MetaKeyMapper.directionRight) -> KeyCommand.LINE_RIGHT
                                MetaKeyMapper.matches(keyType, MetaKeyMapper.directionUp) -> KeyCommand.HOME
                                MetaKeyMapper.matches(keyType, MetaKeyMapper.directionDown) -> KeyCommand.END
                                // Under mask 1, backspace is taken here and never reaches the
                                // backspace rule in the next stage.
                                MetaKeyMapper.matches(keyType, MetaKeyMapper.backspace) -> KeyCommand.DELETE_FROM_LINE_START
                                else -> null
                            }
                        } else null

                        // Stage two handles backspace and enter across several masks and runs
                        // before the per-mask tables. For example, mask 0 with enter returns
                        // NEW_LINE here, so the enter entry in the mask-0 table below is not
                        // reached.
                        val controlOrMetaKeyPressed1 = controlOrMetaKeyPressed
                            ?: keyEvent.modifierMask().let { metaState ->
                                val keyType = keyEvent.keyCode.toKey()
                                when {
                                    MetaKeyMapper.matches(keyType, MetaKeyMapper.backspace) -> when (metaState) {
                                        // Mask 12 has no arm in any later stage, so backspace is
                                        // the only key it maps to.
                                        0, 8, 12 -> KeyCommand.DELETE_PREV_CHAR
                                        2, 10 -> KeyCommand.DELETE_PREV_WORD
                                        else -> null
                                    }
                                    (MetaKeyMapper.matches(keyType, MetaKeyMapper.enter) || MetaKeyMapper.matches(keyType, MetaKeyMapper.secondaryEnter)) && (metaState == 0 || metaState == 8 || metaState == 2 || metaState == 10) -> KeyCommand.NEW_LINE
                                    else -> null
                                }
                            }

                        // Stage three adds word, paragraph and line-edge moves for masks 10, 2, 8
                        // and 1, and it runs only when stages one and two matched nothing.
                        val controlOrMetaKeyPressed2 = controlOrMetaKeyPressed1 ?: when (keyEvent.modifierMask()) {
                            10 -> when {
                                MetaKeyMapper.matches(keyEvent.keyCode.toKey(), MetaKeyMapper.directionLeft) || MetaKeyMapper.matches(keyEvent.keyCode.toKey(), MetaKeyMapper.secondaryLeft) -> KeyCommand.SELECT_LEFT_WORD
                                MetaKeyMapper.matches(keyEvent.keyCode.toKey(), MetaKeyMapper.directionRight) || MetaKeyMapper.matches(keyEvent.keyCode.toKey(), MetaKeyMapper.secondaryRight) -> KeyCommand.SELECT_RIGHT_WORD
                                MetaKeyMapper.matches(keyEvent.keyCode.toKey(), MetaKeyMapper.directionUp) || MetaKeyMapper.matches(keyEvent.keyCode.toKey(), MetaKeyMapper.secondaryUp) -> KeyCommand.SELECT_PREV_PARAGRAPH
                                MetaKeyMapper.matches(keyEvent.keyCode.toKey(), MetaKeyMapper.directionDown) || MetaKeyMapper.matches(keyEvent.keyCode.toKey(), MetaKeyMapper.secondaryDown) -> KeyCommand.SELECT_NEXT_PARAGRAPH
                                else -> null
                            }
                            2 -> when {
                                MetaKeyMapper.matches(keyEvent.keyCode.toKey(), MetaKeyMapper.directionLeft) || MetaKeyMapper.matches(keyEvent.keyCode.toKey(), MetaKeyMapper.secondaryLeft) -> KeyCommand.LEFT_WORD
                                MetaKeyMapper.matches(keyEvent.keyCode.toKey(), MetaKeyMapper.directionRight) || MetaKeyMapper.matches(keyEvent.keyCode.toKey(), MetaKeyMapper.secondaryRight) -> KeyCommand.RIGHT_WORD
                                MetaKeyMapper.matches(keyEvent.keyCode.toKey(), MetaKeyMapper.directionUp) || MetaKeyMapper.matches(keyEvent.keyCode.toKey(), MetaKeyMapper.secondaryUp) -> KeyCommand.PREV_PARAGRAPH
                                MetaKeyMapper.matches(keyEvent.keyCode.toKey(), MetaKeyMapper.directionDown) || MetaKeyMapper.matches(keyEvent.keyCode.toKey(), MetaKeyMapper.secondaryDown) -> KeyCommand.NEXT_PARAGRAPH
                                MetaKeyMapper.matches(keyEvent.keyCode.toKey(), MetaKeyMapper.keyH) -> KeyCommand.DELETE_PREV_CHAR
                                MetaKeyMapper.matches(keyEvent.keyCode.toKey(), MetaKeyMapper.delete) -> KeyCommand.DELETE_NEXT_WORD
                                MetaKeyMapper.matches(keyEvent.keyCode.toKey(), MetaKeyMapper.backslash) -> KeyCommand.DESELECT
                                else -> controlOrMetaKeyPressed
                            }
                            8 -> when {
                                MetaKeyMapper.matches(keyEvent.keyCode.toKey(), MetaKeyMapper.moveHome) || MetaKeyMapper.matches(keyEvent.keyCode.toKey(), MetaKeyMapper.secondaryHome) -> KeyCommand.SELECT_LINE_START
                                MetaKeyMapper.matches(keyEvent.keyCode.toKey(), MetaKeyMapper.moveEnd) || MetaKeyMapper.matches(keyEvent.keyCode.toKey(), MetaKeyMapper.secondaryEnd) -> KeyCommand.SELECT_LINE_END
                                else -> null
                            }
                            // Worked case: mask 1 with delete misses stage one, which has no
                            // delete arm, and stage two, since delete is neither backspace nor
                            // enter, then lands here as DELETE_TO_LINE_END.
                            1 -> if (MetaKeyMapper.matches(keyEvent.keyCode.toKey(), MetaKeyMapper.delete)) KeyCommand.DELETE_TO_LINE_END else null
                            else -> null
                        } ?: keyEvent.modifierMask().let { metaState ->
                            when (metaState) {
                                // Stage four is the general table. For mask 10 it only adds REDO
                                // for keyZ, since that mask's arrow keys were already resolved in
                                // stage three, while mask 2 maps keyZ to UNDO and keyY to REDO.
                                10 -> if (MetaKeyMapper.matches(keyEvent.keyCode.toKey(), MetaKeyMapper.keyZ)) KeyCommand.REDO else null
                                2 -> {
                                    val keyType = keyEvent.keyCode.toKey()
                                    when {
                                        MetaKeyMapper.matches(keyType, MetaKeyMapper.keyC) || MetaKeyMapper.matches(keyType, MetaKeyMapper.insert) || MetaKeyMapper.matches(keyType, MetaKeyMapper.secondaryInsert) -> KeyCommand.COPY
                                        MetaKeyMapper.matches(keyType, MetaKeyMapper.keyV) -> KeyCommand.PASTE
                                        MetaKeyMapper.matches(keyType, MetaKeyMapper.keyX) -> KeyCommand.CUT
                                        MetaKeyMapper.matches(keyType, MetaKeyMapper.keyA) -> KeyCommand.SELECT_ALL
                                        MetaKeyMapper.matches(keyType, MetaKeyMapper.keyY) -> KeyCommand.REDO
                                        MetaKeyMapper.matches(keyType, MetaKeyMapper.keyZ) -> KeyCommand.UNDO
                                        else -> null
                                    }
                                }
                                8 -> {
                                    val keyType = keyEvent.keyCode.toKey()
                                    when {
                                        MetaKeyMapper.matches(keyType, MetaKeyMapper.directionLeft) || MetaKeyMapper.matches(keyType, MetaKeyMapper.secondaryLeft) -> KeyCommand.SELECT_LEFT_CHAR
                                        MetaKeyMapper.matches(keyType, MetaKeyMapper.directionRight) || MetaKeyMapper.matches(keyType, MetaKeyMapper.secondaryRight) -> KeyCommand.SELECT_RIGHT_CHAR
                                        MetaKeyMapper.matches(keyType, MetaKeyMapper.directionUp) || MetaKeyMapper.matches(keyType, MetaKeyMapper.secondaryUp) -> KeyCommand.SELECT_UP
                                        MetaKeyMapper.matches(keyType, MetaKeyMapper.directionDown) || MetaKeyMapper.matches(keyType, MetaKeyMapper.secondaryDown) -> KeyCommand.SELECT_DOWN
                                        MetaKeyMapper.matches(keyType, MetaKeyMapper.pageUp) || MetaKeyMapper.matches(keyType, MetaKeyMapper.secondaryPageUp) -> KeyCommand.SELECT_PAGE_UP
                                        MetaKeyMapper.matches(keyType, MetaKeyMapper.pageDown) || MetaKeyMapper.matches(keyType, MetaKeyMapper.secondaryPageDown) -> KeyCommand.SELECT_PAGE_DOWN
                                        MetaKeyMapper.matches(keyType, MetaKeyMapper.moveHome) || MetaKeyMapper.matches(keyType, MetaKeyMapper.secondaryHome) -> KeyCommand.SELECT_LINE_START
                                        MetaKeyMapper.matches(keyType, MetaKeyMapper.moveEnd) || MetaKeyMapper.matches(keyType, MetaKeyMapper.secondaryEnd) -> KeyCommand.SELECT_LINE_END
                                        // Insert maps to PASTE under mask 8 but to COPY under mask
                                        // 2 above.
                                        MetaKeyMapper.matches(keyType, MetaKeyMapper.insert) || MetaKeyMapper.matches(keyType, MetaKeyMapper.secondaryInsert) -> KeyCommand.PASTE
                                        else -> null
                                    }
                                }
                                // Unmodified keys cover movement, deletion, clipboard keys and
                                // tab; backspace and enter under mask 0 were already resolved in
                                // stage two.
                                0 -> {
                                    val keyType = keyEvent.keyCode.toKey()
                                    when {
                                        MetaKeyMapper.matches(keyType, MetaKeyMapper.directionLeft) || MetaKeyMapper.matches(keyType, MetaKeyMapper.secondaryLeft) -> KeyCommand.LEFT_CHAR
                                        MetaKeyMapper.matches(keyType, MetaKeyMapper.directionRight) || MetaKeyMapper.matches(keyType, MetaKeyMapper.secondaryRight) -> KeyCommand.RIGHT_CHAR
                                        MetaKeyMapper.matches(keyType, MetaKeyMapper.directionUp) || MetaKeyMapper.matches(keyType, MetaKeyMapper.secondaryUp) -> KeyCommand.UP
                                        MetaKeyMapper.matches(keyType, MetaKeyMapper.directionDown) || MetaKeyMapper.matches(keyType, MetaKeyMapper.secondaryDown) -> KeyCommand.DOWN
                                        MetaKeyMapper.matches(keyType, MetaKeyMapper.directionCenter) -> KeyCommand.CENTER
                                        MetaKeyMapper.matches(keyType, MetaKeyMapper.pageUp) || MetaKeyMapper.matches(keyType, MetaKeyMapper.secondaryPageUp) -> KeyCommand.PAGE_UP
                                        MetaKeyMapper.matches(keyType, MetaKeyMapper.pageDown) || MetaKeyMapper.matches(keyType, MetaKeyMapper.secondaryPageDown) -> KeyCommand.PAGE_DOWN
                                        MetaKeyMapper.matches(keyType, MetaKeyMapper.moveHome) || MetaKeyMapper.matches(keyType, MetaKeyMapper.secondaryHome) -> KeyCommand.LINE_START
                                        MetaKeyMapper.matches(keyType, MetaKeyMapper.moveEnd) || MetaKeyMapper.matches(keyType, MetaKeyMapper.secondaryEnd) -> KeyCommand.LINE_END
                                        MetaKeyMapper.matches(keyType, MetaKeyMapper.enter) || MetaKeyMapper.matches(keyType, MetaKeyMapper.secondaryEnter) -> KeyCommand.NEW_LINE
                                        MetaKeyMapper.matches(keyType, MetaKeyMapper.backspace) -> KeyCommand.DELETE_PREV_CHAR
                                        MetaKeyMapper.matches(keyType, MetaKeyMapper.delete) -> KeyCommand.DELETE_NEXT_CHAR
                                        MetaKeyMapper.matches(keyType, MetaKeyMapper.paste) -> KeyCommand.PASTE
                                        MetaKeyMapper.matches(keyType, MetaKeyMapper.cut) -> KeyCommand.CUT
                                        MetaKeyMapper.matches(keyType, MetaKeyMapper.copy) -> KeyCommand.COPY
                                        MetaKeyMapper.matches(keyType, MetaKeyMapper.tab) -> KeyCommand.TAB
                                        else -> null
                                    }
                                }
                                else -> controlOrMetaKeyPressed1
                            }
                        }

                        val boundCommand = controlOrMetaKeyPressed2

                        when {
                            // No stage recognised the key, so the event is reported as unhandled.
                            boundCommand == null -> false
                            // A recognised command that edits text is refused while editable is
                            // false; commands that do not edit text still run.
                            boundCommand.editsText && !composingEnabledOrNoComposing -> false
                            else -> {
                                // Starts as true and is handed to the command lambda, and whatever
                                // it holds after the lambda runs becomes the return value.
                                val handled = Ref.BooleanRef().apply { element = true }
                                val currentState = kih.state
                                // The command runs against this context, built from the current
                                // state, the offset mapping, the current layout and
                                // selectionState, rather than against kih.state directly.
                                val editContext = EditingContext(currentState, kih.offsetMapping, kih.layoutHolder.current(), hasDeadKey)
                                CompositeLambda(boundCommand, kih, handled, 16).invoke(editContext)
                                // onValueChange fires only when the selection range or the text
                                // differs from the snapshot taken before the command ran, so a
                                // command that changes nothing emits no update.
                                if (!SelectionUtils.rangesEqual(editContext.selection, currentState.selection) || editContext.text != currentState.text)
                                    kih.onValueChange.invoke(EditCommandState.copyWith(currentState, editContext.text, editContext.selection, 4))
                                // Set after every applied command, even one that changed nothing;
                                // it is skipped only when changeTracker is null.
                                kih.changeTracker?.modified = true
                                handled.element
                            }
                        }
                    }
                }
            }
            // --- 14, 15, 16 and any other: CropRatioSource.get(ResOrPlainText) ---
            else -> {
                p1 as ResOrPlainText
                // Resolves the wrapper to a string using the receiver's resources; every unlisted
                // variant also ends here, so it needs a CropRatioSource receiver and a
                // ResOrPlainText argument.
                p1.resolve((receiver as CropRatioSource).resources)
            }
        }
    }

    companion object {
        /**
         * Only three arms exist, so variants 1, 2, 8 and 9, along with every other unlisted value,
         * share the PmfRateViewModel fallback class.
         */
        private fun clsFor(v: Int): Class<*> = when (v) {
            7 -> EditorViewModel::class.java
            11 -> TextContextMenuController::class.java
            14, 15, 16 -> CropRatioSource::class.java
            else -> PmfRateViewModel::class.java
        }

        /**
         * Any value without its own arm gets the onFeedbackSent name, which matches the fallback
         * chosen by the signature lookup below.
         */
        private fun nameFor(v: Int): String = when (v) {
            1, 8 -> "updateFeedbackText"
            2, 9 -> "onRatingChosen"
            7 -> "onUserPressedActionStateChanged"
            11 -> "tryShowContextMenu"
            14, 15, 16 -> "get"
            else -> "onFeedbackSent"
        }

        /**
         * Signatures use JVM descriptor form, with parameter types in parentheses followed by the
         * return type; for example, (Z)V takes a boolean and returns void.
         */
        private fun sigFor(v: Int): String = when (v) {
            1, 8 -> "updateFeedbackText(Ljava/lang/String;)V"
            2, 9 -> "onRatingChosen(Lcom/galrotra/luminar/feature/feedback/domain/model/SurveyResult;)V"
            7 -> "onUserPressedActionStateChanged(Z)V"
            11 -> "tryShowContextMenu-k-4lQ0M(J)V"
            14, 15, 16 -> "get(Lcom/galrotra/luminar/core/presentation/utils/text/ResOrPlainText;)Ljava/lang/String;"
            else -> "onFeedbackSent(Ljava/lang/String;)V"
        }
    }
}
