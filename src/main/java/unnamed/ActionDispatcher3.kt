/*
 * Turns one integer action kind into a bound, zero-argument function reference. invoke() switches
 * on actionKind and casts the bound receiver to the type that kind expects. It then calls one of
 * the receiver's methods, launches a view-model task, sets a state flag, or reports a Boolean
 * about the current thread. The companion tables give the owner class, member name and JVM
 * signature that the superclass stores for each kind. The third constructor binds the shared
 * thread-check object for kinds 1 to 3 instead. A receiver of the wrong type for its kind fails
 * the cast with ClassCastException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import android.graphics.Bitmap
import android.os.Looper
import androidx.compose.ui.node.LayoutNode
import androidx.lifecycle.viewModelScope
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider as ContextMenuDataSource
import kotlin.jvm.internal.FunctionReferenceImpl

class ActionDispatcher3 : FunctionReferenceImpl, () -> Any? {
    /**
     * Set once in a constructor and never changed. It picks the branch that invoke() runs and,
     * through the first constructor, the metadata passed to the superclass, so both must be kept
     * in step when a kind is added.
     */
    val actionKind: Int

    /**
     * Returns Unit for the command kinds, a Boolean for kinds 1 to 3, and the receiver's own
     * result for kinds 6 and 12.
     */
    override fun invoke(): Any? {
        return when (actionKind) {
            0 -> {
                val viewModel = receiver as MainViewModel
                AnalyticsReporter.trackEvent(viewModel.analytics, AnalyticsEvent2.OpenSettings, null, null, null, 14)
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, MainTask(viewModel, null, 18), 3)
                return Unit
            }
            1 -> {
                val name = Thread.currentThread().name
                // Matches by thread-name prefix only and is case-sensitive, so any thread whose
                // name starts this way counts, whatever created it.
                name.startsWith("Firebase Background Thread #", false)
            }
            2 -> {
                val name = Thread.currentThread().name
                name.startsWith("Firebase Blocking Thread #", false)
            }
            3 -> {
                // True on every thread except the one running the main Looper.
                !Looper.getMainLooper().isCurrentThread
            }
            4 -> {
                val viewModel = receiver as CropViewModel
                // Called first, before the crop state or the bitmap is read or replaced.
                viewModel.prepareEdit()
                val transformState = viewModel.cropState
                // Rotation moves in -90 degree steps: 0 becomes -90, and -270 becomes -360, which
                // the next line folds back to 0.
                val rotated = (transformState.value as CropParameters).rotation - 90.0f
                // Keeps the rotation above a full turn backwards
                val rotation = if (rotated <= -360.0f) rotated + 360.0f else rotated
                val bitmapState = viewModel.bitmapState
                // The bitmap is turned by the same -90 degrees with both flips off, so the pixels
                // match the stored rotation.
                bitmapState.value = CropViewModel.rotateFlipBitmap(bitmapState.value as Bitmap, -90.0f, false, false)
                val settings = transformState.value as CropParameters
                val width = (transformState.value as CropParameters).ratioWidth
                // Width and height trade places after a quarter turn
                transformState.value = CropParameters.copyWith(
                    settings,
                    rotation,
                    null,
                    (transformState.value as CropParameters).ratioHeight,
                    width,
                    false,
                    false,
                    false,
                    114
                )
                AnalyticsReporter.trackEvent(viewModel.eventLogger, AnalyticsEvent2.FlipRotate, null, "Rotate", null, 10)
                viewModel.logCropOnce()
                return Unit
            }
            5 -> {
                (receiver as CropViewModel).toggleAutoTransform()
                return Unit
            }
            6 -> {
                (receiver as ContextMenuDataSource).data()
            }
            7 -> {
                val viewModel = receiver as CourseViewModel
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, CourseTask(viewModel, null, 2), 3)
                return Unit
            }
            8 -> {
                val viewModel = receiver as CourseViewModel
                val isOpening = viewModel.isOpeningCourse
                // While the flag is true this branch does nothing, so repeated calls start no
                // extra task for as long as the flag stays raised. The flag is set before the
                // launch, so a call that arrives before the task runs is also ignored.
                if (!(isOpening.value as Boolean)) {
                    isOpening.updateState(null, true)
                    CoroutineLauncher.launch(viewModel.viewModelScope, null, null, CourseTask(viewModel, null, 1), 3)
                }
                return Unit
            }
            9 -> {
                (receiver as ScreenActions).perform()
                return Unit
            }
            10 -> {
                (receiver as ActionHandler).handle()
                return Unit
            }
            11 -> {
                // Flushes the pending focus invalidations in one pass: the recorded focus targets
                // and focus event nodes are told the current focus state, then both sets are
                // emptied and the scheduled flag is cleared.
                val invalidations = receiver as FocusInvalidations
                val focusTargets = invalidations.focusTargets
                val focusEventNodes = invalidations.focusEventNodes
                val owner = invalidations.owner
                // With no active target, every pending event node gets Inactive. With an attached
                // target, the nodes on its ancestor path get its state and the rest get Inactive.
                // A detached active target skips both passes.
                val activeTarget = owner.activeTarget()
                if (activeTarget == null) {
                    // Sends Inactive to every focus event node still in the set
                    val elements = focusEventNodes.elements
                    val metadata = focusEventNodes.metadata
                    // Each metadata word covers a group of eight slots, one byte per slot. The
                    // scan stops at size - 2, so a metadata array of 3 words scans groups 0 and 1.
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var slots = metadata[group]
                            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                // Gives 8 for every group before the last and 7 for the last. With
                                // lastGroup 1, group 0 gives (-1).inv() = 0, shifted to 0, so 8.
                                // Group 1 gives 0.inv() = -1, whose sign bit shifted down is 1, so
                                // 7.
                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    // A low byte below 128 marks an occupied slot, whose element
                                    // sits at index group * 8 + slot. Shifting the word right by 8
                                    // brings the next slot into the low byte.
                                    if ((slots and 0xffL) < 128L) {
                                        (elements[(group shl 3) + slot] as FocusEventNode).onFocusEvent(FocusStateKind.Inactive)
                                    }
                                    slots = slots shr 8
                                }
                                // A count below 8 means the last group has just been scanned,
                                // which ends the loop.
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                } else if (activeTarget.isAttached) {
                    // The target is invalidated only if it was itself recorded as pending.
                    if (focusTargets.contains(activeTarget)) {
                        activeTarget.invalidateFocus()
                    }
                    val state = activeTarget.currentState()
                    if (!activeTarget.node.isAttached) {
                        Checks.illegalState("visitAncestors called on an unattached node")
                    }
                    var current: ChainNode? = activeTarget.node
                    var layoutNode: LayoutNode? = NodeLookups.requireLayoutNode(activeTarget)
                    // Counts the nodes carrying bit 0x400 passed so far on the walk. While the
                    // count is at most 1, a pending event node gets the state read above. Once a
                    // second such node has been passed, every later event node on the path gets
                    // ActiveParent.
                    var focusTargetCount = 0
                    // Walks up the ancestors, telling each pending event node its new state
                    while (layoutNode != null) {
                        // Layout nodes whose aggregate child kind set has neither bit of 0x1400
                        // are passed over without walking their chain.
                        if ((layoutNode.d0.head.aggregateChildKindSet and 0x1400) != 0) {
                            while (current != null) {
                                val kindSet = current.kindSet
                                if ((kindSet and 0x1400) != 0) {
                                    if ((kindSet and 0x400) != 0) {
                                        focusTargetCount++
                                    }
                                    if (current is FocusEventNode && focusEventNodes.contains(current)) {
                                        if (focusTargetCount <= 1) {
                                            current.onFocusEvent(state)
                                        } else {
                                            current.onFocusEvent(FocusStateKind.ActiveParent)
                                        }
                                        // Removing a notified node keeps it from being notified
                                        // again and leaves only the unreached nodes for the
                                        // Inactive pass below.
                                        focusEventNodes.remove(current)
                                    }
                                }
                                current = current.parent
                            }
                        }
                        // Moves to the parent layout node and restarts at the tail of its chain; a
                        // parent without a chain ends the walk.
                        layoutNode = layoutNode.G()
                        if (layoutNode != null) {
                            val chain = layoutNode.d0
                            if (chain != null) {
                                current = chain.tail
                                continue
                            }
                        }
                        current = null
                    }
                    // Sends Inactive to the event nodes that were not reached
                    val elements = focusEventNodes.elements
                    val metadata = focusEventNodes.metadata
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var slots = metadata[group]
                            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    if ((slots and 0xffL) < 128L) {
                                        (elements[(group shl 3) + slot] as FocusEventNode).onFocusEvent(FocusStateKind.Inactive)
                                    }
                                    slots = slots shr 8
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                }
                // Checked after all notifications: focus is reset when there is no active target
                // or the root target reports Inactive.
                if (owner.activeTarget() == null || owner.rootTarget.currentState() == FocusStateKind.Inactive) {
                    owner.resetFocus()
                }
                // Both sets are cleared in every case, including when a detached target meant no
                // notifications were sent.
                focusTargets.clear()
                focusEventNodes.clear()
                invalidations.isScheduled = false
                return Unit
            }
            12 -> {
                // Returns whatever StateReaders.read yields for the holder's state, not Unit.
                StateReaders.read((receiver as SnapshotStateHolder).state)
            }
            13 -> {
                val viewModel = receiver as EditorViewModel
                AnalyticsReporter.trackEvent(viewModel.analytics, AnalyticsEvent2.BackLibrary, null, null, null, 14)
                // The request is sent without suspending, after the event has been tracked.
                viewModel.navigationEvents.trySend(NavigationRequest(null, true))
                return Unit
            }
            14 -> {
                val viewModel = receiver as SheetViewModel
                viewModel.sendEvent(viewModel, NavigationRequest(null))
                return Unit
            }
            15 -> {
                val viewModel = receiver as SheetViewModel
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, SheetTask(viewModel, null, 0), 3)
                return Unit
            }
            // Kinds 16 and 18 set and clear the same sheet flag. Kind 17 raises the confirm flag
            // that kind 19 lowers.
            16 -> {
                (receiver as SheetViewModel).isSheetShown.updateState(null, true)
                return Unit
            }
            17 -> {
                (receiver as SheetViewModel).isConfirmShown.updateState(null, true)
                return Unit
            }
            18 -> {
                (receiver as SheetViewModel).isSheetShown.updateState(null, false)
                return Unit
            }
            19 -> {
                val viewModel = receiver as SheetViewModel
                viewModel.isConfirmShown.updateState(null, false)
                val scope = viewModel.viewModelScope
                val defaultDispatcher = DispatcherHolder.defaultDispatcher
                // Runs on IoDispatcher2.instance rather than the scope's own dispatcher; the confirm
                // flag is cleared before the task starts.
                CoroutineLauncher.launch(scope, IoDispatcher2.instance, null, SheetTask(viewModel, null, 1), 2)
                return Unit
            }
            // Kinds 20 to 23 and 24 to 27 repeat the same canvas-editor actions, and both 22 and
            // 24 launch CanvasEditorTask with argument 2.
            20 -> {
                (receiver as CanvasEditorViewModel).onUndoClick()
                return Unit
            }
            21 -> {
                (receiver as CanvasEditorViewModel).onRedoClick()
                return Unit
            }
            22 -> {
                val viewModel = receiver as CanvasEditorViewModel
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, CanvasEditorTask(viewModel, null, 2), 3)
                return Unit
            }
            23 -> {
                (receiver as CanvasEditorViewModel).onShareClick()
                return Unit
            }
            24 -> {
                val viewModel = receiver as CanvasEditorViewModel
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, CanvasEditorTask(viewModel, null, 2), 3)
                return Unit
            }
            25 -> {
                (receiver as CanvasEditorViewModel).onUndoClick()
                return Unit
            }
            26 -> {
                (receiver as CanvasEditorViewModel).onRedoClick()
                return Unit
            }
            27 -> {
                (receiver as CanvasEditorViewModel).onShareClick()
                return Unit
            }
            28 -> {
                (receiver as NavState).popBackStack()
                return Unit
            }
            else -> {
                (receiver as CardListViewModel).sound.perform(HapticType.MEDIUM)
                return Unit
            }
        }
    }

    /**
     * Binds target as the receiver that invoke() casts. The owner, name and signature come from
     * the companion tables for this kind, with arity 0 and flags 0, and Kotlin uses them to
     * describe the reference and to compare references for equality.
     */
    constructor(target: Any?, actionKind: Int) : super(
        0,
        target,
        ownerOf(actionKind),
        nameOf(actionKind),
        signatureOf(actionKind),
        0
    ) {
        this.actionKind = actionKind
    }

    /**
     * Takes every superclass value from the caller. actionKind is stored as given and is not
     * checked against that metadata.
     */
    constructor(
        arity: Int,
        target: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        actionKind: Int
    ) : super(arity, target, owner, name, signature, flags) {
        this.actionKind = actionKind
    }

    /**
     * Used for the thread checks, kinds 1 to 3. It binds the shared ThreadChecks instance and
     * takes the name and signature from the thread-check tables.
     */
    constructor(actionKind: Int) : super(
        0,
        SharedInstances.threadChecks,
        ThreadChecks::class.java,
        threadCheckNameOf(actionKind),
        threadCheckSignatureOf(actionKind),
        0
    ) {
        this.actionKind = actionKind
    }

    private companion object {
        /**
         * Kinds with no entry, 0 among them, fall back to MainViewModel. nameOf and signatureOf
         * fall back the same way to onSettingsClick.
         */
        fun ownerOf(actionKind: Int): Class<*> {
            return when (actionKind) {
                4, 5 -> CropViewModel::class.java
                6 -> ContextMenuDataSource::class.java
                7, 8 -> CourseViewModel::class.java
                20, 21, 22, 23, 25, 26 -> CanvasEditorViewModel::class.java
                28 -> NavState::class.java
                29 -> CardListViewModel::class.java
                else -> MainViewModel::class.java
            }
        }

        fun nameOf(actionKind: Int): String {
            return when (actionKind) {
                4 -> "rotateImage90"
                5 -> "switchAutoTransformCorrection"
                6 -> "data"
                7 -> "onUpgradeClick"
                8 -> "onCourseClick"
                20 -> "onUndoClick"
                21 -> "onRedoClick"
                22 -> "onCatalogClick"
                23 -> "onShareClick"
                25 -> "onUndoClick"
                26 -> "onRedoClick"
                28 -> "popBackStack"
                29 -> "onEffectChanged"
                else -> "onSettingsClick"
            }
        }

        fun signatureOf(actionKind: Int): String {
            return when (actionKind) {
                4 -> "rotateImage90()V"
                5 -> "switchAutoTransformCorrection()V"
                // Each signature is a JVM descriptor: the empty parameter list, then the return
                // type. Here the return type is a TextContextMenuData object, where the other
                // entries return void (V).
                6 -> "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;"
                7 -> "onUpgradeClick()V"
                8 -> "onCourseClick()V"
                20 -> "onUndoClick()V"
                21 -> "onRedoClick()V"
                22 -> "onCatalogClick()V"
                23 -> "onShareClick()V"
                25 -> "onUndoClick()V"
                26 -> "onRedoClick()V"
                28 -> "popBackStack()V"
                29 -> "onEffectChanged()V"
                else -> "onSettingsClick()V"
            }
        }

        /**
         * Kind 1 and any unlisted kind map to isBackgroundThread. The Z in the matching
         * descriptors marks a Boolean return.
         */
        fun threadCheckNameOf(actionKind: Int): String {
            return when (actionKind) {
                2 -> "isBlockingThread"
                3 -> "isNotMainThread"
                else -> "isBackgroundThread"
            }
        }

        fun threadCheckSignatureOf(actionKind: Int): String {
            return when (actionKind) {
                2 -> "isBlockingThread()Z"
                3 -> "isNotMainThread()Z"
                else -> "isBackgroundThread()Z"
            }
        }
    }
}
