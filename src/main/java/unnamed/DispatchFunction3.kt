/*
 * A single function-reference class backs many one-argument callbacks. Each instance carries a
 * receiver and a kind number, and invoke casts the receiver and the argument to the types that
 * kind expects, runs that kind's handler and returns Unit. The constructors pass reflective
 * metadata (owner class, name, signature) to FunctionReferenceImpl, picked by the companion
 * lookups from the same kind; these values describe the reference but play no part in which branch
 * invoke takes. The branches forward to view models for catalog selection, paste dialogs, survey,
 * navigation bar, crop layout and key events. Others release a clickable node's press interactions
 * when it loses focus, or broadcast table invalidations to remote clients. A kind paired with the
 * wrong receiver or argument fails with a ClassCastException at the cast.
 */
package unnamed

import android.content.Context
import android.os.RemoteException
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.viewModelScope
import com.galrotra.luminar.feature.navigation.contract.destination.NavDestination.PaywallScreen
import kotlin.jvm.internal.FunctionReferenceImpl

class DispatchFunction3 : FunctionReferenceImpl, (Any?) -> Any? {
    /**
     * Selects the branch in invoke, so it must match the receiver the creator passed, because each
     * branch casts the receiver without a check.
     */
    val kind: Int

    /**
     * Arity is 1; owner, name and signature come from the kind, so kind 5, for example, gives
     * SurveyViewModel and onSurveyTake.
     */
    constructor(receiver: Any?, kind: Int) : super(1, receiver, ownerOf(kind), nameOf(kind), signatureOf(kind), 0) {
        this.kind = kind
    }

    /**
     * For a CatalogViewModel receiver the name comes from catalogNameOf: kind 9 gives
     * onToolbarItemClick, 10 gives onNotificationPermissionResult, and any other kind gives
     * dispatchKeyEvent.
     */
    constructor(receiver: CatalogViewModel, kind: Int) : super(
        1,
        receiver,
        CatalogViewModel::class.java,
        catalogNameOf(kind),
        catalogSignatureOf(kind),
        0
    ) {
        this.kind = kind
    }

    /**
     * Lets the caller supply every piece of metadata directly; only kind affects invoke.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        kind: Int
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.kind = kind
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val isFocused = p1 as Boolean
                val node = receiver as ClickableNodeBase
                val keyPressInteractions = node.keyPressInteractions
                // Focus gained starts interactions; focus lost launches a release block for each
                // pending key press and for the current press, then clears the node's state.
                if (isFocused) {
                    node.initializeInteractions()
                } else {
                    if (node.interactionSource != null) {
                        // Walks the occupied slots of the hash table, eight metadata bytes per group.
                        val values = keyPressInteractions.values
                        val metadata = keyPressInteractions.metadata
                        // metadata holds one long per group of eight slots, and the walk stops at
                        // size minus two, so the last long of the array is never scanned as a
                        // group.
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var groupIndex = 0
                            while (true) {
                                var slot = metadata[groupIndex]
                                // A group whose masked test equals the full mask is skipped
                                // without reading any of its slots.
                                if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                    // Gives 8 for each group before the last and 7 for the last:
                                    // at groupIndex == lastIndex the difference is 0, its inverse
                                    // is -1, and the unsigned shift yields 1.
                                    val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                    for (slotIndex in 0 until slotCount) {
                                        // A slot's value is read only when its metadata byte is
                                        // below 0x80; after each slot the long shifts by eight
                                        // bits to bring the next slot's byte down.
                                        if ((slot and 0xffL) < 0x80L) {
                                            val interaction = values[(groupIndex shl 3) + slotIndex] as PressEvent
                                            CommonUtils2.launch(
                                                node.nodeScope(), null, null,
                                                InteractionBlock(node, interaction, null, 0), 3
                                            )
                                        }
                                        slot = slot shr 8
                                    }
                                    // Only the last group yields fewer than eight slots, so the
                                    // walk ends after it.
                                    if (slotCount != 8) {
                                        break
                                    }
                                }
                                if (groupIndex == lastIndex) {
                                    break
                                }
                                groupIndex++
                            }
                        }
                        val pressInteraction = node.pressInteraction
                        if (pressInteraction != null) {
                            CommonUtils2.launch(
                                node.nodeScope(), null, null,
                                InteractionBlock(node, pressInteraction, null, 1), 3
                            )
                        }
                    }
                    // Cleared only after the launches, so each launched block already holds its
                    // own interaction.
                    keyPressInteractions.clear()
                    node.pressInteraction = null
                    node.resetInteractions()
                }
            }
            1 -> {
                EventRouter.route(receiver as EventRouter, p1 as RouterEvent)
            }
            2 -> {
                EventRouter.route(receiver as EventRouter, p1 as RouterEvent)
            }
            3 -> {
                val nativeEvent = (p1 as KeyEvent).nativeKeyEvent
                val viewModel = receiver as CatalogViewModel
                // The native key event is unwrapped from the Compose wrapper and handed, with the
                // view model, to a block launched on viewModelScope.
                CommonUtils2.launch(viewModel.viewModelScope, null, null, DispatchBlock(viewModel, nativeEvent, null, 28), 3)
            }
            4 -> {
                (receiver as CatalogViewModel).onPhotoClick(p1 as ImageUIEntity)
            }
            5 -> {
                val context = p1 as Context
                val viewModel = receiver as SurveyViewModel
                val surveyUrl = viewModel.surveyUrl
                // An empty URL does nothing: no page opens, no event is sent and the survey state
                // stays.
                if (surveyUrl.isNotEmpty()) {
                    UrlOpener.open(context, surveyUrl)
                    AnalyticsReporter.trackEvent(viewModel.analytics, AnalyticsEvent2.SurveyOpened, null, viewModel.surveyUrl, null, 10)
                    viewModel._surveyState.value = null
                    // The follow-up block runs on the IO dispatcher after the survey state has
                    // been cleared.
                    CommonUtils2.launch(viewModel.viewModelScope, IoDispatcher2.instance, null, ActionCoroutine2(viewModel, null, 3), 2)
                }
            }
            6 -> {
                val type = p1 as PasteConfirmationType
                val viewModel = receiver as CatalogViewModel
                when (type) {
                    is SinglePasteConfirmation -> viewModel.dismissDialog()
                    is BatchPasteConfirmation -> {
                        // A batch with no targets just dismisses; otherwise the dismissal goes
                        // through a launched catalog block.
                        if (!type.targets.isEmpty()) {
                            CommonUtils2.launch(viewModel.viewModelScope, null, null, CatalogBlock(viewModel, null, 14), 3)
                        } else {
                            viewModel.dismissDialog()
                        }
                    }
                }
            }
            7 -> {
                val type = p1 as PasteConfirmationType
                val viewModel = receiver as CatalogViewModel
                // A single confirmation goes through ViewModelLauncher. A batch pastes its targets into
                // the images selected at this moment.
                when (type) {
                    is SinglePasteConfirmation -> ViewModelLauncher.launch(
                        viewModel, viewModel.viewModelScope, null, CatalogBlock(viewModel, null, 13), 3
                    )
                    is BatchPasteConfirmation -> viewModel.editsPaster.paste(viewModel.selectionState.value.selectedImages, type.targets)
                }
            }
            8 -> {
                val progressType = p1 as EditOperationsProgressType
                val viewModel = receiver as CatalogViewModel
                CommonUtils2.launch(viewModel.viewModelScope, null, null, ProgressBlock(progressType, viewModel, null, 6), 3)
            }
            9 -> {
                (receiver as CatalogViewModel).onToolbarItemClick(p1 as ToolbarActionType)
            }
            10 -> {
                val granted = p1 as Boolean
                AnalyticsReporter.trackEvent(
                    (receiver as CatalogViewModel).analytics, AnalyticsEvent2.NotificationsPermission, null,
                    if (granted) "Yes" else "No", null, 10
                )
            }
            11 -> {
                (receiver as CatalogViewModel).onFailure(p1 as Throwable)
            }
            12 -> {
                (receiver as CatalogViewModel).onFailure(p1 as Throwable)
            }
            13 -> {
                val image = p1 as ImageUIEntity
                val viewModel = receiver as CatalogViewModel
                val state = viewModel.selectionState.value
                // An image that is already selected is ignored, so onSelectionChanged fires only
                // on a real change; the selection is replaced with a new snapshot rather than
                // changed in place.
                if (!state.selectedImages.contains(image)) {
                    state.selectedImages = SelectionSnapshots.of(state.selectedImages + image)
                    viewModel.onSelectionChanged()
                }
            }
            14 -> {
                val image = p1 as ImageUIEntity
                val viewModel = receiver as CatalogViewModel
                val uiState = viewModel.selectionState
                // An image that is already selected is ignored; otherwise a light haptic plays and
                // selection mode is switched on before onPhotoClick runs, so the click sees the
                // mode already set.
                if (!uiState.value.selectedImages.contains(image)) {
                    viewModel.haptics.perform(HapticType.LIGHT)
                    uiState.value.isSelectionMode.value = true
                    viewModel.onPhotoClick(image)
                }
            }
            15 -> {
                val image = p1 as ImageUIEntity
                val viewModel = receiver as CatalogViewModel
                val state = viewModel.selectionState.value
                // Removes by id rather than by equality, and onSelectionChanged runs even when
                // nothing was removed.
                val remaining = state.selectedImages.filter { it.id != image.id }
                state.selectedImages = SelectionSnapshots.of(remaining)
                viewModel.onSelectionChanged()
            }
            16 -> {
                val packedSize = (p1 as IntSize).packedValue
                val viewModel = receiver as CropViewModel
                // Read before cropSize is overwritten; the current rect was sized against this
                // value.
                val previousSize = viewModel.getCropSize()
                // IntSize keeps the width in the high 32 bits and the height in the low 32; for
                // example, (1080 shl 32) or 1920 gives 1080 by 1920.
                val newSize = ImageSize((packedSize shr 32).toInt(), (packedSize and 0xffffffffL).toInt())
                viewModel.cropSize.value = newSize
                val cropState = viewModel.cropState
                val current = cropState.value
                val updated = if (current != null) {
                    val rect = current.cropRect
                    val angle = current.rotation
                    // With an unchanged rotation, the rect is scaled from the old size to the new
                    // one. After a rotation change, displayAngle is updated, the rect is resized
                    // for a -90 degree turn and placed by mapRectRotation with 90 degrees. Both
                    // paths need a previous size, and the !! throws when there is none.
                    val resizedRect = if (angle == viewModel.displayAngle) {
                        CropViewModel.scaleRect(rect, previousSize!!, viewModel.getCropSize()!!)
                    } else {
                        viewModel.displayAngle = angle
                        val width = rect.width
                        val height = rect.height
                        val rotatedSize = CropViewModel.scaleForRotation(
                            width, height, previousSize!!, viewModel.getCropSize()!!, Math.toRadians(-90.0)
                        )
                        val origin = CropViewModel.mapRectRotation(rect, previousSize, rotatedSize, 90.0f)
                        CropRect(origin.first, origin.second, rotatedSize.width, rotatedSize.height)
                    }
                    current.copy(cropRect = resizedRect)
                } else {
                    // Built from the stored crop. The !! below assumes a non-null result.
                    viewModel.normalizeState(viewModel.lastState, true)
                }
                cropState.value = updated
                // The overlay takes its rect from the value just stored, in either branch.
                viewModel.overlayRect.value = cropState.value!!.cropRect
                viewModel.setVisibleFlag(true)
                viewModel.layoutChanged.value = true
            }
            17 -> {
                val value = (p1 as Number).toFloat()
                (receiver as SliderModel).onValueChange(value)
            }
            18 -> {
                val value = (p1 as Number).toFloat()
                (receiver as ValueAdjuster).adjust(value)
            }
            19 -> {
                val changedTableIds = p1 as Set<Int>
                val registry = receiver as TableObserverRegistry
                // The observers are copied under the lock and the broadcast happens after
                // unlocking, so remote calls never run while the registry is locked.
                val lock = registry.lock
                lock.lock()
                val entries = try {
                    registry.observers.values.toList()
                } finally {
                    lock.unlock()
                }
                for (entry in entries) {
                    val tableIds = entry.tableIds
                    val length = tableIds.size
                    // Maps changed ids to names by position: tableIds [3, 7] with names [a, b] and
                    // changed {7} give {b}. A single id reuses the entry's prepared
                    // singleTableSet, and no ids give an empty set.
                    val invalidatedTables: Set<String> = if (length != 0) {
                        if (length != 1) {
                            buildSet {
                                var index = 0
                                for (tableId in tableIds) {
                                    val next = index + 1
                                    if (changedTableIds.contains(tableId)) {
                                        add(entry.tableNames[index])
                                    }
                                    index = next
                                }
                            }
                        } else if (changedTableIds.contains(tableIds[0])) {
                            entry.singleTableSet
                        } else {
                            emptySet()
                        }
                    } else {
                        emptySet()
                    }
                    if (!invalidatedTables.isEmpty()) {
                        val client = entry.observer.client as InvalidationClient
                        // Stopped clients are skipped; a RemoteException is logged and the loop
                        // moves on to the next observer.
                        if (client.stopped.get()) {
                            continue
                        }
                        try {
                            client.service?.broadcastInvalidation(client.clientId, invalidatedTables.toTypedArray())
                        } catch (e: RemoteException) {
                            io.sentry.android.core.k0.q("ROOM", "Cannot broadcast invalidation", e)
                        }
                    }
                }
            }
            20 -> {
                (receiver as CompletionListener).onCompletion(p1 as Throwable?)
            }
            21 -> {
                (receiver as ToggleListener).onToggle(p1 as Boolean)
            }
            22 -> {
                val nativeEvent = (p1 as KeyEvent).nativeKeyEvent
                val viewModel = receiver as KeyDispatchViewModel
                viewModel.keyEventHandler.handle(KeyEvent(nativeEvent))
            }
            23 -> {
                (receiver as ImageUpdater).update(p1 as ImageUIEntity)
            }
            24 -> {
                val isWeb = p1 as Boolean
                val viewModel = receiver as MyPlanViewModel
                // The flag only chooses the source string passed to PaywallScreen.
                val source = if (isWeb) "MyPlan_Desktop_Web" else "MyPlan_Desktop"
                viewModel.navigate(viewModel, PaywallScreen(source))
            }
            25 -> {
                val action = p1 as ImageActionsType
                val viewModel = receiver as NavBarViewModel
                CommonUtils2.launch(viewModel.viewModelScope, null, null, NavBarBlock(viewModel, action, null, 0), 3)
            }
            26 -> {
                (receiver as NavBarViewModel).onMoreMenuExpandedChanged(p1 as Boolean)
            }
            27 -> {
                val action = p1 as ImageActionsType
                val viewModel = receiver as NavBarViewModel
                CommonUtils2.launch(viewModel.viewModelScope, null, null, NavBarBlock(viewModel, action, null, 0), 3)
            }
            28 -> {
                (receiver as NavBarViewModel).onMoreMenuExpandedChanged(p1 as Boolean)
            }
            else -> {
                (receiver as ScreenEventHandler).onEvent(p1 as ScreenEvent)
            }
        }
        // Each branch returns Unit, in line with the void descriptors in the metadata.
        return Unit
    }

    private companion object {
        /**
         * The default owner is CatalogViewModel; only the listed kinds name another class.
         */
        fun ownerOf(kind: Int): Class<*> = when (kind) {
            5 -> SurveyViewModel::class.java
            22 -> KeyDispatchViewModel::class.java
            23 -> ImageUpdater::class.java
            25, 26 -> NavBarViewModel::class.java
            else -> CatalogViewModel::class.java
        }

        fun nameOf(kind: Int): String = when (kind) {
            5 -> "onSurveyTake"
            6 -> "onPasteConfirmationDialogDismiss"
            7 -> "onPasteConfirmationDialogConfirm"
            8 -> "onPasteProgressDialogDismiss"
            11 -> "onFailure"
            12 -> "onFailure"
            22 -> "dispatchKeyEvent"
            23 -> "update"
            25 -> "onImageAction"
            26 -> "onMoreMenuExpandedChanged"
            else -> "onPhotoClick"
        }

        /**
         * JVM method descriptors paired with nameOf for the same kind; a trailing V marks a void
         * return and Z a boolean parameter.
         */
        fun signatureOf(kind: Int): String = when (kind) {
            5 -> "onSurveyTake(Landroid/content/Context;)V"
            6 -> "onPasteConfirmationDialogDismiss(Lcom/galrotra/luminar/feature/catalog/presentation/model/CatalogDialogType\$PasteConfirmationType;)V"
            7 -> "onPasteConfirmationDialogConfirm(Lcom/galrotra/luminar/feature/catalog/presentation/model/CatalogDialogType\$PasteConfirmationType;)V"
            8 -> "onPasteProgressDialogDismiss(Lcom/galrotra/luminar/feature/catalog/presentation/model/CatalogDialogType\$EditOperationsProgressType;)V"
            11 -> "onFailure(Ljava/lang/Throwable;)V"
            12 -> "onFailure(Ljava/lang/Throwable;)V"
            22 -> "dispatchKeyEvent-ZmokQxo(Landroid/view/KeyEvent;)V"
            23 -> "update(Ljava/lang/Object;)V"
            25 -> "onImageAction(Lcom/galrotra/luminar/feature/editor/presentation/navbar/NavBarContract\$Event\$ImageActionsType;)V"
            26 -> "onMoreMenuExpandedChanged(Z)V"
            else -> "onPhotoClick(Lcom/galrotra/luminar/states/presentation/entity/ImageUIEntity;)V"
        }

        /**
         * Used only by the constructor that takes a CatalogViewModel receiver.
         */
        fun catalogNameOf(kind: Int): String = when (kind) {
            9 -> "onToolbarItemClick"
            10 -> "onNotificationPermissionResult"
            else -> "dispatchKeyEvent"
        }

        fun catalogSignatureOf(kind: Int): String = when (kind) {
            9 -> "onToolbarItemClick(Lcom/galrotra/luminar/feature/catalog/presentation/entity/type/CatalogToolbarItemType;)V"
            10 -> "onNotificationPermissionResult(Z)V"
            else -> "dispatchKeyEvent-ZmokQxo(Landroid/view/KeyEvent;)V"
        }
    }
}
