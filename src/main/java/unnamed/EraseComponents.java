/*
 * Builds the erase screen with Jetpack Compose. EraseScreen collects the EraseViewModel flows as
 * state and derives flags from them: strokes present, prime lock and hint visibility. It passes
 * those flags and remembered callbacks to EraseCanvas, EraseToolbar (which adds ErrorMessage),
 * EraseControls (which adds EraseHints and an apply or regenerate button) and EraseLayout, then
 * draws GuidedTourOverlay on top. The view model's EraseMaskHolder is shared by the canvas, the
 * controls and the apply action. Two remembered MutableIntStates hold measured sizes: one feeds
 * the tour overlay offset and the other feeds a balancing spacer in EraseHints. Each composable
 * opens a restart group, computes dirty bits, runs or skips its body, then ends the group and
 * registers a lambda that calls it again with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import com.galrotra.luminar.R;

import java.util.WeakHashMap;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.unit.Density;
/**
 * Declared abstract and holds only static constants and static composable functions, so it is used
 * without creating an instance.
 */
public abstract class EraseComponents {
    /**
     * Background color of the EraseLayout panel, converted by AppUtils.toHighBits before being
     * passed to Backgrounds.background.
     */
    public static final long panelColor = AppUtils.toHighBits(4279176975L);
    /**
     * Passed with the bottom-bar modifier into b.h in EraseScreen.
     */
    public static final float headerHeight = 80.0f;
    /**
     * Passed to b.u for the spacer after the second tool button in EraseHints.
     */
    public static final float itemSpacing = 8.0f;
    /**
     * First argument to b.j when EraseToolbar builds the modifier of its inner box.
     */
    public static final float topPadding = 64.0f;
    /**
     * Passed to the PaddingModifier that the toolbar draws behind itself, together with the theme
     * border color.
     */
    public static final float sideGap = 40.0f;

    /**
     * Reads eight view model flows and shows the gen-erase status. It then lays out the hint row
     * and, only in GEN mode with no pending gen-erase state, shows either the Erase button
     * (strokes drawn) or the Regenerate button (maskVisible true). It must be called inside a box,
     * because both buttons are aligned through BoxScopeImpl. The changed argument carries the
     * caller's knowledge about each parameter, three bits per parameter above a low force bit.
     */
    public static final void EraseControls(EraseViewModel eraseViewModel, EraseMaskHolder eraseMaskHolder, boolean showHint, Function0 onApply, Composer composer, int changed) {
        // The same alignment is used for the Erase and the Regenerate button, so only one of them
        // can occupy that spot at a time.
        BoxAlignment buttonAlignment = Alignments.actionButtonAlignment;
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        // This key pairs with endRestartGroup at the end of the method; every path in between must
        // close the groups it opens so the slot table stays balanced.
        composerImpl.startRestartGroup(-826627811);
        // The box scope is a singleton, but it still owns the first parameter slot (bits 2 and 4),
        // because it acts as the receiver of this composable.
        BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
        // Bit flags recording which parameters changed since the last composition
        int dirty;
        // When the caller already set this slot, its bits are trusted. Otherwise the composer
        // compares the argument with the stored one and records 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(boxScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // The view model slot uses 16 for unchanged and 32 for changed. Bit 64 from the caller
            // switches from equality to identity comparison through changedInstance.
            dirty |= ((changed & 64) == 0 ? composerImpl.changed(eraseViewModel) : composerImpl.changedInstance(eraseViewModel)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // The mask holder slot uses 128 and 256, and bit 512 selects identity comparison the
            // same way 64 does for the view model.
            dirty |= ((changed & 512) == 0 ? composerImpl.changed(eraseMaskHolder) : composerImpl.changedInstance(eraseMaskHolder)) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            // The showHint slot uses 1024 and 2048. A primitive boolean is compared by value.
            dirty |= composerImpl.changedBoolean(showHint) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            // The onApply slot uses 8192 and 16384. Lambdas are always compared by identity here.
            dirty |= composerImpl.changedInstance(onApply) ? 16384 : 8192;
        }
        // The mask 9363 is 1 + 2 + 16 + 128 + 1024 + 8192: the force bit plus the "unchanged" bit
        // of each of the five slots. If all slots report unchanged, the masked value is 9362 and
        // the body may be skipped. If onApply changed, its slot holds 16384 instead of 8192, the
        // masked value becomes 1170, and the body runs.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            // Each collect call subscribes only while the lifecycle is active. The trailing 7
            // leaves the owner, minimum state and context at their defaults, which is why they are
            // passed as null.
            State styleModeState = FlowExtKt.collectAsStateWithLifecycle((StateFlow) eraseViewModel.styleMode, (LifecycleOwner) null, (Lifecycle.State) null,
                    (CoroutineContext) null, (Composer) composerImpl, 0, 7);
            State firstToolState = FlowExtKt.collectAsStateWithLifecycle((StateFlow) eraseViewModel.firstToolEnabled, (LifecycleOwner) null, (Lifecycle.State) null,
                    (CoroutineContext) null, (Composer) composerImpl, 0, 7);
            State secondToolState = FlowExtKt.collectAsStateWithLifecycle((StateFlow) eraseViewModel.secondToolEnabled, (LifecycleOwner) null, (Lifecycle.State) null,
                    (CoroutineContext) null, (Composer) composerImpl, 0, 7);
            State busyState = FlowExtKt.collectAsStateWithLifecycle((StateFlow) eraseViewModel.busy, (LifecycleOwner) null, (Lifecycle.State) null,
                    (CoroutineContext) null, (Composer) composerImpl, 0, 7);
            // This collects the maskVisible flow; the Regenerate button below is gated on its
            // value.
            State regenerateState = FlowExtKt.collectAsStateWithLifecycle((StateFlow) eraseViewModel.maskVisible, (LifecycleOwner) null, (Lifecycle.State) null,
                    (CoroutineContext) null, (Composer) composerImpl, 0, 7);
            State genEraseState = FlowExtKt.collectAsStateWithLifecycle((StateFlow) eraseViewModel.genEraseState, (LifecycleOwner) null, (Lifecycle.State) null,
                    (CoroutineContext) null, (Composer) composerImpl, 0, 7);
            State genEraseRunningState = FlowExtKt.collectAsStateWithLifecycle((StateFlow) eraseViewModel.genEraseRunning, (LifecycleOwner) null, (Lifecycle.State) null,
                    (CoroutineContext) null, (Composer) composerImpl, 0, 7);
            State eraseErrorState = FlowExtKt.collectAsStateWithLifecycle((StateFlow) eraseViewModel.eraseError, (LifecycleOwner) null, (Lifecycle.State) null,
                    (CoroutineContext) null, (Composer) composerImpl, 0, 7);
            boolean hasGenEraseState;
            // A non-null inner state means a gen-erase result or operation is pending. The flag
            // hides the action buttons below, and its inverse, noGenEraseState, hides the undo and
            // redo row in EraseHints.
            if (((CropStateSource) genEraseState.getValue()).getState() != null) {
                hasGenEraseState = true;
            } else {
                hasGenEraseState = false;
            }
            boolean noGenEraseState = !hasGenEraseState;
            StyleMode styleMode = (StyleMode) styleModeState.getValue();
            StyleMode genMode = StyleMode.GEN;
            int isGenMode;
            // An int flag rather than a boolean, tested as non-zero; it gates both the stroke
            // check and the redo check, so outside GEN mode both are false.
            if (styleMode == genMode) {
                isGenMode = 1;
            } else {
                isGenMode = 0;
            }
            boolean hasStrokes;
            // Strokes count only in GEN mode. A holder with strokes in another mode still yields
            // false.
            if (isGenMode != 0 && !eraseMaskHolder.strokes.isEmpty()) {
                hasStrokes = true;
            } else {
                hasStrokes = false;
            }
            boolean secondAvailable;
            // canRedo receives the current secondToolEnabled value, so redo availability depends
            // on both the mask holder's history and the view model flag.
            if (isGenMode != 0 && eraseMaskHolder.canRedo((Boolean) secondToolState.getValue())) {
                secondAvailable = true;
            } else {
                secondAvailable = false;
            }
            CropStateSource cropStateSource = (CropStateSource) genEraseState.getValue();
            boolean running = (Boolean) genEraseRunningState.getValue();
            int viewModelBits = dirty & 112;
            // The result is 1 when the view model slot was reported changed (32), or when the
            // identity bit 64 is set and changedInstance now sees a different instance. With slot
            // 16 and bit 64 clear, the result is 0 and the remembered cancel callback is reused.
            int viewModelChanged = viewModelBits != 32 && ((dirty & 64) == 0 || !composerImpl.changedInstance(eraseViewModel)) ? 0 : 1;
            // rememberedValue returns the next slot in order, so the sequence of remember reads in
            // this method must be the same on every pass; EMPTY marks a slot never written.
            Object cancelAction = composerImpl.rememberedValue();
            Object empty = EmptySlot.EMPTY;
            if (viewModelChanged != 0 || cancelAction == empty) {
                // Binds cancelGenErase on the current view model. It is rebuilt only on the first
                // pass or when the view model changes, which keeps GenEraseStatus from seeing a
                // new lambda on every recomposition.
                SwitchedReceiverCall call = new SwitchedReceiverCall(0, eraseViewModel, EraseViewModel.class, "cancelGenErase", "cancelGenErase()V", 0, 1);
                composerImpl.updateRememberedValue(call);
                cancelAction = call;
            }
            // GenEraseStatus receives the crop state, the running flag and the cancel callback.
            // The trailing 2 leaves the null second argument at its default.
            GenEraseStatusKt.GenEraseStatus(cropStateSource, null, running, (Function0) cancelAction, composerImpl, 0, 2);
            // Read here only to forward to EraseHints, which turns a non-null error into a
            // no-internet message.
            EraseErrorType eraseError = (EraseErrorType) eraseErrorState.getValue();
            // Tools show while the view model is busy, while strokes exist or while an erase can be undone or redone.
            boolean showTools = (Boolean) busyState.getValue() || hasStrokes || (Boolean) firstToolState.getValue() || (Boolean) secondToolState.getValue();
            // Undo is enabled when GEN-mode strokes exist or the view model's firstToolEnabled
            // flag is set.
            boolean firstEnabled;
            if (!hasStrokes && !(Boolean) firstToolState.getValue()) {
                firstEnabled = false;
            } else {
                firstEnabled = true;
            }
            // Redo is enabled when the mask holder can redo in GEN mode or the view model's
            // secondToolEnabled flag is set.
            boolean secondEnabled = secondAvailable || (Boolean) secondToolState.getValue();
            // Called on every pass so its comparison slot is always consumed. It matters because
            // HistoryAction captures hasStrokes by value, so a stale action would act on an old
            // flag.
            boolean strokesChanged = composerImpl.changedBoolean(hasStrokes);
            int maskHolderBits = dirty & 896;
            // The top-level non-short-circuit | makes all three terms evaluate on every pass. Any
            // change of the captured flag, mask holder or view model rebuilds the first action.
            boolean firstInvalid = strokesChanged | (maskHolderBits == 256 || (dirty & 512) != 0 && composerImpl.changedInstance(eraseMaskHolder))
                    | (viewModelBits == 32 || (dirty & 64) != 0 && composerImpl.changedInstance(eraseViewModel));
            Object firstAction = composerImpl.rememberedValue();
            if (firstInvalid || firstAction == empty) {
                // Variant 0 is the first tool, the undo button in EraseHints. It captures the
                // holder, the view model and the hasStrokes value of this pass.
                firstAction = new HistoryAction(0, eraseMaskHolder, eraseViewModel, hasStrokes);
                composerImpl.updateRememberedValue(firstAction);
            }
            Function0 onFirstTool = (Function0) firstAction;
            // Mirrors the first action's check, but tracks secondAvailable, the flag the second
            // HistoryAction captures.
            boolean secondInvalid = composerImpl.changedBoolean(secondAvailable) | (maskHolderBits == 256 || (dirty & 512) != 0 && composerImpl.changedInstance(eraseMaskHolder))
                    | (viewModelBits == 32 || (dirty & 64) != 0 && composerImpl.changedInstance(eraseViewModel));
            Object secondAction = composerImpl.rememberedValue();
            if (secondInvalid || secondAction == empty) {
                // Variant 1 is the redo button's action and captures secondAvailable.
                secondAction = new HistoryAction(1, eraseMaskHolder, eraseViewModel, secondAvailable);
                composerImpl.updateRememberedValue(secondAction);
            }
            // Only showHint's slot is forwarded. Its bits 1024/2048 shifted right by 6 become
            // 16/32, EraseHints' second slot, for example 2048 >> 6 = 32. The other slots are 0,
            // so EraseHints compares those arguments itself.
            EraseHints(eraseError, showHint, showTools, noGenEraseState, firstEnabled, secondEnabled, onFirstTool, (Function0) secondAction, composerImpl, dirty >> 6 & 112);
            // No action button is shown outside GEN mode or while a gen-erase state exists, even
            // if strokes are present.
            if ((StyleMode) styleModeState.getValue() == genMode && !hasGenEraseState) {
                // Distinct replace-group keys per branch keep Compose from reusing one branch's
                // slots for another when the condition flips.
                composerImpl.startReplaceGroup(1275429588);
                EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                if (hasStrokes) {
                    composerImpl.startReplaceGroup(1275447258);
                    // Strokes take priority over the regenerate case. The shift moves onApply's
                    // slot bits, 8192/16384, down to 16/32.
                    CatalogHelpers.EraseButton(dirty >> 9 & 112, composerImpl, boxScope.withAlignment(emptyModifier, buttonAlignment), onApply);
                    composerImpl.end(false);
                } else if ((Boolean) regenerateState.getValue()) {
                    composerImpl.startReplaceGroup(1275585084);
                    Modifier modifier = boxScope.withAlignment(emptyModifier, buttonAlignment);
                    // The regenerate action captures the view model and the mask holder, so a
                    // change in either one rebuilds it.
                    int regenerateInvalid = (viewModelBits != 32 && ((dirty & 64) == 0 || !composerImpl.changedInstance(eraseViewModel)) ? 0 : 1)
                            | (maskHolderBits != 256 && ((dirty & 512) == 0 || !composerImpl.changedInstance(eraseMaskHolder)) ? 0 : 1);
                    Object regenerateAction = composerImpl.rememberedValue();
                    if (regenerateInvalid != 0 || regenerateAction == empty) {
                        // Variant 0 of EraseActionFunction, bound to the current view model and
                        // mask holder.
                        regenerateAction = new EraseActionFunction(eraseViewModel, eraseMaskHolder, 0);
                        composerImpl.updateRememberedValue(regenerateAction);
                    }
                    CatalogHelpers.RegenerateButton(0, composerImpl, modifier, (Function0) regenerateAction);
                    composerImpl.end(false);
                } else {
                    // An empty group keeps the group structure consistent when neither button
                    // applies.
                    composerImpl.startReplaceGroup(1275778245);
                    composerImpl.end(false);
                }
                composerImpl.end(false);
            } else {
                // An empty group for the non-GEN or pending case, matching the groups opened by
                // the other branch.
                composerImpl.startReplaceGroup(1275784197);
                composerImpl.end(false);
            }
        } else {
            // Nothing relevant changed, so the previous output and remembered values stay in
            // place.
            composerImpl.skipToGroupEnd();
        }
        // A null result means no restartable scope needs registering. Otherwise the block set
        // below is what Compose calls to recompose this function alone.
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // Captures the original arguments and the caller's changed value, not the dirty value,
            // so a restart repeats the comparisons from the caller's point of view.
            scopeUpdate.updateBlock = new ControlsRefresh(eraseViewModel, eraseMaskHolder, showHint, onApply, changed, 4);
        }
    }

    /**
     * Lays out the bottom panel: a padded column on the panelColor background holding topContent,
     * then a box. The box shows either the prime banner or a column of ModeCaption followed by
     * bottomContent. Only styleMode, primeRequired and onGetPrime are compared here. The modifier
     * and both content slots rely on bits the caller sets in changed.
     */
    public static final void EraseLayout(StyleMode styleMode, boolean primeRequired, Function0 onGetPrime, Modifier modifier, CompositionCache topContent, CompositionCache bottomContent, Composer composer, int changed) {
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(-216179391);
        // The same flags value is given to both content lambdas when they are invoked.
        Integer contentFlags = 6;
        // styleMode is compared by ordinal, so switching to another constant marks slot 4. The
        // last three parameters get no bits of their own here.
        int dirty = changed | (composerImpl.changedInt(styleMode.ordinal()) ? 4 : 2) | (composerImpl.changedBoolean(primeRequired) ? 32 : 16)
                | (composerImpl.changedInstance(onGetPrime) ? 256 : 128);
        // The mask 74899 is 1 + 2 + 16 + 128 + 1024 + 8192 + 65536. EraseScreen passes 224256,
        // which is 3072 + 24576 + 196608 and sets both bits of the modifier, top content and
        // bottom content slots. Their "unchanged" bits therefore always pass the test, and only
        // the first three parameters can force the body to run.
        if (composerImpl.shouldExecute(dirty & 1, (74899 & dirty) != 74898)) {
            WeakHashMap holders = InsetsHolder.viewMap;
            // The navigation-bar bottom inset is added to the last padding value, so a 24 dp inset
            // gives 40 dp there.
            float bottomInset = ComposeSupport.asPaddingValues(ConfigSupplier.insets(composerImpl).navigationBars, composerImpl).bottom();
            Modifier columnModifier = DefaultStyles.paddingEach(Backgrounds.background(androidx.compose.foundation.layout.b.f(modifier, 1.0F), EraseComponents.panelColor, Backgrounds.defaultShape),
                    30.0F, 16.0F, 30.0F, bottomInset + 16.0F);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            // Children are spaced 16 apart and centered horizontally.
            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(16.0F, true, new AlignLambda(14)), centerHorizontally, composerImpl, 54);
            // The compound key hash is stored on the node for saved-state lookup and must be read
            // at the node's position in the tree.
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            ComposerHolder localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ComposeHelpers.materializeModifier(composerImpl, columnModifier);
            NodeFactory.companion.getClass();
            // On the first pass the node is created, and later passes reuse it. The setters below
            // update only properties whose values differ.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeConstructor constructor = ComposeUiNode.Constructor;
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetterKeys.measurePolicy;
            // The measure policy, local map and key hash are set before finishNodeSetup. The
            // modifier is applied after it, matching the order used for every node in this file.
            PreviewRefresher.set(composerImpl, columnPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = NodeSetterKeys.localMap;
            PreviewRefresher.set(composerImpl, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetterKeys.keyHash;
            PreviewRefresher.set(composerImpl, keyHashValue, setKeyHash);
            PreviewRefresher.finishNodeSetup(composerImpl);
            NodeSetter setModifier = NodeSetterKeys.modifier;
            PreviewRefresher.set(composerImpl, materialized, setModifier);
            // topContent is composed first, so it sits above the box in the column.
            topContent.invoke(composerImpl, contentFlags);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier boxModifier = androidx.compose.foundation.layout.b.h(androidx.compose.foundation.layout.b.f(emptyModifier, 1.0F),
                    140.0F);
            MeasurePolicy2 boxPolicy = MeasurePolicies.boxPolicy(Alignments.center, false);
            int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            ComposerHolder boxLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier boxMaterialized = ComposeHelpers.materializeModifier(composerImpl, boxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            PreviewRefresher.set(composerImpl, boxPolicy, setMeasurePolicy);
            PreviewRefresher.set(composerImpl, boxLocalMap, setLocalMap);
            Logger2.updateKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl);
            PreviewRefresher.set(composerImpl, boxMaterialized, setModifier);
            // EraseScreen passes primeLocked here: prime is required and the mode is GEN. In that
            // case the banner replaces the caption and the bottom content.
            if (primeRequired) {
                composerImpl.startReplaceGroup(1192524201);
                // The onGetPrime slot, 128/256, is shifted down to 2/4. OR-ing 48 sets both bits
                // of the modifier slot, so Banner does not compare b.c.
                PrimeUpsell.Banner(dirty >> 6 & 14 | 48, composerImpl, androidx.compose.foundation.layout.b.c, onGetPrime);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1192731250);
                // The inner column repeats the outer spacing and centering for the caption and the
                // tool content.
                Modifier innerModifier = androidx.compose.foundation.layout.b.f(emptyModifier, 1.0F);
                ColumnPolicy innerPolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(16.0F, true, new AlignLambda(14)), centerHorizontally, composerImpl, 54);
                int innerKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                ComposerHolder innerLocalMap = composerImpl.currentCompositionLocalMap();
                Modifier innerMaterialized = ComposeHelpers.materializeModifier(composerImpl, innerModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                PreviewRefresher.set(composerImpl, innerPolicy, setMeasurePolicy);
                PreviewRefresher.set(composerImpl, innerLocalMap, setLocalMap);
                Logger2.updateKeyHash(innerKeyHash, composerImpl, setKeyHash, composerImpl);
                PreviewRefresher.set(composerImpl, innerMaterialized, setModifier);
                // dirty & 14 forwards the styleMode slot bits unchanged, because styleMode is the
                // first parameter in both functions.
                ModeInfo.ModeCaption(styleMode, null, false, composerImpl, dirty & 14, 6);
                bottomContent.invoke(composerImpl, contentFlags);
                // Closes the inner column node (true) and then the replace group (false); the
                // order mirrors how they were opened.
                composerImpl.end(true);
                composerImpl.end(false);
            }
            // Closes the box node and then the outer column node.
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // Stores all six arguments so EraseLayout can be recomposed on its own.
            scopeUpdate.updateBlock = new EraseLayoutAction(styleMode, primeRequired, onGetPrime, modifier, topContent, bottomContent, changed);
        }
    }

    /**
     * Shows an icon and message banner for a non-null error and nothing for null. The modifier
     * argument is replaced by EmptyModifier before use, so callers cannot affect the banner's
     * layout through it.
     */
    public static final void ErrorMessage(GenerationErrorType errorType, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(406351446);
        // A null error maps to -1 so it gets a key distinct from every ordinal. The modifier slot
        // is forced to 48, both bits set, so it never causes a re-run.
        int dirty = ((changed & 6) == 0 ? (composerImpl.changedInt(errorType == null ? -1 : errorType.ordinal()) ? 4 : 2) | changed : changed) | 48;
        // The mask 19 is 1 + 2 + 16: the force bit and the "unchanged" bits of the two slots.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            modifier = EmptyModifier.INSTANCE;
            if (errorType == null) {
                composerImpl.startReplaceGroup(-1896792465);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1896792464);
                int ordinal = errorType.ordinal();
                // Ordinal 0 maps to the smaller-area icon and ordinal 1 to the
                // inappropriate-content icon. Every other ordinal uses the general error icon.
                int iconRes = ordinal != 0
                        ? ordinal != 1 ? R.drawable.erase_general_error : R.drawable.erase_inappropriate_error
                        : R.drawable.smaller_area;
                int messageOrdinal = errorType.ordinal();
                int messageRes = R.string.something_went_wrong;
                // Ordinals 0 to 4 each pick a message, while 5 and 6 keep the generic
                // something_went_wrong. Any other ordinal calls Errors2.unreachable and returns
                // early.
                switch (messageOrdinal) {
                    case 0:
                        messageRes = R.string.try_smaller_area;
                        break;
                    case 1:
                        messageRes = R.string.erase_error_inappropriate_content;
                        break;
                    case 2:
                        messageRes = R.string.erase_error_request_too_large;
                        break;
                    case 3:
                        messageRes = R.string.erase_error_too_many_attempts;
                        break;
                    case 4:
                        messageRes = R.string.erase_error_service_unavailable;
                        break;
                    case 5:
                    case 6:
                        break;
                    default:
                        Errors2.unreachable();
                        return;
                }
                // The modifier slot bits 48 shifted left by 3 become 384, the third slot of
                // Banner; the mask 896 keeps only that slot.
                ErrorBanners.Banner(iconRes, messageRes, modifier, composerImpl, dirty << 3 & 896);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The modifier captured here is the one left after the reassignment above.
            scopeUpdate.updateBlock = new ErrorMessageAction(errorType, changed, 17, modifier);
        }
    }

    /**
     * Lays out a full-width row with three parts. When tools are visible and no gen-erase state
     * exists, it starts with an undo and redo group whose size is measured. Next comes a weighted
     * centered box with either an error message or the draw hint. When the tools are visible, it
     * ends with a spacer sized from the measured value, balancing the tool group on the other side
     * of the hint box.
     */
    public static final void EraseHints(EraseErrorType eraseError, boolean showHint, boolean showTools, boolean noGenEraseState, boolean firstEnabled, boolean secondEnabled, Function0 onFirstTool,
            Function0 onSecondTool, Composer composer, int changed) {
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(-128122220);
        int dirty;
        // Eight parameter slots follow the same three-bit pattern: 2/4, 16/32, 128/256 and so on
        // up to 4194304/8388608 for onSecondTool.
        if ((changed & 6) == 0) {
            // The nullable error is compared by ordinal, with null as -1, like the error type in
            // ErrorMessage.
            dirty = (composerImpl.changedInt(eraseError == null ? -1 : eraseError.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedBoolean(showHint) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedBoolean(showTools) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedBoolean(noGenEraseState) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changedBoolean(firstEnabled) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composerImpl.changedBoolean(secondEnabled) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onFirstTool) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onSecondTool) ? 8388608 : 4194304;
        }
        // The mask 4793491 is the force bit plus the eight "unchanged" bits: 1 + 2 + 16 + 128 +
        // 1024 + 8192 + 65536 + 524288 + 4194304.
        if (composerImpl.shouldExecute(dirty & 1, (4793491 & dirty) != 4793490)) {
            // Tools require both the caller's showTools and the absence of a gen-erase state. The
            // same condition controls the trailing spacer, so the two appear together.
            int toolsVisible = showTools && noGenEraseState ? 1 : 0;
            Object remembered = composerImpl.rememberedValue();
            Object empty = EmptySlot.EMPTY;
            // The measured value starts at 0 and is written by the size callback only after
            // layout, so the first frame uses a 0 dp spacer.
            MutableIntState toolsHeight = (MutableIntState) (remembered == empty ? Logger2.createMeasureState(0, composerImpl) : remembered);
            // Converts the stored pixel size to dp by dividing by the density, so 96 px at density
            // 2.0 gives 48.
            float toolsHeightDp = ((MutableIntState) toolsHeight).getIntValue() / ((Density) composerImpl.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity())).getDensity();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier rowModifier = androidx.compose.foundation.layout.b.f(emptyModifier, 1.0F);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            HorizontalArrangement rowStart = Arrangements.Start;
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(rowStart, centerVertically, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            ComposerHolder localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ComposeHelpers.materializeModifier(composerImpl, rowModifier);
            NodeFactory.companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeConstructor constructor = ComposeUiNode.Constructor;
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetterKeys.measurePolicy;
            PreviewRefresher.set(composerImpl, rowPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = NodeSetterKeys.localMap;
            PreviewRefresher.set(composerImpl, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetterKeys.keyHash;
            PreviewRefresher.set(composerImpl, keyHashValue, setKeyHash);
            PreviewRefresher.finishNodeSetup(composerImpl);
            NodeSetter setModifier = NodeSetterKeys.modifier;
            PreviewRefresher.set(composerImpl, materialized, setModifier);
            if (toolsVisible != 0) {
                composerImpl.startReplaceGroup(-167319100);
                // The callback captures only the remembered state, so it is created once and never
                // invalidated.
                Object sizeCallback = composerImpl.rememberedValue();
                if (sizeCallback == empty) {
                    sizeCallback = new SizeObserver(toolsHeight, 7);
                    composerImpl.updateRememberedValue(sizeCallback);
                }
                // Attaches the size callback to the tool group so each measurement updates the
                // state.
                Modifier toolsModifier = ComposeRuntime.withSizeCallback(emptyModifier, (Function1) sizeCallback);
                RowMeasurePolicy toolsPolicy = RowLayouts.rowMeasurePolicy(rowStart, centerVertically, composerImpl, 54);
                int toolsKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                ComposerHolder toolsLocalMap = composerImpl.currentCompositionLocalMap();
                Modifier toolsMaterialized = ComposeHelpers.materializeModifier(composerImpl, toolsModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                PreviewRefresher.set(composerImpl, toolsPolicy, setMeasurePolicy);
                PreviewRefresher.set(composerImpl, toolsLocalMap, setLocalMap);
                Logger2.updateKeyHash(toolsKeyHash, composerImpl, setKeyHash, composerImpl);
                PreviewRefresher.set(composerImpl, toolsMaterialized, setModifier);
                // dirty >> 9 moves firstEnabled's slot (8192/16384) to 16/32 and onFirstTool's
                // slot (524288/1048576) to 1024/2048. The mask 7280 keeps just those two slots.
                CatalogHelpers.UndoButton(emptyModifier, firstEnabled, false, onFirstTool, composerImpl, dirty >> 9 & 7280, 5);
                // A small gap separates the undo and redo buttons.
                BoxLayout.Spacer(composerImpl, androidx.compose.foundation.layout.b.u(emptyModifier, 2.0F));
                // dirty >> 12 moves secondEnabled's slot (65536/131072) to 16/32 and
                // onSecondTool's slot (4194304/8388608) to 1024/2048, the same positions used for
                // the first button.
                CatalogHelpers.RedoButton(emptyModifier, secondEnabled, false, onSecondTool, composerImpl, dirty >> 12 & 7280, 5);
                BoxLayout.Spacer(composerImpl, androidx.compose.foundation.layout.b.u(emptyModifier, EraseComponents.itemSpacing));
                composerImpl.end(true);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-166842134);
                composerImpl.end(false);
            }
            // The weight makes the hint box take all row width left over by the tools and the
            // trailing spacer.
            LayoutWeight weight = new LayoutWeight(true, 1.0F);
            MeasurePolicy2 hintPolicy = MeasurePolicies.boxPolicy(Alignments.center, false);
            int hintKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            ComposerHolder hintLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier hintMaterialized = ComposeHelpers.materializeModifier(composerImpl, weight);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            PreviewRefresher.set(composerImpl, hintPolicy, setMeasurePolicy);
            PreviewRefresher.set(composerImpl, hintLocalMap, setLocalMap);
            Logger2.updateKeyHash(hintKeyHash, composerImpl, setKeyHash, composerImpl);
            PreviewRefresher.set(composerImpl, hintMaterialized, setModifier);
            // With no error and no hint request, the box stays empty but still holds its weighted
            // space.
            if (eraseError == null && !showHint) {
                composerImpl.startReplaceGroup(-1442091324);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1442275836);
                int hintRes;
                // An error takes priority over the draw hint. Ordinal 0 selects the
                // gen-erase-unavailable text, ordinal 1 the erase-only text, and any other ordinal
                // hits Errors2.unreachable and returns.
                if (eraseError != null) {
                    int ordinal = eraseError.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            Errors2.unreachable();
                            return;
                        }
                        hintRes = R.string.erase_only_available_no_internet;
                    } else {
                        hintRes = R.string.gen_erase_unavailable_no_internet;
                    }
                } else {
                    hintRes = R.string.erase_draw_hint;
                }
                // The third argument is true only for the draw hint and false for either error
                // message.
                Hints.Label(null, hintRes, eraseError == null, composerImpl, 0, 1);
                composerImpl.end(false);
            }
            composerImpl.end(true);
            // The spacer mirrors the tool group's measured size so the hint box is centered
            // between equal-width sides.
            if (toolsVisible != 0) {
                composerImpl.startReplaceGroup(-166448372);
                BoxLayout.Spacer(composerImpl, androidx.compose.foundation.layout.b.u(emptyModifier, toolsHeightDp));
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-166388790);
                composerImpl.end(false);
            }
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // Captures every argument and the caller's changed value for recomposing this row
            // alone.
            scopeUpdate.updateBlock = new ToggleLambda(eraseError, showHint, showTools, noGenEraseState, firstEnabled, secondEnabled, onFirstTool, onSecondTool, changed);
        }
    }

    /**
     * Lays out the top bar as a column. A box holds a row with the close button and an optional
     * done button, and ErrorMessage appears below the box. A border is drawn behind the bar and
     * the status-bar inset is applied as padding. All five inputs are compared, so any change
     * re-runs the body.
     */
    public static final void EraseToolbar(GenerationErrorType errorType, boolean showSecondaryAction, Modifier modifier, Function0 onClose, Function0 onSecondaryAction,
            Composer composer, int changed) {
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(-989350035);
        // Each argument is compared here regardless of the caller's bits. EraseScreen passes 0, so
        // every slot is decided by these comparisons.
        int dirty = changed | (composerImpl.changedInt(errorType == null ? -1 : errorType.ordinal()) ? 4 : 2) | (composerImpl.changedBoolean(showSecondaryAction) ? 32 : 16)
                | (composerImpl.changed(modifier) ? 256 : 128) | (composerImpl.changedInstance(onClose) ? 2048 : 1024)
                | (composerImpl.changedInstance(onSecondaryAction) ? 16384 : 8192);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            WeakHashMap holders = InsetsHolder.viewMap;
            // The status-bar top inset is read so the bar content can start below the status bar.
            float topInset = ComposeSupport.asPaddingValues(ConfigSupplier.insets(composerImpl).statusBars, composerImpl).top();
            Modifier columnModifier = androidx.compose.foundation.layout.b.f(modifier, 1.0F);
            // Children of the column are spaced 8 apart and centered horizontally.
            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(8.0F, true, new AlignLambda(14)), Alignments.centerHorizontally, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            ComposerHolder localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ComposeHelpers.materializeModifier(composerImpl, columnModifier);
            NodeFactory.companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeConstructor constructor = ComposeUiNode.Constructor;
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetterKeys.measurePolicy;
            PreviewRefresher.set(composerImpl, columnPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = NodeSetterKeys.localMap;
            PreviewRefresher.set(composerImpl, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetterKeys.keyHash;
            PreviewRefresher.set(composerImpl, keyHashValue, setKeyHash);
            PreviewRefresher.finishNodeSetup(composerImpl);
            NodeSetter setModifier = NodeSetterKeys.modifier;
            PreviewRefresher.set(composerImpl, materialized, setModifier);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier barModifier = androidx.compose.foundation.layout.b.f(emptyModifier, 1.0F);
            // The border color comes from the current theme, so a theme change recolors the line
            // drawn behind the bar.
            long borderColor = AppTheme.current(composerImpl).colors.border;
            // drawBehind comes before the padding in the chain, so the drawn area includes the
            // inset region. The inset goes in the top position of paddingDefaults.
            Modifier borderedModifier = DefaultStyles.paddingDefaults(androidx.compose.ui.draw.DrawModifierKt.drawBehind(barModifier, new PaddingModifier(borderColor, EraseComponents.sideGap, 7)), 0.0F, topInset, 0.0F, 0.0F, 13);
            // The inner box is built on the bordered modifier and then padded 8 on all sides.
            Modifier boxModifier = DefaultStyles.paddingAll(androidx.compose.foundation.layout.b.j(EraseComponents.topPadding, 0.0F, 2, borderedModifier), 8.0F);
            MeasurePolicy2 boxPolicy = MeasurePolicies.boxPolicy(Alignments.center, false);
            int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            ComposerHolder boxLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier boxMaterialized = ComposeHelpers.materializeModifier(composerImpl, boxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            PreviewRefresher.set(composerImpl, boxPolicy, setMeasurePolicy);
            PreviewRefresher.set(composerImpl, boxLocalMap, setLocalMap);
            Logger2.updateKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl);
            PreviewRefresher.set(composerImpl, boxMaterialized, setModifier);
            Modifier rowModifier = androidx.compose.foundation.layout.b.f(emptyModifier, 1.0F);
            // SpaceBetween pushes the close button to one end and the done button, when shown, to
            // the other.
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.SpaceBetween, Alignments.centerVertically, composerImpl, 54);
            int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            ComposerHolder rowLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier rowMaterialized = ComposeHelpers.materializeModifier(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            PreviewRefresher.set(composerImpl, rowPolicy, setMeasurePolicy);
            PreviewRefresher.set(composerImpl, rowLocalMap, setLocalMap);
            Logger2.updateKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl);
            PreviewRefresher.set(composerImpl, rowMaterialized, setModifier);
            // onClose's slot (1024/2048) shifted right by 6 becomes 16/32, CloseButton's slot for
            // its click callback.
            CatalogHelpers.CloseButton(dirty >> 6 & 112, composerImpl, null, onClose);
            // Each branch opens its own replace group, and the single end(false) that follows
            // closes whichever one was opened.
            if (showSecondaryAction) {
                composerImpl.startReplaceGroup(-1535051959);
                // onSecondaryAction's slot (8192/16384) shifted right by 9 becomes 16/32.
                CatalogHelpers.DoneButton(dirty >> 9 & 112, composerImpl, null, onSecondaryAction);
            } else {
                composerImpl.startReplaceGroup(-341943563);
            }
            composerImpl.end(false);
            // Closes the row node and then the box node, so the error banner below becomes a child
            // of the column.
            composerImpl.end(true);
            composerImpl.end(true);
            // dirty & 14 forwards the error slot, which is the first parameter in both functions.
            ErrorMessage(errorType, null, composerImpl, dirty & 14);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The trailing 0 selects the variant of EraseToolbarAction.
            scopeUpdate.updateBlock = new EraseToolbarAction(errorType, showSecondaryAction, modifier, onClose, onSecondaryAction, changed, 0);
        }
    }

    /**
     * Screen entry point. It resolves the view model, collects twelve of its flows, and remembers
     * per-screen objects: a progress flag, a coroutine scope, a converter, a tour store and a
     * panel size. The tree is a root box holding a column and the guided tour overlay. The column
     * holds a weighted canvas area, with the canvas, toolbar, bottom controls and optional
     * progress overlay, followed by EraseLayout.
     */
    public static final void EraseScreen(int changed, EraseViewModel eraseViewModel, ShowOriginalViewModel showOriginalViewModel, Composer composer) {
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(-1076709585);
        int viewModelDirty;
        // The view model slot uses 2/4, and bit 8 selects identity comparison; a null view model
        // is compared like any other value.
        if ((changed & 6) == 0) {
            viewModelDirty = changed | (((changed & 8) == 0 ? composerImpl.changed(eraseViewModel) : composerImpl.changedInstance(eraseViewModel)) ? 4 : 2);
        } else {
            viewModelDirty = changed;
        }
        // The showOriginalViewModel slot uses 16/32, and bit 64 selects identity comparison.
        int dirty = (changed & 48) == 0
                ? viewModelDirty | (((changed & 64) == 0 ? composerImpl.changed(showOriginalViewModel) : composerImpl.changedInstance(showOriginalViewModel)) ? 32 : 16)
                : viewModelDirty;
        // The mask 19 is the force bit plus the "unchanged" bits of the two view model slots.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            // The lowered default: a null view model is the one of the current store owner.
            if (eraseViewModel == null) {
                androidx.lifecycle.ViewModelStoreOwner storeOwner = ViewModelStoreUtils.currentStoreOwner(composerImpl);
                eraseViewModel = (EraseViewModel) androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EraseViewModel.class), storeOwner, null,
                        ViewModelFactoryHelper.createFactory(androidx.lifecycle.ViewModelStoreOwnerDefaults.getViewModelProviderFactory(storeOwner), composerImpl), androidx.lifecycle.ViewModelStoreOwnerDefaults.getViewModelCreationExtras(storeOwner), composerImpl, 0, 0);
            }
            // All later reads come from these State objects, so each collected flow re-runs this
            // scope when it emits.
            State progressState = FlowExtKt.collectAsStateWithLifecycle((StateFlow) eraseViewModel.progress, (LifecycleOwner) null, (Lifecycle.State) null,
                    (CoroutineContext) null, (Composer) composerImpl, 0, 7);
            State styleModeState = FlowExtKt.collectAsStateWithLifecycle((StateFlow) eraseViewModel.styleMode, (LifecycleOwner) null, (Lifecycle.State) null,
                    (CoroutineContext) null, (Composer) composerImpl, 0, 7);
            State toolPanelState = FlowExtKt.collectAsStateWithLifecycle((StateFlow) eraseViewModel.toolPanelState, (LifecycleOwner) null, (Lifecycle.State) null,
                    (CoroutineContext) null, (Composer) composerImpl, 0, 7);
            State toolPanelOptionsState = FlowExtKt.collectAsStateWithLifecycle((StateFlow) eraseViewModel.toolPanelOptions, (LifecycleOwner) null, (Lifecycle.State) null,
                    (CoroutineContext) null, (Composer) composerImpl, 0, 7);
            State primeRequiredState = FlowExtKt.collectAsStateWithLifecycle((StateFlow) eraseViewModel.primeRequired, (LifecycleOwner) null, (Lifecycle.State) null,
                    (CoroutineContext) null, (Composer) composerImpl, 0, 7);
            State guidedTourState = FlowExtKt.collectAsStateWithLifecycle((StateFlow) eraseViewModel.guidedTourStep, (LifecycleOwner) null, (Lifecycle.State) null,
                    (CoroutineContext) null, (Composer) composerImpl, 0, 7);
            State generationErrorState = FlowExtKt.collectAsStateWithLifecycle((StateFlow) eraseViewModel.generationError, (LifecycleOwner) null, (Lifecycle.State) null,
                    (CoroutineContext) null, (Composer) composerImpl, 0, 7);
            State maskVisibleState = FlowExtKt.collectAsStateWithLifecycle((StateFlow) eraseViewModel.maskVisible, (LifecycleOwner) null, (Lifecycle.State) null,
                    (CoroutineContext) null, (Composer) composerImpl, 0, 7);
            State secondaryActionState = FlowExtKt.collectAsStateWithLifecycle((StateFlow) eraseViewModel.doneVisible, (LifecycleOwner) null, (Lifecycle.State) null,
                    (CoroutineContext) null, (Composer) composerImpl, 0, 7);
            State eraseErrorState = FlowExtKt.collectAsStateWithLifecycle((StateFlow) eraseViewModel.eraseError, (LifecycleOwner) null, (Lifecycle.State) null,
                    (CoroutineContext) null, (Composer) composerImpl, 0, 7);
            State busyState = FlowExtKt.collectAsStateWithLifecycle((StateFlow) eraseViewModel.busy, (LifecycleOwner) null, (Lifecycle.State) null,
                    (CoroutineContext) null, (Composer) composerImpl, 0, 7);
            State genEraseState = FlowExtKt.collectAsStateWithLifecycle((StateFlow) eraseViewModel.genEraseState, (LifecycleOwner) null, (Lifecycle.State) null,
                    (CoroutineContext) null, (Composer) composerImpl, 0, 7);
            // A remembered false flag, shared with the bottom-content lambda. While it is true,
            // the progress overlay is drawn over the canvas area.
            Object rememberedFlag = composerImpl.rememberedValue();
            Object empty = EmptySlot.EMPTY;
            if (rememberedFlag == empty) {
                rememberedFlag = MiscHelpers.createState(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedFlag);
            }
            MutableState progressVisibleState = (MutableState) rememberedFlag;
            Object rememberedScope = composerImpl.rememberedValue();
            // Created once and reused, so the apply action and the bottom content launch work in
            // the same scope across recompositions.
            if (rememberedScope == empty) {
                rememberedScope = ComposeRuntime.createScope(kotlin.coroutines.g.a, composerImpl);
                composerImpl.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            EraseMaskHolder maskHolder = eraseViewModel.maskHolder;
            // Remembered once and passed to GenEraseApplier. Its identity is part of the apply
            // action's invalidation check.
            Object rememberedCounter = composerImpl.rememberedValue();
            if (rememberedCounter == empty) {
                rememberedCounter = new BitmapToByteArrayConverter();
                composerImpl.updateRememberedValue(rememberedCounter);
            }
            BitmapToByteArrayConverter refCounter = (BitmapToByteArrayConverter) rememberedCounter;
            // The theme highlight at alpha 0.7 is converted by AppUtils.toRedComponent into an int
            // for GenEraseApplier. A theme change alters this int and rebuilds the apply action.
            int maskColor = AppUtils.toRedComponent(ColorOps.withAlpha(AppTheme.current(composerImpl).colors.highlight, 0.7F));
            Object rememberedStore = composerImpl.rememberedValue();
            // One tour store instance is shared by the bottom-sheet content and GuidedTourOverlay,
            // so both see the same data.
            if (rememberedStore == empty) {
                rememberedStore = new GuidedTourState();
                composerImpl.updateRememberedValue(rememberedStore);
            }
            GuidedTourState setStore = (GuidedTourState) rememberedStore;
            Object rememberedHeight = composerImpl.rememberedValue();
            // Filled by the size callback on EraseLayout. It starts at 0, so the tour overlay gets
            // 0 dp until the panel is measured.
            MutableIntState panelHeight = (MutableIntState) (rememberedHeight == empty ? Logger2.createMeasureState(0, composerImpl) : rememberedHeight);
            float panelHeightDp = ((MutableIntState) panelHeight).getIntValue() / ((Density) composerImpl.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity())).getDensity();
            StyleMode styleMode = (StyleMode) styleModeState.getValue();
            StyleMode genMode = StyleMode.GEN;
            // Same GEN-only stroke rule as in EraseControls, kept as 1 or 0 because it is only
            // tested against zero.
            int hasStrokes = styleMode == genMode && !maskHolder.strokes.isEmpty() ? 1 : 0;
            boolean primeLocked;
            // The prime lock applies only in GEN mode. In any other mode primeRequired has no
            // effect here.
            if ((Boolean) primeRequiredState.getValue() && (StyleMode) styleModeState.getValue() == genMode) {
                primeLocked = true;
            } else {
                primeLocked = false;
            }
            // The hint shows only when there is no erase error, the screen is not busy, there are
            // no GEN strokes, there is no prime lock and no gen-erase state exists. Drawing one
            // GEN stroke hides it.
            boolean showHint = (EraseErrorType) eraseErrorState.getValue() == null && !(Boolean) busyState.getValue() && hasStrokes == 0 && !primeLocked
                    && ((CropStateSource) genEraseState.getValue()).getState() == null;
            Modifier fillMaxSize = androidx.compose.foundation.layout.b.c;
            BoxAlignment topStart = Alignments.topStart;
            // The root box aligns children to the top start. The guided tour overlay composed last
            // in it sits above the column.
            MeasurePolicy2 rootPolicy = MeasurePolicies.boxPolicy(topStart, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            ComposerHolder localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ComposeHelpers.materializeModifier(composerImpl, fillMaxSize);
            NodeFactory.companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeConstructor constructor = ComposeUiNode.Constructor;
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetterKeys.measurePolicy;
            PreviewRefresher.set(composerImpl, rootPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = NodeSetterKeys.localMap;
            PreviewRefresher.set(composerImpl, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetterKeys.keyHash;
            PreviewRefresher.set(composerImpl, keyHashValue, setKeyHash);
            PreviewRefresher.finishNodeSetup(composerImpl);
            NodeSetter setModifier = NodeSetterKeys.modifier;
            PreviewRefresher.set(composerImpl, materialized, setModifier);
            // The column fills its parent over the theme surface color and stacks the canvas area
            // above EraseLayout.
            Modifier columnModifier = Backgrounds.background(fillMaxSize, AppTheme.current(composerImpl).colors.surface, Backgrounds.defaultShape);
            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.Top, Alignments.start, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            ComposerHolder columnLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier columnMaterialized = ComposeHelpers.materializeModifier(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            PreviewRefresher.set(composerImpl, columnPolicy, setMeasurePolicy);
            PreviewRefresher.set(composerImpl, columnLocalMap, setLocalMap);
            Logger2.updateKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl);
            PreviewRefresher.set(composerImpl, columnMaterialized, setModifier);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The weight gives the canvas area whatever height EraseLayout leaves over.
            Modifier canvasAreaModifier = androidx.compose.foundation.layout.b.f(emptyModifier, 1.0F).then(new LayoutWeight(true, 1.0F));
            MeasurePolicy2 canvasAreaPolicy = MeasurePolicies.boxPolicy(topStart, false);
            int canvasKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            ComposerHolder canvasLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier canvasMaterialized = ComposeHelpers.materializeModifier(composerImpl, canvasAreaModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            PreviewRefresher.set(composerImpl, canvasAreaPolicy, setMeasurePolicy);
            PreviewRefresher.set(composerImpl, canvasLocalMap, setLocalMap);
            Logger2.updateKeyHash(canvasKeyHash, composerImpl, setKeyHash, composerImpl);
            PreviewRefresher.set(composerImpl, canvasMaterialized, setModifier);
            float progress = ((Number) progressState.getValue()).floatValue();
            StyleMode currentMode = (StyleMode) styleModeState.getValue();
            boolean maskVisible;
            // The mask is shown when the flow says so or when the prime lock is on, even if the
            // flow is false.
            if (!(Boolean) maskVisibleState.getValue() && !primeLocked) {
                maskVisible = false;
            } else {
                maskVisible = true;
            }
            int viewModelBits = dirty & 14;
            // Same rule as in EraseControls, adjusted for this method's slots: 4 means changed, or
            // bit 8 is set and changedInstance sees a new instance.
            int canvasChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !composerImpl.changedInstance(eraseViewModel)) ? 0 : 1;
            Object canvasAction = composerImpl.rememberedValue();
            if (canvasChanged != 0 || canvasAction == empty) {
                // Variant 1 of ViewModelComposable, passed to the canvas as its three-argument
                // callback.
                canvasAction = new ViewModelComposable(eraseViewModel, 1);
                composerImpl.updateRememberedValue(canvasAction);
            }
            // dirty >> 3 & 14 moves showOriginalViewModel's slot (16/32) to 2/4, its first
            // parameter position in Content.
            EraseCanvas.Content(showOriginalViewModel, progress, currentMode, maskHolder, maskVisible, (Function3) canvasAction, composerImpl, dirty >> 3 & 14 | 4104);
            GenerationErrorType generationError = (GenerationErrorType) generationErrorState.getValue();
            boolean secondaryVisible = (Boolean) secondaryActionState.getValue();
            BoxAlignment toolbarAlignment = Alignments.toolbarAlignment;
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            // The toolbar is aligned inside the canvas area box, so it overlays the canvas rather
            // than taking column space.
            Modifier toolbarModifier = boxScope.withAlignment(emptyModifier, toolbarAlignment);
            int closeChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !composerImpl.changedInstance(eraseViewModel)) ? 0 : 1;
            Object closeAction = composerImpl.rememberedValue();
            if (closeChanged != 0 || closeAction == empty) {
                // Binds onCloseClick on the current view model and is rebuilt only when the view
                // model changes.
                SwitchedReceiverCall call = new SwitchedReceiverCall(0, eraseViewModel, EraseViewModel.class, "onCloseClick", "onCloseClick()V", 0, 5);
                composerImpl.updateRememberedValue(call);
                closeAction = call;
            }
            Function0 onClose = (Function0) closeAction;
            int secondaryChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !composerImpl.changedInstance(eraseViewModel)) ? 0 : 1;
            Object secondaryAction = composerImpl.rememberedValue();
            if (secondaryChanged != 0 || secondaryAction == empty) {
                // Variant 6 of ViewModelAction0 is the toolbar's secondary (done) action.
                secondaryAction = new ViewModelAction0(eraseViewModel, 6);
                composerImpl.updateRememberedValue(secondaryAction);
            }
            // Passing 0 makes EraseToolbar compare all its arguments itself.
            EraseToolbar(generationError, secondaryVisible, toolbarModifier, onClose, (Function0) secondaryAction, composerImpl, 0);
            // The bottom bar goes through b.f, is aligned at bottomBarAlignment in the canvas box,
            // is passed to b.h with headerHeight, and is then padded symmetrically.
            Modifier bottomBarModifier = DefaultStyles.paddingSymmetric(8.0F, 0.0F, 2,
                    androidx.compose.foundation.layout.b.h(boxScope.withAlignment(androidx.compose.foundation.layout.b.f(emptyModifier, 1.0F), Alignments.bottomBarAlignment),
                    headerHeight));
            BoxAlignment center = Alignments.center;
            MeasurePolicy2 bottomBarPolicy = MeasurePolicies.boxPolicy(center, false);
            int bottomBarKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            ComposerHolder bottomBarLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier bottomBarMaterialized = ComposeHelpers.materializeModifier(composerImpl, bottomBarModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            PreviewRefresher.set(composerImpl, bottomBarPolicy, setMeasurePolicy);
            PreviewRefresher.set(composerImpl, bottomBarLocalMap, setLocalMap);
            Logger2.updateKeyHash(bottomBarKeyHash, composerImpl, setKeyHash, composerImpl);
            PreviewRefresher.set(composerImpl, bottomBarMaterialized, setModifier);
            // All six values captured by the apply action are checked, and | keeps every
            // comparison call running on each pass. A change in any of them rebuilds the action.
            boolean applyInvalid = composerImpl.changedInstance(coroutineScope) | (viewModelBits == 4 || (dirty & 8) != 0 && composerImpl.changedInstance(eraseViewModel))
                    | ((dirty & 112) == 32 || (dirty & 64) != 0 && composerImpl.changedInstance(showOriginalViewModel)) | composerImpl.changedInstance(maskHolder)
                    | composerImpl.changedInstance(refCounter) | composerImpl.changedInt(maskColor);
            Object applyAction = composerImpl.rememberedValue();
            if (applyInvalid || applyAction == empty) {
                // Passed to EraseControls as onApply and run when its Erase button is pressed. It
                // captures the scope, both view models, the mask holder, the converter and the
                // mask color.
                applyAction = new GenEraseApplier(coroutineScope, eraseViewModel, showOriginalViewModel, maskHolder, refCounter, maskColor);
                composerImpl.updateRememberedValue(applyAction);
            }
            // dirty << 3 & 112 moves the view model slot (2/4) to 16/32. The value 582 is 512 + 64
            // + 6: identity bits for the view model and mask holder, plus both bits of the
            // box-scope slot, so that slot is never compared.
            EraseControls(eraseViewModel, maskHolder, showHint, (Function0) applyAction, composerImpl, dirty << 3 & 112 | 582);
            // Closes the bottom bar box, so the progress overlay below is a sibling of it inside
            // the canvas area.
            composerImpl.end(true);
            // The overlay is drawn last in the canvas area, so it covers the canvas, toolbar and
            // controls while the flag is true.
            if ((Boolean) progressVisibleState.getValue()) {
                composerImpl.startReplaceGroup(1628381077);
                Modifier progressModifier = boxScope.withAlignment(emptyModifier, center);
                ProgressBar.ProgressOverlay(((Number) progressState.getValue()).floatValue(), 0, composerImpl, progressModifier);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1628561745);
                composerImpl.end(false);
            }
            // Closes the canvas area box; EraseLayout follows it in the column.
            composerImpl.end(true);
            StyleMode layoutMode = (StyleMode) styleModeState.getValue();
            int primeChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !composerImpl.changedInstance(eraseViewModel)) ? 0 : 1;
            Object primeAction = composerImpl.rememberedValue();
            if (primeChanged != 0 || primeAction == empty) {
                // Binds onGetPrimeClick for the banner EraseLayout shows when prime-locked.
                primeAction = new SwitchedReceiverCall(0, eraseViewModel, EraseViewModel.class, "onGetPrimeClick", "onGetPrimeClick()V", 0, 6);
                composerImpl.updateRememberedValue(primeAction);
            }
            Function0 onGetPrime = (Function0) primeAction;
            Object sizeCallback = composerImpl.rememberedValue();
            if (sizeCallback == empty) {
                // Variant 8 writes EraseLayout's measured size into panelHeight, which drives the
                // offset given to the tour overlay.
                sizeCallback = new SizeObserver(panelHeight, 8);
                composerImpl.updateRememberedValue(sizeCallback);
            }
            // The top content gets the view model, the tool panel, style mode, mask visibility and
            // options states, and the shared tour store. The bottom content gets the view model,
            // the scope, the progress state and the progress flag it can toggle.
            EraseLayout(layoutMode, primeLocked, onGetPrime, ComposeRuntime.withSizeCallback(emptyModifier, (Function1) sizeCallback),
                    ComposeRuntime.composableLambda(868420047, new BottomSheetContent(eraseViewModel, toolPanelState, styleModeState, maskVisibleState, toolPanelOptionsState, setStore), composerImpl),
                    ComposeRuntime.composableLambda(357407888, new ComposeContentLambda7(9, eraseViewModel, coroutineScope, progressState, progressVisibleState), composerImpl), composerImpl, 224256);
            // Closes the column; the tour overlay below is composed directly in the root box.
            composerImpl.end(true);
            GuidedTourStep tourState = (GuidedTourStep) guidedTourState.getValue();
            int nextChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !composerImpl.changedInstance(eraseViewModel)) ? 0 : 1;
            Object nextAction = composerImpl.rememberedValue();
            if (nextChanged != 0 || nextAction == empty) {
                nextAction = new SwitchedReceiverCall(0, eraseViewModel, EraseViewModel.class, "onGuidedTourNext", "onGuidedTourNext()V", 0, 7);
                composerImpl.updateRememberedValue(nextAction);
            }
            Function0 onTourNext = (Function0) nextAction;
            int dismissChanged = viewModelBits != 4 && ((dirty & 8) == 0 || !composerImpl.changedInstance(eraseViewModel)) ? 0 : 1;
            Object dismissAction = composerImpl.rememberedValue();
            if (dismissChanged != 0 || dismissAction == empty) {
                dismissAction = new SwitchedReceiverCall(0, eraseViewModel, EraseViewModel.class, "dismissGuidedTour", "dismissGuidedTour()V", 0, 8);
                composerImpl.updateRememberedValue(dismissAction);
            }
            // The overlay receives the panel size in dp so it can position itself relative to the
            // bottom panel; next and dismiss are bound to the view model.
            GuidedTourOverlay.Show(tourState, setStore, panelHeightDp, onTourNext, (Function0) dismissAction, composerImpl, 390);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The captured view model is the resolved one, so a restart after a default lookup
            // reuses that instance instead of looking it up again.
            scopeUpdate.updateBlock = new EraseScreenRefresh(eraseViewModel, showOriginalViewModel, changed, 0);
        }
    }
}
