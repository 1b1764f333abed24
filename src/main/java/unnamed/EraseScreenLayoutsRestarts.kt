/*
 * Ten restart objects each store every argument of one EraseScreenLayouts composable call in
 * public fields and replay that call when invoked. Each targets a different composable. The path
 * runs from invoke through the file-private forced into the composable. invoke casts its first
 * argument to Composer, so a non-Composer object throws ClassCastException. The second argument is
 * ignored, and the result is always Unit. Where a kind field exists it is kept, but no invoke
 * reads it. HistoryControlsUpdater is the only one that also passes a defaults mask back into its
 * call.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/*
 * The restarts of EraseScreenLayouts' composables: each calls its composable again with the
 * arguments it was first given and the caller's changed flags marked as forced
 * (updateChangedFlags(changed | 1)). [kind] tells apart the restarts that share a class.
 */

private fun forced(changed: Int): Int = ComposeChangedFlags.updateChangedFlags(changed or 1)

/** Restarts EraseScreenLayouts.EraseBottomBar (kind 0: the pass returned early; 1: it ran to the end). */
class EraseBottomBarUpdater(
    @JvmField val eraseState: EraseState,
    @JvmField val onErase: Function0<*>,
    @JvmField val eraseAction: EraseActionFunction,
    @JvmField val modifier: Modifier,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // The onErase callback and eraseAction go back as the same stored objects, so the replay
        // uses the first call's handlers. Stored flags of 0 go in as 1 before updateChangedFlags.
        EraseScreenLayouts.EraseBottomBar(eraseState, onErase, eraseAction, modifier, composer as Composer, forced(changed))
        return Unit
    }
}

/** Restarts EraseScreenLayouts.EraseContentLayout. */
class EraseContentLayoutUpdater(
    @JvmField val isLandscape: Boolean,
    @JvmField val eraseState: EraseState,
    @JvmField val eraseCallbacks: EraseCallbacks,
    @JvmField val brushSize: Float,
    @JvmField val eraseActionSet: EraseActionSet,
    @JvmField val showUpsell: Boolean,
    @JvmField val onGetPrime: Function0<*>,
    @JvmField val registerTourTarget: Function2<*, *, *>,
    @JvmField val modifier: Modifier,
    @JvmField val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // The arguments follow the constructor's order, with the composer and forced flags
        // appended. brushSize is a fixed val, so the replay always draws with the size captured at
        // construction.
        EraseScreenLayouts.EraseContentLayout(isLandscape, eraseState, eraseCallbacks, brushSize, eraseActionSet, showUpsell,
            onGetPrime, registerTourTarget, modifier, composer as Composer, forced(changed))
        return Unit
    }
}

/** Restarts EraseScreenLayouts.EraseOverlay. */
class EraseOverlayLayoutUpdater(
    @JvmField val modifier: Modifier,
    @JvmField val brushSize: Float,
    @JvmField val eraseMaskState: ShowOriginalViewModel,
    @JvmField val eraseMaskHolder: EraseMaskHolder,
    @JvmField val eraseState: EraseState,
    @JvmField val eraseCallbacks: EraseCallbacks,
    @JvmField val isLandscape: Boolean,
    @JvmField val showUpsell: Boolean,
    @JvmField val onGetPrime: Function0<*>,
    @JvmField val showHint: Boolean,
    @JvmField val eraseError: EraseErrorType?,
    @JvmField val showSizePreview: Boolean,
    @JvmField val genError: GenEraseError?,
    @JvmField val genRequest: CropStateSource,
    @JvmField val canvasContent: Function3<*, *, *, *>,
    @JvmField val eraseActionSet: EraseActionSet,
    @JvmField val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // Sixteen stored values go back in constructor order. The nullable eraseError and genError
        // are passed as they are, and canvasContent, a three-argument function, is handed on
        // unchanged.
        EraseScreenLayouts.EraseOverlay(modifier, brushSize, eraseMaskState, eraseMaskHolder, eraseState, eraseCallbacks,
            isLandscape, showUpsell, onGetPrime, showHint, eraseError, showSizePreview, genError, genRequest, canvasContent,
            eraseActionSet, composer as Composer, forced(changed))
        return Unit
    }
}

/** Restarts EraseScreenLayouts.EraseModeSelector (kind 15). */
class GroupUpdater(
    @JvmField val eraseState: EraseState,
    @JvmField val onModeChange: BoundFunctionRefWithArg,
    @JvmField val registerTourTarget: Function2<*, *, *>,
    @JvmField val modifier: Modifier,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // onModeChange is a BoundFunctionRefWithArg rather than a plain function type. It is
        // passed on as the same object that was stored.
        EraseScreenLayouts.EraseModeSelector(eraseState, onModeChange, registerTourTarget, modifier, composer as Composer, forced(changed))
        return Unit
    }
}

/** Restarts EraseScreenLayouts.EraseTopBar. */
class EraseTopBarUpdater(
    @JvmField val eraseState: EraseState,
    @JvmField val eraseCallbacks: EraseCallbacks,
    @JvmField val showHistory: Boolean,
    @JvmField val onClose: Function0<*>,
    @JvmField val onDone: Function0<*>,
    @JvmField val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // showHistory and both callbacks are replayed as stored; only the flags differ, by bit 0.
        EraseScreenLayouts.EraseTopBar(eraseState, eraseCallbacks, showHistory, onClose, onDone, composer as Composer, forced(changed))
        return Unit
    }
}

/** Restarts EraseScreenLayouts.EraseBrushPreview (kind 1). */
class EraseBrushPreviewUpdater(
    @JvmField val eraseState: EraseState,
    @JvmField val eraseCallbacks: EraseCallbacks,
    @JvmField val brushSize: Float,
    @JvmField val eraseActionSet: EraseActionSet,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // The brush preview gets the same brushSize and action set it was built with. Replaying
        // never reflects a later change to them.
        EraseScreenLayouts.EraseBrushPreview(eraseState, eraseCallbacks, brushSize, eraseActionSet, composer as Composer, forced(changed))
        return Unit
    }
}

/** Restarts EraseScreenLayouts.EraseGenContent. */
class EraseGenContentUpdater(
    @JvmField val eraseState: EraseState,
    @JvmField val eraseCallbacks: EraseCallbacks,
    @JvmField val brushSize: Float,
    @JvmField val eraseActionSet: EraseActionSet,
    @JvmField val showUpsell: Boolean,
    @JvmField val onGetPrime: Function0<*>,
    @JvmField val registerTourTarget: Function2<*, *, *>,
    @JvmField val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // Unlike EraseContentLayout, this call takes no modifier and no landscape flag. Every
        // other stored field matches it in order.
        EraseScreenLayouts.EraseGenContent(eraseState, eraseCallbacks, brushSize, eraseActionSet, showUpsell, onGetPrime,
            registerTourTarget, composer as Composer, forced(changed))
        return Unit
    }
}

/** Restarts EraseScreenLayouts.EraseModeContent (kind 27). */
class IndexedUpdater(
    @JvmField val eraseState: EraseState,
    @JvmField val eraseCallbacks: EraseCallbacks,
    @JvmField val registerTourTarget: Function2<*, *, *>,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // Only three stored values are passed, plus the composer and forced flags, and kind is not
        // among them.
        EraseScreenLayouts.EraseModeContent(eraseState, eraseCallbacks, registerTourTarget, composer as Composer, forced(changed))
        return Unit
    }
}

/** Restarts EraseScreenLayouts.EraseScreen (kind 1). */
class EraseScreenUpdater(
    @JvmField val viewModel: EraseViewModel,
    @JvmField val eraseMaskState: ShowOriginalViewModel,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // The flags lead and the composer trails, the same order EraseEditorLayout.show uses for
        // this screen. For example, stored 0x48 goes in as 0x49 before updateChangedFlags.
        EraseScreenLayouts.EraseScreen(forced(changed), viewModel, eraseMaskState, composer as Composer)
        return Unit
    }
}

/** Restarts EraseScreenLayouts.HistoryControls with its defaults mask. */
class HistoryControlsUpdater(
    @JvmField val canUndo: Boolean,
    @JvmField val canRedo: Boolean,
    @JvmField val onUndo: HistoryAction,
    @JvmField val onRedo: HistoryAction,
    @JvmField val modifier: Modifier?,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        // Only changed goes through forced, while defaults is passed exactly as stored. A null
        // modifier is also passed through unchanged.
        EraseScreenLayouts.HistoryControls(canUndo, canRedo, onUndo, onRedo, modifier, composer as Composer, forced(changed), defaults)
        return Unit
    }
}
