/*
 * Builds the erase screen's Compose UI by emitting layout nodes and child composables straight
 * through the composer. EraseScreen is the entry point: it collects the view model's state flows,
 * derives one EraseState plus two callback bundles, and lays out a top bar, the canvas overlay
 * and, unless the screen is portrait with fewer than two modes, a bottom panel, with the
 * guided-tour overlay drawn above everything. EraseContentLayout then picks EraseGenContent,
 * EraseBrushPreview or EraseModeContent by orientation and mode count. Each function compares its
 * arguments with the previous pass through per-parameter bit fields, skips its body when all of
 * them read "same", and registers an updater so the runtime can rerun it alone with the same
 * arguments.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import com.galrotra.luminar.R;

import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.reflect.KFunction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.unit.Density;

/**
 * Abstract holder of static layout constants and static composable functions; nothing here creates
 * an instance, and every function takes its Composer and changed mask as trailing arguments.
 */
public abstract class EraseScreenLayouts {

    /**
     * Packed color that fills the panel behind EraseContentLayout; set once in the static
     * initializer and read by Backgrounds.background.
     */
    public static final long panelBackground;
    /**
     * Height given to the box that holds either the upsell banner or the horizontal slider in
     * EraseGenContent (115).
     */
    public static final float cardHeight;
    /**
     * Width shared by the horizontal brush slider in both landscape panels and by the upsell
     * banner in EraseGenContent (353), so switching between banner and slider keeps the same
     * width.
     */
    public static final float cardWidth;
    /**
     * Width of the spacer between the close button and the history controls in EraseTopBar (32).
     */
    public static final float edgePadding;
    /**
     * Padding value passed together with the portrait upsell banner in EraseOverlay (32).
     */
    public static final float iconPadding;
    /**
     * Width given to the mode caption in EraseGenContent (180), so the caption keeps a fixed width
     * while the weighted spacers absorb the rest of the row.
     */
    public static final float previewWidth;
    /**
     * Height of the top bar box in EraseTopBar (60).
     */
    public static final float rowHeight;
    /**
     * Padding value passed with the history controls inside EraseBrushPreview's weighted box (48),
     * keeping them apart from the slider beside them.
     */
    public static final float sectionPadding;

    static {
        // All fields are final and assigned only here, so each composition reads the same values;
        // the size constants are plain floats that the modifier helpers treat as dp.
        panelBackground = ColorUtils.color(4279176975L);
        previewWidth = 180.0F;
        cardWidth = 353.0F;
        cardHeight = 115.0F;
        sectionPadding = 48.0F;
        edgePadding = 32.0F;
        rowHeight = 60.0F;
        iconPadding = 32.0F;
    }

    /**
     * Shows the erase button, the regenerate button or nothing beneath the canvas. The body
     * renders only when eraseState is in GEN mode and isSourceMissing is true; then showBrush
     * selects the erase button wired to onErase, otherwise showMask selects the regenerate button
     * wired to eraseAction, otherwise an empty group is left. EraseOverlay places it at the bottom
     * end in landscape and EraseModeContent at the bottom of the portrait panel.
     */
    public static final void EraseBottomBar(EraseState eraseState, Function0 onErase, EraseActionFunction eraseAction,
            Modifier modifier, Composer composer, int changed) {
        // Every function here wraps the incoming Composer the same way and opens a restart group
        // whose integer key identifies this call site; the group is what the runtime can later
        // rerun on its own.
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(-439242566);
        int dirty;
        // Each parameter owns a three-bit field in changed and dirty: eraseState uses values 2/4,
        // onErase 16/32, eraseAction 128/256 and modifier 1024/2048. A zero field means the caller
        // did not know, so the value is compared here and 4 (changed) or 2 (same) is ORed in; when
        // the caller set bit 8 the comparison uses changedInstance instead of changed.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(eraseState) : composerImpl.changedInstance(eraseState)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        // A nonzero field from the caller is trusted as is and no comparison is made for that
        // parameter, which keeps the composer's comparison sequence depending only on the caller's
        // mask.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onErase) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(eraseAction) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        // The mask 0x493 keeps bit 0 plus the "same" bit of each of the four fields. Example: if
        // nothing changed, dirty is 2|16|128|1024 = 1170, the masked value equals 1170 and the
        // body is skipped; if eraseState changed its field holds 4, bit 1 is clear, the masked
        // value is 1168 and the body runs.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The bar is only shown in generative mode while no request is running
            if (eraseState.mode != StyleMode.GEN || !eraseState.isSourceMissing) {
                // The early path still closes the restart group and installs an updater built from
                // the same arguments, with final argument 0 where the normal path uses 1, so a
                // later change in eraseState can bring the bar back without the caller
                // recomposing.
                ScopeUpdate scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    scope.block = new EraseBottomBarUpdater(eraseState, onErase, eraseAction, modifier, changed, 0);
                    return;
                }
                return;
            }
            // showBrush is tested first, so it wins when both showBrush and showMask are true.
            if (eraseState.showBrush) {
                composerImpl.startReplaceGroup(1290318432);
                // dirty & 0x70 keeps onErase's field at bits 4-6, and dirty >> 9 & 0xe moves
                // modifier's field from bits 10-12 down to bits 1-3 before both are handed to the
                // button.
                CatalogHelpers.EraseButton(dirty & 0x70 | dirty >> 9 & 0xe, composerImpl, modifier, onErase);
                composerImpl.end(false);
            } else if (eraseState.showMask) {
                composerImpl.startReplaceGroup(1290424731);
                // Here eraseAction's field moves from bits 7-9 down to bits 4-6 through dirty >> 3
                // & 0x70, while modifier's field again moves to bits 1-3.
                CatalogHelpers.RegenerateButton(dirty >> 3 & 0x70 | dirty >> 9 & 0xe, composerImpl, modifier,
                        eraseAction);
                composerImpl.end(false);
            } else {
                // An empty replace group with its own key keeps the group structure in step when
                // neither button applies, so switching branches replaces the previous content
                // instead of reusing the wrong slots.
                composerImpl.startReplaceGroup(1290498728);
                composerImpl.end(false);
            }
        } else {
            // Nothing relevant changed, so the runtime keeps the previous output of this group as
            // it was.
            composerImpl.skipToGroupEnd();
        }
        // The updater captures the original arguments and the caller's changed mask, so
        // recomposing this scope later replays exactly this call.
        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new EraseBottomBarUpdater(eraseState, onErase, eraseAction, modifier, changed, 1);
        }
    }

    /**
     * Draws the bottom panel: an outer full-width box painted with panelBackground around an inner
     * full-width box padded 20, 16, 20 and the navigation-bar bottom inset plus 32. In landscape
     * it shows EraseGenContent when there is more than one mode and EraseBrushPreview otherwise;
     * in portrait it shows EraseModeContent. registerTourTarget and modifier are not compared
     * here, so their fields come only from the caller's changed mask.
     */
    public static final void EraseContentLayout(boolean isLandscape, EraseState eraseState,
            EraseCallbacks eraseCallbacks, float brushSize, EraseActionSet eraseActionSet, boolean showUpsell,
            Function0 onGetPrime, Function2 registerTourTarget, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(-1946371780);
        // All seven compared parameters are checked on every pass regardless of what the caller
        // reported, and the results are ORed over changed; isLandscape sits at bits 4-6 and each
        // later parameter three bits higher, ending with onGetPrime at bits 22-24.
        int dirty = changed | (composerImpl.changed(isLandscape) ? 32 : 16)
                | (composerImpl.changed(eraseState) ? 256 : 128) | (composerImpl.changed(eraseCallbacks) ? 2048 : 1024)
                | (composerImpl.changed(brushSize) ? 16384 : 8192)
                | (composerImpl.changed(eraseActionSet) ? 131072 : 65536)
                | (composerImpl.changed(showUpsell) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onGetPrime) ? 8388608 : 4194304);
        // 0x12492491 picks bit 0 and the "same" bit of every field, including the two fields
        // filled only by the caller; the body is skipped only when all of them read "same" and no
        // forced run is requested.
        if (composerImpl.shouldExecute(dirty & 1, (0x12492491 & dirty) != 306783376)) {
            WeakHashMap insetsCache = InsetsHolder.holders;
            // Converts the current window's navigation-bar insets into padding values and keeps
            // the bottom part; it is added to the inner box's last padding value so the panel
            // content stays above the navigation bar.
            float bottomInset = ComposeSupport
                    .asPaddingValues(InsetsHolder.current(composerImpl).navigationBars, composerImpl)
                    .calculateBottomPadding();
            // The caller's modifier is stretched to full width and painted with panelBackground
            // before it becomes the outer box's modifier, so any size or size-observer modifier
            // from EraseScreen applies to the whole panel.
            Modifier backgroundModifier = Backgrounds.background(
                    androidx.compose.foundation.layout.b.f(modifier, 1.0F), EraseScreenLayouts.panelBackground,
                    Backgrounds.defaultShape);
            BoxAlignment center = Alignments.Center;
            // Both boxes use this center-aligned policy; the false argument is the library's
            // propagateMinConstraints flag, so children keep their own minimum sizes.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalValues localMap = composerImpl.getCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, backgroundModifier);
            ComposeUiNode.Companion.getClass();
            // Emits a layout node: while the composer is inserting a fresh node is created,
            // otherwise the node from the previous pass is reused. The following updateNode calls
            // attach measure policy, composition locals, key hash and modifier; the matching
            // end(true) further down closes the node, so every startReusableNode here needs
            // exactly one end(true) in the same order.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeFactory nodeFactory = ComposeUiNode.Constructor;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            UiSupport.updateNode(composerImpl, boxPolicy, setMeasurePolicy);
            NodeSetter setCompositionLocals = NodeSetters.setCompositionLocals;
            UiSupport.updateNode(composerImpl, localMap, setCompositionLocals);
            Integer keyHashValue = keyHash;
            NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            UiSupport.updateNode(composerImpl, keyHashValue, setCompositeKeyHash);
            UiSupport.reconcileNode(composerImpl);
            NodeSetter setModifier = NodeSetters.setModifier;
            UiSupport.updateNode(composerImpl, materialized, setModifier);
            // Inner content box. Example: with a 24 dp navigation bar the last padding value is 24
            // + 32 = 56, while the other sides stay at 20, 16 and 20.
            Modifier contentModifier = Paddings.padding(
                    androidx.compose.foundation.layout.b.f(EmptyModifier.INSTANCE, 1.0F), 20.0F, 16.0F, 20.0F,
                    bottomInset + 32.0F);
            MeasurePolicy contentPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int contentKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalValues contentLocalMap = composerImpl.getCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composerImpl, contentModifier);
            // The inner box reuses the same node factory and setters as the outer one; it is
            // opened while the outer node is still open, which makes it the outer box's only
            // child.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            UiSupport.updateNode(composerImpl, contentPolicy, setMeasurePolicy);
            UiSupport.updateNode(composerImpl, contentLocalMap, setCompositionLocals);
            ComposeHelpers.updateKeyHash(contentKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
            UiSupport.updateNode(composerImpl, contentMaterialized, setModifier);
            // Landscape decides by mode count; portrait always uses EraseModeContent, which aligns
            // its children inside this inner box.
            if (isLandscape) {
                composerImpl.startReplaceGroup(88430451);
                // With one mode the panel has no selector to show, so the slider-only preview is
                // used instead.
                if (eraseState.options.size() > 1) {
                    composerImpl.startReplaceGroup(88465543);
                    // dirty >> 6 moves eraseState's field from bits 7-9 to bits 1-3, and every
                    // later field moves with it, lining them up with EraseGenContent's parameter
                    // order; 0x3ffffe keeps its seven fields and drops bit 0.
                    EraseGenContent(eraseState, eraseCallbacks, brushSize, eraseActionSet, showUpsell, onGetPrime,
                            registerTourTarget, composerImpl, dirty >> 6 & 0x3ffffe);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(88928776);
                    // The same shift serves EraseBrushPreview, whose four fields are kept by
                    // 0x1ffe.
                    EraseBrushPreview(eraseState, eraseCallbacks, brushSize, eraseActionSet, composerImpl,
                            dirty >> 6 & 0x1ffe);
                    composerImpl.end(false);
                }
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(89218471);
                // EraseModeContent's first field belongs to its box receiver, so the shift is only
                // 3: eraseState moves from bits 7-9 to 4-6 and eraseCallbacks from bits 10-12 to
                // 7-9, both kept by the two masks.
                int shiftedDirty = dirty >> 3;
                EraseModeContent(eraseState, eraseCallbacks, registerTourTarget, composerImpl,
                        6 | shiftedDirty & 0x70 | shiftedDirty & 0x380 | 0xc00);
                composerImpl.end(false);
            }
            // The two end(true) calls close the inner node first and the outer node second, the
            // reverse of the order in which they were opened.
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The updater keeps every argument, including the uncompared registerTourTarget and
        // modifier, so a scoped rerun redraws the same panel.
        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new EraseContentLayoutUpdater(isLandscape, eraseState, eraseCallbacks, brushSize,
                    eraseActionSet, showUpsell, onGetPrime, registerTourTarget, modifier, changed);
        }
    }

    /**
     * Stacks the drawing canvas and every overlay drawn above it in one box. Portrait adds the
     * vertical slider or the upsell banner; both orientations add the request status, a hint or
     * connectivity error label, the size preview and the generation error banner; landscape adds
     * history controls and the bottom bar. Children emitted later draw on top, so the canvas is
     * emitted first and the banners last.
     */
    public static final void EraseOverlay(Modifier modifier, float brushSize, ShowOriginalViewModel eraseMaskState,
            EraseMaskHolder eraseMaskHolder, EraseState eraseState, EraseCallbacks eraseCallbacks, boolean isLandscape,
            boolean showUpsell, Function0 onGetPrime, boolean showHint, EraseErrorType eraseError,
            boolean showSizePreview, GenEraseError genError, CropStateSource genRequest, Function3 canvasContent,
            EraseActionSet eraseActionSet, Composer composer, int changed) {
        BoxAlignment topCenter = Alignments.TopCenter;
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(182952531);
        // These locals hold the "same" value of each field in the second mask and are used
        // whenever a comparison reports no change.
        int unchangedFlag0 = 2;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int unchangedFlag1 = 16;
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(brushSize) ? 32 : 16;
        }
        int unchangedFlag2 = 128;
        if ((changed & 0x180) == 0) {
            // eraseMaskState and eraseMaskHolder follow the same rule as eraseState elsewhere: the
            // bit just above their field (0x200, 0x1000) switches the comparison to
            // changedInstance.
            dirty |= ((changed & 0x200) == 0 ? composerImpl.changed(eraseMaskState)
                    : composerImpl.changedInstance(eraseMaskState)) ? 256 : 128;
        }
        int unchangedFlag3 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composerImpl.changed(eraseMaskHolder)
                    : composerImpl.changedInstance(eraseMaskHolder)) ? 2048 : 1024;
        }
        int unchangedFlag4 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= ((0x8000 & changed) == 0 ? composerImpl.changed(eraseState)
                    : composerImpl.changedInstance(eraseState)) ? 16384 : 8192;
        }
        int unchangedFlag5 = 65536;
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(eraseCallbacks) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changed(isLandscape) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changed(showUpsell) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onGetPrime) ? 67108864 : 33554432;
        }
        // showHint takes the last field of the first mask, bits 28-30; one int holds ten three-bit
        // fields above bit 0, so the remaining six parameters go into dirtyExtra, whose fields
        // start again at bits 1-3.
        int dirtyFull = (0x30000000 & changed) == 0 ? dirty | (composerImpl.changed(showHint) ? 536870912 : 268435456)
                : dirty;
        // Flags for the parameters that did not fit into the first changed mask
        int dirtyExtra = (composerImpl.changed(eraseError == null ? -1 : eraseError.ordinal()) ? 4 : unchangedFlag0)
                | (composerImpl.changed(showSizePreview) ? 32 : unchangedFlag1)
                | (composerImpl.changed(genError == null ? -1 : genError.ordinal()) ? 256 : unchangedFlag2)
                | (composerImpl.changed(genRequest) ? 2048 : unchangedFlag3)
                | (composerImpl.changedInstance(canvasContent) ? 16384 : unchangedFlag4)
                | (composerImpl.changed(eraseActionSet) ? 131072 : unchangedFlag5);
        // The body runs when either mask has a field that is not "same"; 0x12493 covers the six
        // "same" bits of dirtyExtra, and 74898 is the value they produce when all six are set.
        if (composerImpl.shouldExecute(dirtyFull & 1,
                (dirtyFull & 0x12492493) != 306783378 || (dirtyExtra & 0x12493) != 74898)) {
            // The outer box takes the modifier supplied by EraseScreen unchanged, so its weight in
            // the column decides the overlay's height.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.Center, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalValues localMap = composerImpl.getCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeUiNode.Constructor);
            } else {
                composerImpl.useNode();
            }
            UiSupport.updateNode(composerImpl, boxPolicy, NodeSetters.setMeasurePolicy);
            UiSupport.updateNode(composerImpl, localMap, NodeSetters.setCompositionLocals);
            UiSupport.updateNode(composerImpl, keyHash, NodeSetters.setCompositeKeyHash);
            UiSupport.reconcileNode(composerImpl);
            UiSupport.updateNode(composerImpl, materialized, NodeSetters.setModifier);
            StyleMode mode = eraseState.mode;
            // canvasLocked is true while the state is busy or the upsell is showing and is handed
            // to the canvas with the mode and brush size.
            boolean canvasLocked = eraseState.isBusy || showUpsell;
            int brushSizeFlags = dirtyFull & 0x70;
            // The canvas flags are rebuilt from both masks: eraseMaskState's field moves from bits
            // 7-9 to 1-3, brushSize's stays at bits 4-6, eraseMaskHolder's stays at bits 10-12,
            // and canvasContent's field moves from bits 13-15 of dirtyExtra to bits 16-18.
            EraseCanvas.Content(eraseMaskState, brushSize, mode, eraseMaskHolder, canvasLocked, canvasContent,
                    composerImpl, dirtyFull >> 6 & 0xe | 8 | brushSizeFlags | 0x1000 | dirtyFull & 0x1c00
                            | dirtyExtra << 3 & 0x70000);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            // Portrait only: either the upsell banner at the top center or the vertical slider at
            // the center end. In landscape the slider lives in the bottom panel instead, so an
            // empty group is emitted here.
            if (!isLandscape) {
                composerImpl.startReplaceGroup(-1913942548);
                if (showUpsell) {
                    composerImpl.startReplaceGroup(-1913924165);
                    Modifier upsellModifier = Paddings.paddingDefaults(boxScope.align(emptyModifier, topCenter), 0.0F,
                            0.0F, 0.0F, iconPadding, 7);
                    UpsellStyle upsellStyle = PrimeUpsell.defaults;
                    // dirtyFull >> 24 & 0xe moves onGetPrime's field from bits 25-27 to bits 1-3;
                    // the banner is given a fixed width of 345.
                    PrimeUpsell.Banner(dirtyFull >> 24 & 0xe, composerImpl,
                            androidx.compose.foundation.layout.b.u(upsellModifier, 345.0F), onGetPrime);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-1913568068);
                    // The vertical slider is aligned to the box's center end with a padding value
                    // of 16 and receives every brush callback from eraseActionSet; brushSizeFlags
                    // passes brushSize's field at the same bits 4-6.
                    BrushControls.VerticalSlider(
                            Paddings.paddingDefaults(boxScope.align(emptyModifier, Alignments.CenterEnd), 0.0F, 0.0F,
                                    16.0F, 0.0F, 11),
                            brushSize, (Function1) eraseActionSet.onValueChange,
                            (Function0) eraseActionSet.onValueChangeFinished,
                            (Function1) eraseActionSet.onSecondaryValueChange,
                            (Function0) eraseActionSet.onSecondaryValueChangeFinished,
                            (Function1) eraseActionSet.onPreviewVisibilityChange, composerImpl, brushSizeFlags);
                    composerImpl.end(false);
                }
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1913011339);
                composerImpl.end(false);
            }
            // The request status is composed in both orientations at the top center; dirtyExtra >>
            // 9 & 0xe moves genRequest's field from bits 10-12 to bits 1-3, and visibility comes
            // from eraseState.showRequestStatus.
            GenEraseStatusKt.GenEraseStatus(genRequest,
                    Paddings.paddingDefaults(boxScope.align(emptyModifier, topCenter), 0.0F, 0.0F, 0.0F, 24.0F, 7),
                    eraseState.showRequestStatus, (BoundFunctionRef) eraseCallbacks.onCancelGenErase, composerImpl,
                    dirtyExtra >> 9 & 0xe, 0);
            // A label appears only when there is an error or a hint to show; when both are present
            // the error text wins.
            if (eraseError == null && !showHint) {
                composerImpl.startReplaceGroup(-1912403243);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1912685777);
                Modifier hintModifier = Paddings.paddingDefaults(boxScope.align(emptyModifier, topCenter), 0.0F, 0.0F,
                        0.0F, 24.0F, 7);
                int hintText;
                // Ordinal 0 maps to the text saying generative erase is unavailable without
                // internet and ordinal 1 to the text saying only erase is available; any other
                // ordinal reaches noWhenBranchMatched and the function returns there.
                if (eraseError != null) {
                    int ordinal = eraseError.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            Errors2.noWhenBranchMatched();
                            return;
                        }
                        hintText = R.string.erase_only_available_no_internet;
                    } else {
                        hintText = R.string.gen_erase_unavailable_no_internet;
                    }
                } else {
                    hintText = R.string.erase_draw_hint;
                }
                // The third argument is true only for the plain draw hint and false for both
                // connectivity errors.
                Hints.Label(hintModifier, hintText, eraseError == null, composerImpl, 0, 0);
                composerImpl.end(false);
            }
            // The size preview appears at the center start while previewVisible in EraseScreen is
            // true, which the sliders set through onPreviewVisibilityChange.
            if (showSizePreview) {
                composerImpl.startReplaceGroup(-1912362943);
                BrushControls.SizePreview(brushSize, brushSizeFlags, composerImpl,
                        boxScope.align(emptyModifier, Alignments.CenterStart));
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1912220715);
                composerImpl.end(false);
            }
            if (genError == null) {
                composerImpl.startReplaceGroup(-1912190522);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1912190521);
                int ordinal = genError.ordinal();
                // Icon by ordinal: 0 gives the smaller-area icon, 1 the inappropriate-content
                // icon, and every other ordinal the general error icon.
                int errorIcon = ordinal != 0
                        ? ordinal != 1 ? R.drawable.erase_general_error : R.drawable.erase_inappropriate_error
                        : R.drawable.smaller_area;
                int errorOrdinal = genError.ordinal();
                // The text defaults to something_went_wrong, which ordinals 5 and 6 keep, while 0
                // to 4 pick specific texts. Example: ordinal 3 gives the too-many-attempts text
                // together with the general error icon, and ordinal 0 gives the try-smaller-area
                // text with the smaller-area icon.
                int errorText = R.string.something_went_wrong;
                switch (errorOrdinal) {
                    case 0:
                        errorText = R.string.try_smaller_area;
                        break;
                    case 1:
                        errorText = R.string.erase_error_inappropriate_content;
                        break;
                    case 2:
                        errorText = R.string.erase_error_request_too_large;
                        break;
                    case 3:
                        errorText = R.string.erase_error_too_many_attempts;
                        break;
                    case 4:
                        errorText = R.string.erase_error_service_unavailable;
                        break;
                    case 5:
                    case 6:
                        break;
                    default:
                        // An ordinal outside 0 to 6 goes to noWhenBranchMatched and returns before
                        // the banner is drawn.
                        Errors2.noWhenBranchMatched();
                        return;
                }
                ErrorBanners.Banner(errorIcon, errorText,
                        Paddings.paddingDefaults(boxScope.align(emptyModifier, Alignments.Top), 0.0F, 20.0F, 0.0F,
                                0.0F, 13),
                        composerImpl, 0);
                composerImpl.end(false);
            }
            // Landscape only. History controls in the top-start corner need more than one mode,
            // showHistoryControls and isSourceMissing all true, because with a single mode
            // EraseBrushPreview already shows them in the panel; the bottom bar always gets a node
            // here and decides itself whether to render.
            if (isLandscape) {
                composerImpl.startReplaceGroup(-1911874414);
                if (eraseState.options.size() > 1 && eraseState.showHistoryControls && eraseState.isSourceMissing) {
                    composerImpl.startReplaceGroup(-1911779492);
                    Modifier historyModifier = Paddings.paddingAll(boxScope.align(emptyModifier, Alignments.TopStart),
                            16.0F);
                    HistoryControls(eraseState.canUndo, eraseState.canRedo, (HistoryAction) eraseCallbacks.onUndo,
                            (HistoryAction) eraseCallbacks.onRedo, historyModifier, composerImpl, 0, 0);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-1911403307);
                    composerImpl.end(false);
                }
                Modifier bottomBarModifier = Paddings.paddingAll(boxScope.align(emptyModifier, Alignments.BottomEnd),
                        16.0F);
                // dirtyFull >> 12 & 0xe moves eraseState's field from bits 13-15 to bits 1-3, the
                // bottom bar's first field; the two callbacks are read from eraseCallbacks and
                // passed with no comparison bits.
                EraseBottomBar(eraseState, (Function0) eraseCallbacks.onErase,
                        (EraseActionFunction) eraseCallbacks.onEraseAction, bottomBarModifier, composerImpl,
                        dirtyFull >> 12 & 0xe);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1911102731);
                composerImpl.end(false);
            }
            // Closes the overlay box opened at the top of the body.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The updater stores all sixteen value arguments plus the first changed mask;
            // dirtyExtra is not kept and is rebuilt by comparison on each rerun.
            scope.block = new EraseOverlayLayoutUpdater(modifier, brushSize, eraseMaskState, eraseMaskHolder,
                    eraseState, eraseCallbacks, isLandscape, showUpsell, onGetPrime, showHint, eraseError,
                    showSizePreview, genError, genRequest, canvasContent, eraseActionSet, changed);
        }
    }

    /**
     * Column, items 8 apart and centered horizontally, with the mode selector above the caption
     * for the current mode. The selector is enabled only while eraseState is not busy and receives
     * the unavailable modes and the tour registrar; the caption shows eraseState.primeRequired
     * alongside the mode.
     */
    public static final void EraseModeSelector(EraseState eraseState, BoundFunctionRefWithArg onModeChange,
            Function2 registerTourTarget, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(519713827);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(eraseState) : composerImpl.changedInstance(eraseState))
                    ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onModeChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(registerTourTarget) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        // Same skip test as EraseBottomBar: four fields, skipped only when the masked dirty equals
        // 1170.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            HorizontalAlignment centerHorizontally = Alignments.CenterHorizontally;
            // The column measure policy gets a spaced arrangement of 8 and horizontal centering,
            // so the caption sits centered under the selector.
            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(
                    new SpacedArrangement(8.0F, true, new AlignLambda(14)), centerHorizontally, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalValues localMap = composerImpl.getCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeUiNode.Constructor);
            } else {
                composerImpl.useNode();
            }
            UiSupport.updateNode(composerImpl, columnPolicy, NodeSetters.setMeasurePolicy);
            UiSupport.updateNode(composerImpl, localMap, NodeSetters.setCompositionLocals);
            UiSupport.updateNode(composerImpl, keyHash, NodeSetters.setCompositeKeyHash);
            UiSupport.reconcileNode(composerImpl);
            UiSupport.updateNode(composerImpl, materialized, NodeSetters.setModifier);
            // dirty << 6 & 0x1c00 moves onModeChange's field from bits 4-6 to bits 10-12, and
            // dirty << 12 & 0x380000 moves registerTourTarget's from bits 7-9 to bits 19-21,
            // matching their positions as fourth and seventh arguments of this call.
            ModeSelectors.ModeSelector(eraseState.options, eraseState.mode, !eraseState.isBusy, onModeChange, null,
                    eraseState.unavailableModes, registerTourTarget, composerImpl,
                    dirty << 6 & 0x1c00 | dirty << 12 & 0x380000);
            ModeInfo.ModeCaption(eraseState.mode, null, eraseState.primeRequired, composerImpl, 0, 2);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The updater is a shared GroupUpdater class selected by its last argument, with the
            // original arguments captured for the rerun.
            scope.block = new GroupUpdater(eraseState, onModeChange, registerTourTarget, modifier, changed, 15);
        }
    }

    /**
     * Top bar rowHeight high with horizontal padding 16. Inside, a full-width row with
     * SpaceBetween holds a start row, made of the close button plus optionally a spacer and the
     * history controls, and at the far end the done button when eraseState.showDoneButton is true.
     */
    public static final void EraseTopBar(EraseState eraseState, EraseCallbacks eraseCallbacks, boolean showHistory,
            Function0 onClose, Function0 onDone, Composer composer, int changed) {
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(-1758334162);
        // All five parameters are compared on every pass, and the caller's changed is only ORed
        // in; EraseScreen passes 0, so the results come entirely from these comparisons.
        int dirty = changed | (composerImpl.changed(eraseState) ? 4 : 2) | (composerImpl.changed(eraseCallbacks) ? 32 : 16)
                | (composerImpl.changed(showHistory) ? 256 : 128) | (composerImpl.changedInstance(onClose) ? 2048 : 1024)
                | (composerImpl.changedInstance(onDone) ? 16384 : 8192);
        // 0x2493 keeps bit 0 and the five "same" bits, which add up to 9362 when nothing changed.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier fullWidth = androidx.compose.foundation.layout.b.f(emptyModifier, 1.0F);
            Modifier barModifier = Paddings.horizontalPaddingDefaults(16.0F, 0.0F, 2,
                    androidx.compose.foundation.layout.b.j(rowHeight, 0.0F, 2, fullWidth));
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.CenterStart, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalValues localMap = composerImpl.getCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, barModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeFactory nodeFactory = ComposeUiNode.Constructor;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            UiSupport.updateNode(composerImpl, boxPolicy, setMeasurePolicy);
            NodeSetter setCompositionLocals = NodeSetters.setCompositionLocals;
            UiSupport.updateNode(composerImpl, localMap, setCompositionLocals);
            Integer keyHashValue = keyHash;
            NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            UiSupport.updateNode(composerImpl, keyHashValue, setCompositeKeyHash);
            UiSupport.reconcileNode(composerImpl);
            NodeSetter setModifier = NodeSetters.setModifier;
            UiSupport.updateNode(composerImpl, materialized, setModifier);
            Modifier rowModifier = androidx.compose.foundation.layout.b.f(emptyModifier, 1.0F);
            VerticalAlignment centerVertically = Alignments.CenterVertically;
            // SpaceBetween pushes the first child to the start and the last to the end; with only
            // the start row present, the done button's absence leaves the row alone at the start.
            RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.SpaceBetween, centerVertically, composerImpl,
                    54);
            int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalValues rowLocalMap = composerImpl.getCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            UiSupport.updateNode(composerImpl, rowPolicy, setMeasurePolicy);
            UiSupport.updateNode(composerImpl, rowLocalMap, setCompositionLocals);
            ComposeHelpers.updateKeyHash(rowKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
            UiSupport.updateNode(composerImpl, rowMaterialized, setModifier);
            RowPolicy startRowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.Start, centerVertically, composerImpl,
                    48);
            int startRowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalValues startRowLocalMap = composerImpl.getCompositionLocalMap();
            Modifier startRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, emptyModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            UiSupport.updateNode(composerImpl, startRowPolicy, setMeasurePolicy);
            UiSupport.updateNode(composerImpl, startRowLocalMap, setCompositionLocals);
            ComposeHelpers.updateKeyHash(startRowKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
            UiSupport.updateNode(composerImpl, startRowMaterialized, setModifier);
            // dirty >> 6 & 0x70 moves onClose's field from bits 10-12 to bits 4-6; the null
            // argument leaves the button's modifier at its default.
            CatalogHelpers.CloseButton(dirty >> 6 & 0x70, composerImpl, null, onClose);
            if (showHistory) {
                composerImpl.startReplaceGroup(-1217680622);
                // The edgePadding spacer keeps the history controls apart from the close button;
                // HistoryControls is called with defaults 16, so its null modifier is replaced by
                // EmptyModifier.
                Spacers.Spacer(composerImpl, androidx.compose.foundation.layout.b.u(emptyModifier, edgePadding));
                HistoryControls(eraseState.canUndo, eraseState.canRedo, (HistoryAction) eraseCallbacks.onUndo,
                        (HistoryAction) eraseCallbacks.onRedo, null, composerImpl, 0, 16);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1217326974);
                composerImpl.end(false);
            }
            // Closes the start row before the done button is emitted, so the button becomes a
            // separate child of the SpaceBetween row and lands at its far end.
            composerImpl.end(true);
            // Both branches open their own replace group and share the single end(false) below.
            if (eraseState.showDoneButton) {
                composerImpl.startReplaceGroup(-494704256);
                // dirty >> 9 & 0x70 moves onDone's field from bits 13-15 to bits 4-6.
                CatalogHelpers.DoneButton(dirty >> 9 & 0x70, composerImpl, null, onDone);
            } else {
                composerImpl.startReplaceGroup(1844064158);
            }
            composerImpl.end(false);
            // These two end calls close the SpaceBetween row and then the outer box, in reverse
            // order of opening.
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new EraseTopBarUpdater(eraseState, eraseCallbacks, showHistory, onClose, onDone, changed);
        }
    }

    /**
     * Single-mode landscape panel: a full-width row with a weighted box, a slider cardWidth wide,
     * and a weighted spacer. The box and spacer both have weight 1, so they share the leftover
     * width equally and the slider stays centered. The history controls sit at the box's center
     * end, right beside the slider, with sectionPadding between them and the slider.
     */
    public static final void EraseBrushPreview(EraseState eraseState, EraseCallbacks eraseCallbacks, float brushSize,
            EraseActionSet eraseActionSet, Composer composer, int changed) {
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(-1844719001);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(eraseState) : composerImpl.changedInstance(eraseState))
                    ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(eraseCallbacks) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(brushSize) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(eraseActionSet) ? 2048 : 1024;
        }
        // Same four-field skip test as EraseBottomBar, with eraseState, eraseCallbacks, brushSize
        // and eraseActionSet as the fields.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier rowModifier = androidx.compose.foundation.layout.b.f(emptyModifier, 1.0F);
            VerticalAlignment centerVertically = Alignments.CenterVertically;
            RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.Start, centerVertically, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalValues localMap = composerImpl.getCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeFactory nodeFactory = ComposeUiNode.Constructor;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            UiSupport.updateNode(composerImpl, rowPolicy, setMeasurePolicy);
            NodeSetter setCompositionLocals = NodeSetters.setCompositionLocals;
            UiSupport.updateNode(composerImpl, localMap, setCompositionLocals);
            Integer keyHashValue = keyHash;
            NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            UiSupport.updateNode(composerImpl, keyHashValue, setCompositeKeyHash);
            UiSupport.reconcileNode(composerImpl);
            NodeSetter setModifier = NodeSetters.setModifier;
            UiSupport.updateNode(composerImpl, materialized, setModifier);
            // The weight guard and clamp run on the constant 1.0, so the check passes and the
            // weight stays 1.0; a constant of zero or less would throw IllegalArgumentException
            // with this message.
            if (!(1.0F > 0.0)) {
                Requirements.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            WeightModifier weight = new WeightModifier(true, 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F);
            // The weighted box aligns its content to the center end, toward the slider, rather
            // than to the row's start.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.CenterEnd, false);
            int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalValues boxLocalMap = composerImpl.getCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, weight);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            UiSupport.updateNode(composerImpl, boxPolicy, setMeasurePolicy);
            UiSupport.updateNode(composerImpl, boxLocalMap, setCompositionLocals);
            ComposeHelpers.updateKeyHash(boxKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
            UiSupport.updateNode(composerImpl, boxMaterialized, setModifier);
            // History controls appear only when showHistoryControls and isSourceMissing are both
            // true; otherwise an empty group keeps the slot layout stable.
            if (eraseState.showHistoryControls && eraseState.isSourceMissing) {
                composerImpl.startReplaceGroup(865188465);
                // The sectionPadding value keeps the controls clear of the slider that follows the
                // box.
                Modifier historyModifier = Paddings.paddingDefaults(emptyModifier, 0.0F, 0.0F, sectionPadding, 0.0F,
                        11);
                HistoryControls(eraseState.canUndo, eraseState.canRedo, (HistoryAction) eraseCallbacks.onUndo,
                        (HistoryAction) eraseCallbacks.onRedo, historyModifier, composerImpl, 24576, 0);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(865509873);
                composerImpl.end(false);
            }
            // Closes the weighted box before the slider, so the slider is a sibling in the row and
            // not a child of the box.
            composerImpl.end(true);
            // dirty >> 3 & 0x70 moves brushSize's field from bits 7-9 to bits 4-6, the slider's
            // brush size position.
            BrushControls.HorizontalSlider(
                    androidx.compose.foundation.layout.b.u(emptyModifier, EraseScreenLayouts.cardWidth), brushSize,
                    (Function1) eraseActionSet.onValueChange, (Function0) eraseActionSet.onValueChangeFinished,
                    (Function1) eraseActionSet.onSecondaryValueChange,
                    (Function0) eraseActionSet.onSecondaryValueChangeFinished,
                    (Function1) eraseActionSet.onPreviewVisibilityChange, composerImpl, dirty >> 3 & 0x70 | 6);
            if (!(1.0F > 0.0)) {
                Requirements.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The trailing weighted spacer balances the weighted box on the other side of the
            // slider.
            Spacers.Spacer(composerImpl, new WeightModifier(true, 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F));
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new EraseBrushPreviewUpdater(eraseState, eraseCallbacks, brushSize, eraseActionSet, changed,
                    1);
        }
    }

    /**
     * Multi-mode landscape panel: a full-width row of a weighted spacer, the mode caption
     * previewWidth wide, a 12 spacer, the mode selector, another weighted spacer, and a box
     * cardHeight high. That box holds the upsell banner when showUpsell is true and the horizontal
     * slider otherwise, both cardWidth wide. The two weighted spacers split the leftover width
     * equally around the caption and selector.
     */
    public static final void EraseGenContent(EraseState eraseState, EraseCallbacks eraseCallbacks, float brushSize,
            EraseActionSet eraseActionSet, boolean showUpsell, Function0 onGetPrime, Function2 registerTourTarget,
            Composer composer, int changed) {
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(-1913684731);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(eraseState) : composerImpl.changedInstance(eraseState))
                    ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(eraseCallbacks) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(brushSize) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(eraseActionSet) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(showUpsell) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onGetPrime) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(registerTourTarget) ? 1048576 : 524288;
        }
        // 0x92493 keeps bit 0 and the seven "same" bits, which add up to 599186 when nothing
        // changed.
        if (composerImpl.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier rowModifier = androidx.compose.foundation.layout.b.f(emptyModifier, 1.0F);
            VerticalAlignment centerVertically = Alignments.CenterVertically;
            RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.Start, centerVertically, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalValues localMap = composerImpl.getCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeFactory nodeFactory = ComposeUiNode.Constructor;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            UiSupport.updateNode(composerImpl, rowPolicy, setMeasurePolicy);
            NodeSetter setCompositionLocals = NodeSetters.setCompositionLocals;
            UiSupport.updateNode(composerImpl, localMap, setCompositionLocals);
            Integer keyHashValue = keyHash;
            NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            UiSupport.updateNode(composerImpl, keyHashValue, setCompositeKeyHash);
            UiSupport.reconcileNode(composerImpl);
            NodeSetter setModifier = NodeSetters.setModifier;
            UiSupport.updateNode(composerImpl, materialized, setModifier);
            float weightValue = 1.0F;
            if (!(1.0F > 0.0)) {
                Requirements.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            Spacers.Spacer(composerImpl,
                    new WeightModifier(true, 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weightValue));
            // The caption's fixed previewWidth keeps the selector from shifting when the caption
            // text changes length.
            ModeInfo.ModeCaption(eraseState.mode, androidx.compose.foundation.layout.b.u(emptyModifier, previewWidth),
                    eraseState.primeRequired, composerImpl, 48, 0);
            Spacers.Spacer(composerImpl, androidx.compose.foundation.layout.b.u(emptyModifier, 12.0F));
            // dirty & 0x380000 passes registerTourTarget's field unchanged, since it sits at bits
            // 19-21 both here and as the selector's seventh argument; the selector is enabled only
            // while eraseState is not busy.
            ModeSelectors.ModeSelector(eraseState.options, eraseState.mode, !eraseState.isBusy,
                    (BoundFunctionRefWithArg) eraseCallbacks.onModeChange, null, eraseState.unavailableModes,
                    registerTourTarget, composerImpl, dirty & 0x380000);
            if (!(1.0F > 0.0)) {
                Requirements.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            Spacers.Spacer(composerImpl, new WeightModifier(true, 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F));
            // The box height cardHeight reserves the same space whether the banner or the slider
            // is shown, so toggling showUpsell does not resize the row.
            Modifier cardModifier = androidx.compose.foundation.layout.b.h(emptyModifier, cardHeight);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.CenterStart, false);
            int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalValues boxLocalMap = composerImpl.getCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, cardModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            UiSupport.updateNode(composerImpl, boxPolicy, setMeasurePolicy);
            UiSupport.updateNode(composerImpl, boxLocalMap, setCompositionLocals);
            ComposeHelpers.updateKeyHash(boxKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
            UiSupport.updateNode(composerImpl, boxMaterialized, setModifier);
            float width = EraseScreenLayouts.cardWidth;
            // showUpsell comes from EraseScreen, where it is true only when prime is required and
            // the mode is GEN.
            if (showUpsell) {
                composerImpl.startReplaceGroup(1797107183);
                // dirty >> 15 & 0xe moves onGetPrime's field from bits 16-18 to bits 1-3.
                PrimeUpsell.Banner(dirty >> 15 & 0xe | 0x30, composerImpl,
                        androidx.compose.foundation.layout.b.c(
                                androidx.compose.foundation.layout.b.u(emptyModifier, width), 1.0F),
                        onGetPrime);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1797378216);
                // dirty >> 3 & 0x70 moves brushSize's field from bits 7-9 to bits 4-6, as in
                // EraseBrushPreview.
                BrushControls.HorizontalSlider(androidx.compose.foundation.layout.b.u(emptyModifier, width), brushSize,
                        (Function1) eraseActionSet.onValueChange, (Function0) eraseActionSet.onValueChangeFinished,
                        (Function1) eraseActionSet.onSecondaryValueChange,
                        (Function0) eraseActionSet.onSecondaryValueChangeFinished,
                        (Function1) eraseActionSet.onPreviewVisibilityChange, composerImpl, dirty >> 3 & 0x70 | 6);
                composerImpl.end(false);
            }
            // Closes the card box first and then the row.
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new EraseGenContentUpdater(eraseState, eraseCallbacks, brushSize, eraseActionSet,
                    showUpsell, onGetPrime, registerTourTarget, changed);
        }
    }

    /**
     * Portrait panel content placed in the box scope of EraseContentLayout's inner box: history
     * controls at the center when shown, the mode selector across the top at full width, and the
     * bottom bar at the bottom. It emits no node of its own, so every alignment here applies to
     * that enclosing box.
     */
    public static final void EraseModeContent(EraseState eraseState, EraseCallbacks eraseCallbacks,
            Function2 registerTourTarget, Composer composer, int changed) {
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(-94426837);
        BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
        int dirty;
        if ((changed & 6) == 0) {
            // The box receiver takes the first field, so eraseState's field is at bits 4-6, and
            // bit 0x40 switches its comparison to changedInstance.
            dirty = (composerImpl.changed(boxScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(eraseState) : composerImpl.changedInstance(eraseState))
                    ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(eraseCallbacks) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(registerTourTarget) ? 2048 : 1024;
        }
        // The four fields here are the receiver, eraseState, eraseCallbacks and
        // registerTourTarget; the skip test is otherwise the same as in EraseBottomBar.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            boolean showHistoryControls = eraseState.showHistoryControls;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The history controls are drawn first, so the selector and bottom bar emitted after
            // them draw above them where they overlap.
            if (showHistoryControls && eraseState.isSourceMissing) {
                composerImpl.startReplaceGroup(133918034);
                Modifier historyModifier = boxScope.align(emptyModifier, Alignments.Center);
                HistoryControls(eraseState.canUndo, eraseState.canRedo, (HistoryAction) eraseCallbacks.onUndo,
                        (HistoryAction) eraseCallbacks.onRedo, historyModifier, composerImpl, 0, 0);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(134174807);
                composerImpl.end(false);
            }
            Modifier selectorModifier = androidx.compose.foundation.layout.b
                    .f(boxScope.align(emptyModifier, Alignments.Top), 1.0F);
            BoundFunctionRefWithArg onModeChange = (BoundFunctionRefWithArg) eraseCallbacks.onModeChange;
            int shiftedDirty = dirty >> 3;
            // shiftedDirty & 0x38e moves eraseState's field to bits 1-3 and registerTourTarget's
            // from bits 10-12 to 7-9; eraseCallbacks' field, which would land at bits 4-6, is
            // dropped because onModeChange is a separate object taken out of it.
            EraseModeSelector(eraseState, onModeChange, registerTourTarget, selectorModifier, composerImpl,
                    shiftedDirty & 0x38e);
            Modifier bottomBarModifier = boxScope.align(emptyModifier, Alignments.Bottom);
            // shiftedDirty & 0xe passes only eraseState's field; the callbacks and modifier are
            // compared inside EraseBottomBar.
            EraseBottomBar(eraseState, (Function0) eraseCallbacks.onErase,
                    (EraseActionFunction) eraseCallbacks.onEraseAction, bottomBarModifier, composerImpl,
                    shiftedDirty & 0xe);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // IndexedUpdater is selected by its last argument and stores the three arguments and
            // changed for the rerun.
            scope.block = new IndexedUpdater(eraseState, eraseCallbacks, registerTourTarget, changed, 27);
        }
    }

    /**
     * Entry of the screen. It collects the view model's flows as lifecycle-aware states, derives
     * the display flags, builds EraseState, EraseCallbacks and EraseActionSet, then lays out a
     * full-size box holding a padded column with the top bar, the weighted overlay and the
     * optional panel. The guided-tour overlay follows the column inside the box, so it draws above
     * it.
     */
    public static final void EraseScreen(int changed, EraseViewModel viewModel, ShowOriginalViewModel eraseMaskState,
            Composer composer) {
        // Calling getClass on a null reference throws NullPointerException, so a null viewModel or
        // eraseMaskState fails here before any composition work.
        viewModel.getClass();
        eraseMaskState.getClass();
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(-157692141);
        int dirtyViewModel;
        // viewModel owns bits 1-3 and eraseMaskState bits 4-6; bits 8 and 0x40 switch each
        // comparison to changedInstance.
        if ((changed & 6) == 0) {
            dirtyViewModel = changed
                    | (((changed & 8) == 0 ? composerImpl.changed(viewModel) : composerImpl.changedInstance(viewModel))
                            ? 4 : 2);
        } else {
            dirtyViewModel = changed;
        }
        int dirty = (changed & 0x30) == 0
                ? dirtyViewModel | (((changed & 0x40) == 0 ? composerImpl.changed(eraseMaskState)
                        : composerImpl.changedInstance(eraseMaskState)) ? 32 : 16)
                : dirtyViewModel;
        // 0x13 keeps bit 0 and the two "same" bits, which add up to 18 when neither argument
        // changed.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // collectAsStateWithLifecycle turns each flow into a State that follows the flow while
            // the lifecycle is at least STARTED by default; reading its value in this scope makes
            // the screen recompose when it changes.
            State brushSizeState = FlowExtKt.collectAsStateWithLifecycle((StateFlow) viewModel.brushSize,
                    (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, (Composer) composerImpl, 0,
                    7);
            State modeState = FlowExtKt.collectAsStateWithLifecycle((StateFlow) viewModel.mode,
                    (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, (Composer) composerImpl, 0,
                    7);
            State modesState = FlowExtKt.collectAsStateWithLifecycle((StateFlow) viewModel.modes,
                    (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, (Composer) composerImpl, 0,
                    7);
            State unavailableModesState = FlowExtKt.collectAsStateWithLifecycle(
                    (StateFlow) viewModel.unavailableModes, (LifecycleOwner) null, (Lifecycle.State) null,
                    (CoroutineContext) null, (Composer) composerImpl, 0, 7);
            State primeRequiredState = FlowExtKt.collectAsStateWithLifecycle((StateFlow) viewModel.primeRequired,
                    (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, (Composer) composerImpl, 0,
                    7);
            State guidedTourState = FlowExtKt.collectAsStateWithLifecycle((StateFlow) viewModel.guidedTourStep,
                    (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, (Composer) composerImpl, 0,
                    7);
            State genRequestState = FlowExtKt.collectAsStateWithLifecycle((StateFlow) viewModel.genRequest,
                    (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, (Composer) composerImpl, 0,
                    7);
            State busyState = FlowExtKt.collectAsStateWithLifecycle((StateFlow) viewModel.busy,
                    (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, (Composer) composerImpl, 0,
                    7);
            State undoAvailableState = FlowExtKt.collectAsStateWithLifecycle((StateFlow) viewModel.undoAvailable,
                    (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, (Composer) composerImpl, 0,
                    7);
            State redoAvailableState = FlowExtKt.collectAsStateWithLifecycle((StateFlow) viewModel.redoAvailable,
                    (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, (Composer) composerImpl, 0,
                    7);
            State doneVisibleState = FlowExtKt.collectAsStateWithLifecycle((StateFlow) viewModel.doneVisible,
                    (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, (Composer) composerImpl, 0,
                    7);
            State maskVisibleState = FlowExtKt.collectAsStateWithLifecycle((StateFlow) viewModel.maskVisible,
                    (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, (Composer) composerImpl, 0,
                    7);
            State requestStatusVisibleState = FlowExtKt.collectAsStateWithLifecycle(
                    (StateFlow) viewModel.requestStatusVisible, (LifecycleOwner) null, (Lifecycle.State) null,
                    (CoroutineContext) null, (Composer) composerImpl, 0, 7);
            State genErrorState = FlowExtKt.collectAsStateWithLifecycle((StateFlow) viewModel.genError,
                    (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, (Composer) composerImpl, 0,
                    7);
            State eraseErrorState = FlowExtKt.collectAsStateWithLifecycle((StateFlow) viewModel.eraseError,
                    (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, (Composer) composerImpl, 0,
                    7);
            State hasEditsState = FlowExtKt.collectAsStateWithLifecycle((StateFlow) viewModel.hasEdits,
                    (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, (Composer) composerImpl, 0,
                    7);
            // The remember steps below use composer slots in a fixed order, so adding, removing or
            // reordering one outside a replace group shifts every later slot. previewVisible
            // starts false and holds whether the brush size preview is visible.
            Object previewValue = composerImpl.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (previewValue == empty) {
                previewValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(previewValue);
            }
            MutableState previewVisible = (MutableState) previewValue;
            Object scopeValue = composerImpl.rememberedValue();
            // A coroutine scope bound to this composition is created once and reused; it is handed
            // to the erase runner and the slider-finish action.
            if (scopeValue == empty) {
                scopeValue = EffectHelpers.createCompositionScope(kotlin.coroutines.g.a, composerImpl);
                composerImpl.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            EraseMaskHolder maskHolder = viewModel.maskHolder;
            Object jobValue = composerImpl.rememberedValue();
            if (jobValue == empty) {
                // One JobHolder lives for the life of the composition and is a key of the erase
                // runner below.
                jobValue = new JobHolder();
                composerImpl.updateRememberedValue(jobValue);
            }
            JobHolder jobHolder = (JobHolder) jobValue;
            // The theme accent at 70% alpha, converted to an ARGB int; it is a key of the erase
            // runner, so a theme change rebuilds it.
            int accentArgb = ColorUtils.toArgb(ColorOps.withAlpha(AppTheme.current(composerImpl).colors.accent, 0.7F));
            Object tourValue = composerImpl.rememberedValue();
            if (tourValue == empty) {
                tourValue = new GuidedTourState();
                composerImpl.updateRememberedValue(tourValue);
            }
            GuidedTourState tourState = (GuidedTourState) tourValue;
            Object heightValue = composerImpl.rememberedValue();
            // contentHeight holds the panel height in pixels, reported by the size observer
            // further down, and starts at 0.
            MutableIntState contentHeight = (MutableIntState) (heightValue == empty
                    ? ComposeHelpers.rememberIntState(0, composerImpl)
                    : heightValue);
            // Pixels divided by density give dp for the tour overlay. Example: 630 px at density
            // 2.625 gives 240; before the first measurement the value is 0.
            float contentHeightDp = ((MutableIntState) contentHeight).getIntValue() / ((Density) composerImpl.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()))
                    .getDensity();
            boolean isLandscape;
            // Only the PhoneLandscape form factor counts as landscape; every other form factor
            // uses the portrait layout.
            if (DeviceLayouts.current(composerImpl) == FormFactor.PhoneLandscape) {
                isLandscape = true;
            } else {
                isLandscape = false;
            }
            int singleModePortrait;
            // singleModePortrait is 1 in portrait with zero or one mode; in that case the bottom
            // panel is not composed and the history controls move into the top bar.
            if (!isLandscape && ((List) modesState.getValue()).size() < 2) {
                singleModePortrait = 1;
            } else {
                singleModePortrait = 0;
            }
            int isGenMode;
            if ((StyleMode) modeState.getValue() == StyleMode.GEN) {
                isGenMode = 1;
            } else {
                isGenMode = 0;
            }
            boolean hasMask;
            // A mask exists only in GEN mode with at least one stroke; in any other mode strokes
            // are ignored for undo, redo and the hint.
            if (isGenMode != 0 && !maskHolder.strokes.isEmpty()) {
                hasMask = true;
            } else {
                hasMask = false;
            }
            boolean canRedoMask;
            // canRedo on the mask holder is given the view model's redo flag and is consulted only
            // in GEN mode.
            if (isGenMode != 0 && maskHolder.canRedo((Boolean) redoAvailableState.getValue())) {
                canRedoMask = true;
            } else {
                canRedoMask = false;
            }
            boolean showUpsell;
            // Example: primeRequired true in a non-GEN mode gives showUpsell false, so the canvas
            // stays unlocked and the slider is shown.
            if ((Boolean) primeRequiredState.getValue() && isGenMode != 0) {
                showUpsell = true;
            } else {
                showUpsell = false;
            }
            EraseErrorType eraseError = (EraseErrorType) eraseErrorState.getValue();
            boolean hasEdits = (Boolean) hasEditsState.getValue();
            // The draw hint shows only when there is no erase error, no edits, no mask and no
            // upsell; a fresh GEN session without a prime requirement shows it, and the first
            // stroke hides it.
            boolean showHint = eraseError == null && !hasEdits && !hasMask && !showUpsell;
            StyleMode mode = (StyleMode) modeState.getValue();
            List modes = (List) modesState.getValue();
            Set unavailableModes = (Set) unavailableModesState.getValue();
            // Undo and redo are enabled if either the mask or the view model can step; for example
            // a GEN stroke with no saved edits still enables undo.
            boolean canUndo = hasMask || (Boolean) undoAvailableState.getValue();
            boolean canRedo = canRedoMask || (Boolean) redoAvailableState.getValue();
            boolean doneVisible = (Boolean) doneVisibleState.getValue();
            boolean showHistoryControls;
            // History controls are shown once there are edits or a mask, even if both undo and
            // redo are currently disabled.
            if (!(Boolean) hasEditsState.getValue() && !hasMask) {
                showHistoryControls = false;
            } else {
                showHistoryControls = true;
            }
            boolean maskVisible = (Boolean) maskVisibleState.getValue();
            boolean busy = (Boolean) busyState.getValue();
            // The generation request's activeTask() being null means no request is running; this
            // value goes into EraseState.
            boolean noActiveRequest = !(((CropStateSource) genRequestState.getValue()).activeTask() != null);
            boolean requestStatusVisible = (Boolean) requestStatusVisibleState.getValue();
            boolean primeRequired = (Boolean) primeRequiredState.getValue();
            // EraseState is built anew on every pass from the values above and then passed to
            // every child composable.
            EraseState eraseState = new EraseState(mode, modes, unavailableModes, canUndo, canRedo, doneVisible,
                    showHistoryControls, hasMask, maskVisible, busy, noActiveRequest, requestStatusVisible,
                    primeRequired);
            // The | operators, rather than ||, make every changed and changedInstance call run on
            // each pass, so the composer sees the same number of comparisons every time.
            // viewModelFlags == 4 means the caller already reported viewModel as changed, and bit
            // 8 asks for an identity check.
            boolean scopeChanged = composerImpl.changedInstance(coroutineScope);
            int viewModelFlags = dirty & 0xe;
            boolean eraseInputsChanged = (viewModelFlags == 4 || (dirty & 8) != 0 && composerImpl.changedInstance(viewModel))
                    | scopeChanged
                    | ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composerImpl.changedInstance(eraseMaskState))
                    | composerImpl.changedInstance(maskHolder) | composerImpl.changedInstance(jobHolder)
                    | composerImpl.changed(accentArgb);
            Object eraseValue = composerImpl.rememberedValue();
            // The remembered EraseRunner is rebuilt when any key changed or nothing is stored yet,
            // and it serves as onErase.
            if (eraseInputsChanged || eraseValue == empty) {
                EraseRunner eraseRunner = new EraseRunner(coroutineScope, viewModel, eraseMaskState, maskHolder,
                        jobHolder, accentArgb);
                composerImpl.updateRememberedValue(eraseRunner);
                eraseValue = eraseRunner;
            }
            Function0 onErase = (Function0) eraseValue;
            // The undo and redo actions are built on every pass from the current hasMask and
            // canRedoMask, unlike the remembered callbacks further down.
            HistoryAction onUndo = new HistoryAction(2, maskHolder, viewModel, hasMask);
            HistoryAction onRedo = new HistoryAction(3, maskHolder, viewModel, canRedoMask);
            // A bound reference to the view model's onEraseModeChange, which takes the selected
            // mode; it becomes onModeChange for both selectors.
            BoundFunctionRefWithArg onModeChange = new BoundFunctionRefWithArg(1, viewModel, EraseViewModel.class,
                    "onEraseModeChange",
                    "onEraseModeChange(Lcom/galrotra/luminar/feature/erase/presentation/EraseMode;)V", 0, 23);
            EraseActionFunction onEraseAction = new EraseActionFunction(viewModel, maskHolder, 1);
            BoundFunctionRef cancelGenErase = new BoundFunctionRef(0, viewModel, EraseViewModel.class,
                    "cancelGenErase", "cancelGenErase()V", 0, 14);
            // getClass throws NullPointerException if the remembered erase value is null, before
            // the callback bundle is filled.
            onErase.getClass();
            EraseCallbacks eraseCallbacks = new EraseCallbacks();
            eraseCallbacks.onUndo = onUndo;
            eraseCallbacks.onRedo = onRedo;
            eraseCallbacks.onModeChange = onModeChange;
            eraseCallbacks.onErase = onErase;
            eraseCallbacks.onEraseAction = onEraseAction;
            eraseCallbacks.onCancelGenErase = cancelGenErase;
            // This test repeats for every view-model callback below: the remembered object is
            // replaced only when viewModel's field is 4 (known changed) or, with bit 8 set, when
            // the identity check reports a different view model.
            int recreateValueChange = viewModelFlags != 4 && ((dirty & 8) == 0 || !composerImpl.changedInstance(viewModel))
                    ? 0 : 1;
            Object valueChangeValue = composerImpl.rememberedValue();
            if (recreateValueChange != 0 || valueChangeValue == empty) {
                valueChangeValue = new ViewModelAction1(viewModel, 4);
                composerImpl.updateRememberedValue(valueChangeValue);
            }
            Function1 onValueChange = (Function1) valueChangeValue;
            boolean scopeChangedForFinish = composerImpl.changedInstance(coroutineScope);
            boolean finishInputsChanged = (viewModelFlags == 4
                    || (dirty & 8) != 0 && composerImpl.changedInstance(viewModel)) | scopeChangedForFinish;
            Object finishValue = composerImpl.rememberedValue();
            if (finishInputsChanged || finishValue == empty) {
                // The finish action also depends on the coroutine scope, so it is rebuilt when
                // either the view model or the scope changes.
                finishValue = new ScopedViewModelAction(coroutineScope, viewModel, 1);
                composerImpl.updateRememberedValue(finishValue);
            }
            Function0 onValueChangeFinished = (Function0) finishValue;
            int recreateSecondaryChange = viewModelFlags != 4
                    && ((dirty & 8) == 0 || !composerImpl.changedInstance(viewModel)) ? 0 : 1;
            Object secondaryChangeValue = composerImpl.rememberedValue();
            if (recreateSecondaryChange != 0 || secondaryChangeValue == empty) {
                secondaryChangeValue = new ViewModelAction1(viewModel, 5);
                composerImpl.updateRememberedValue(secondaryChangeValue);
            }
            Function1 onSecondaryValueChange = (Function1) secondaryChangeValue;
            int recreateSecondaryFinish = viewModelFlags != 4
                    && ((dirty & 8) == 0 || !composerImpl.changedInstance(viewModel)) ? 0 : 1;
            Object secondaryFinishValue = composerImpl.rememberedValue();
            if (recreateSecondaryFinish != 0 || secondaryFinishValue == empty) {
                secondaryFinishValue = new ViewModelAction0(viewModel, 5);
                composerImpl.updateRememberedValue(secondaryFinishValue);
            }
            Function0 onSecondaryValueChangeFinished = (Function0) secondaryFinishValue;
            Object previewSetterValue = composerImpl.rememberedValue();
            if (previewSetterValue == empty) {
                // The setter only writes previewVisible, which stays the same object for the whole
                // composition, so it is remembered without keys.
                previewSetterValue = new StateSetter(previewVisible, 29);
                composerImpl.updateRememberedValue(previewSetterValue);
            }
            Function1 onPreviewVisibilityChange = (Function1) previewSetterValue;
            // These getClass calls throw NullPointerException if any remembered callback is null,
            // before the action set is filled.
            onValueChange.getClass();
            onValueChangeFinished.getClass();
            onSecondaryValueChange.getClass();
            onSecondaryValueChangeFinished.getClass();
            onPreviewVisibilityChange.getClass();
            EraseActionSet eraseActionSet = new EraseActionSet();
            eraseActionSet.onValueChange = onValueChange;
            eraseActionSet.onValueChangeFinished = onValueChangeFinished;
            eraseActionSet.onSecondaryValueChange = onSecondaryValueChange;
            eraseActionSet.onSecondaryValueChangeFinished = onSecondaryValueChangeFinished;
            eraseActionSet.onPreviewVisibilityChange = onPreviewVisibilityChange;
            // insetSides is 48 in single-mode portrait and 16 otherwise, and is passed with the
            // safe-drawing insets to LimitedInsets.
            int insetSides = singleModePortrait != 0 ? 48 : 16;
            Modifier fillMaxSize = androidx.compose.foundation.layout.b.c;
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.Center, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalValues localMap = composerImpl.getCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, fillMaxSize);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeFactory nodeFactory = ComposeUiNode.Constructor;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            UiSupport.updateNode(composerImpl, boxPolicy, setMeasurePolicy);
            NodeSetter setCompositionLocals = NodeSetters.setCompositionLocals;
            UiSupport.updateNode(composerImpl, localMap, setCompositionLocals);
            Integer keyHashValue = keyHash;
            NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            UiSupport.updateNode(composerImpl, keyHashValue, setCompositeKeyHash);
            UiSupport.reconcileNode(composerImpl);
            NodeSetter setModifier = NodeSetters.setModifier;
            UiSupport.updateNode(composerImpl, materialized, setModifier);
            ThemeColors colors = AppTheme.current(composerImpl).colors;
            State previewVisibleState = previewVisible;
            // The theme background is painted over the full size first, and the inset padding is
            // applied after it, so the background also fills the area under the system bars.
            Modifier backgroundModifier = Backgrounds.background(fillMaxSize, colors.background,
                    Backgrounds.defaultShape);
            WeakHashMap insetsCache = InsetsHolder.holders;
            WindowInsets safeInsets = InsetsHolder.current(composerImpl).safeDrawing;
            // The safe-drawing insets, wrapped by LimitedInsets with insetSides, are turned into
            // padding for the column.
            Modifier paddedModifier = Paddings.paddingValues(backgroundModifier,
                    ComposeCalls.asPaddingValues(new LimitedInsets(safeInsets, insetSides), composerImpl));
            // The column stacks from the top with start alignment, in the order top bar, overlay,
            // panel.
            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.Top, Alignments.Start,
                    composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalValues columnLocalMap = composerImpl.getCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            UiSupport.updateNode(composerImpl, columnPolicy, setMeasurePolicy);
            UiSupport.updateNode(composerImpl, columnLocalMap, setCompositionLocals);
            ComposeHelpers.updateKeyHash(columnKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
            UiSupport.updateNode(composerImpl, columnMaterialized, setModifier);
            boolean showHistoryInTopBar;
            // History controls go into the top bar only in single-mode portrait with
            // showHistoryControls and isSourceMissing true, because the panel that would otherwise
            // carry them is not composed there.
            if (singleModePortrait != 0 && showHistoryControls && eraseState.isSourceMissing) {
                showHistoryInTopBar = true;
            } else {
                showHistoryInTopBar = false;
            }
            int recreateClose = viewModelFlags != 4 && ((dirty & 8) == 0 || !composerImpl.changedInstance(viewModel))
                    ? 0 : 1;
            Object closeValue = composerImpl.rememberedValue();
            if (recreateClose != 0 || closeValue == empty) {
                closeValue = new BoundFunctionRef(0, viewModel, EraseViewModel.class, "onCloseClick",
                        "onCloseClick()V", 0, 6);
                composerImpl.updateRememberedValue(closeValue);
            }
            Function0 onClose = (Function0) (KFunction) closeValue;
            int recreateDone = viewModelFlags != 4 && ((dirty & 8) == 0 || !composerImpl.changedInstance(viewModel))
                    ? 0 : 1;
            Object doneValue = composerImpl.rememberedValue();
            if (recreateDone != 0 || doneValue == empty) {
                doneValue = new ViewModelAction0(viewModel, 6);
                composerImpl.updateRememberedValue(doneValue);
            }
            // Changed 0 leaves every field unknown, so EraseTopBar compares all five arguments
            // itself.
            EraseTopBar(eraseState, eraseCallbacks, showHistoryInTopBar, onClose, (Function0) doneValue, composerImpl,
                    0);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            float weightValue = 1.0F;
            Modifier fullWidth = androidx.compose.foundation.layout.b.f(emptyModifier, 1.0F);
            if (!(1.0F > 0.0)) {
                Requirements.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            float weight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weightValue;
            // Full width plus weight 1 lets the overlay take all column height left after the top
            // bar and the panel.
            Modifier overlayModifier = fullWidth.then(new WeightModifier(true, weight));
            float brushSize = ((Number) brushSizeState.getValue()).floatValue();
            int recreatePrime = viewModelFlags != 4 && ((dirty & 8) == 0 || !composerImpl.changedInstance(viewModel))
                    ? 0 : 1;
            Object primeValue = composerImpl.rememberedValue();
            if (recreatePrime != 0 || primeValue == empty) {
                primeValue = new BoundFunctionRef(0, viewModel, EraseViewModel.class, "onGetPrimeClick",
                        "onGetPrimeClick()V", 0, 7);
                composerImpl.updateRememberedValue(primeValue);
            }
            Function0 onGetPrime = (Function0) (KFunction) primeValue;
            EraseErrorType currentEraseError = (EraseErrorType) eraseErrorState.getValue();
            boolean sizePreviewVisible = (Boolean) previewVisibleState.getValue();
            GenEraseError genError = (GenEraseError) genErrorState.getValue();
            CropStateSource genRequest = (CropStateSource) genRequestState.getValue();
            int recreateCanvas = viewModelFlags != 4 && ((dirty & 8) == 0 || !composerImpl.changedInstance(viewModel))
                    ? 0 : 1;
            Object canvasValue = composerImpl.rememberedValue();
            if (recreateCanvas != 0 || canvasValue == empty) {
                // The canvas content is a composable built from the view model and remembered like
                // the other view-model callbacks.
                canvasValue = new ViewModelComposable(viewModel, 1);
                composerImpl.updateRememberedValue(canvasValue);
            }
            // dirty << 3 & 0x380 moves eraseMaskState's field from bits 4-6 to bits 7-9, its
            // position as third argument of EraseOverlay.
            EraseOverlay(overlayModifier, brushSize, eraseMaskState, maskHolder, eraseState, eraseCallbacks,
                    isLandscape, showUpsell, onGetPrime, showHint, currentEraseError, sizePreviewVisible, genError,
                    genRequest, (Function3) canvasValue, eraseActionSet, composerImpl, dirty << 3 & 0x380 | 0x1200);
            // The panel is composed unless the screen is single-mode portrait; its brush size is
            // read again from the same state.
            if (singleModePortrait == 0) {
                composerImpl.startReplaceGroup(-1775351139);
                float contentBrushSize = ((Number) brushSizeState.getValue()).floatValue();
                int recreateContentPrime = viewModelFlags != 4
                        && ((dirty & 8) == 0 || !composerImpl.changedInstance(viewModel)) ? 0 : 1;
                Object contentPrimeValue = composerImpl.rememberedValue();
                if (recreateContentPrime != 0 || contentPrimeValue == empty) {
                    // This second reference to onGetPrimeClick has its own remember slot inside
                    // the replace group, so it is created separately from the overlay's reference.
                    contentPrimeValue = new BoundFunctionRef(0, viewModel, EraseViewModel.class, "onGetPrimeClick",
                            "onGetPrimeClick()V", 0, 8);
                    composerImpl.updateRememberedValue(contentPrimeValue);
                }
                KFunction contentPrimeReference = (KFunction) contentPrimeValue;
                Object sizeObserverValue = composerImpl.rememberedValue();
                if (sizeObserverValue == empty) {
                    // The size observer, remembered with contentHeight, receives the panel's size
                    // changes through onSizeChanged; the tour overlay reads the stored height
                    // converted to dp.
                    sizeObserverValue = new SizeObserver(contentHeight, 10);
                    composerImpl.updateRememberedValue(sizeObserverValue);
                }
                Modifier contentModifier = EffectHelpers.onSizeChanged(emptyModifier, (Function1) sizeObserverValue);
                Function0 onContentGetPrime = (Function0) contentPrimeReference;
                Object tourTargetValue = composerImpl.rememberedValue();
                if (tourTargetValue == empty) {
                    // The registrar wraps the remembered tour state and is passed as
                    // registerTourTarget down to the mode selectors.
                    tourTargetValue = new TourTargetRegistrar(tourState, 1);
                    composerImpl.updateRememberedValue(tourTargetValue);
                }
                EraseContentLayout(isLandscape, eraseState, eraseCallbacks, contentBrushSize, eraseActionSet,
                        showUpsell, onContentGetPrime, (Function2) tourTargetValue, contentModifier, composerImpl,
                        905969670);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1774770261);
                composerImpl.end(false);
            }
            // Closes the column before the tour overlay, so the overlay becomes a sibling in the
            // outer box and draws above the whole column.
            composerImpl.end(true);
            GuidedTourStep tourStep = (GuidedTourStep) guidedTourState.getValue();
            int recreateTourNext = viewModelFlags != 4 && ((dirty & 8) == 0 || !composerImpl.changedInstance(viewModel))
                    ? 0 : 1;
            Object tourNextValue = composerImpl.rememberedValue();
            if (recreateTourNext != 0 || tourNextValue == empty) {
                tourNextValue = new BoundFunctionRef(0, viewModel, EraseViewModel.class, "onGuidedTourNext",
                        "onGuidedTourNext()V", 0, 9);
                composerImpl.updateRememberedValue(tourNextValue);
            }
            Function0 onTourNext = (Function0) (KFunction) tourNextValue;
            int recreateTourDismiss = viewModelFlags != 4
                    && ((dirty & 8) == 0 || !composerImpl.changedInstance(viewModel)) ? 0 : 1;
            Object tourDismissValue = composerImpl.rememberedValue();
            if (recreateTourDismiss != 0 || tourDismissValue == empty) {
                BoundFunctionRef dismissReference = new BoundFunctionRef(0, viewModel, EraseViewModel.class,
                        "dismissGuidedTour", "dismissGuidedTour()V", 0, 10);
                composerImpl.updateRememberedValue(dismissReference);
                tourDismissValue = dismissReference;
            }
            // The tour overlay gets the current step, the remembered tour state, the panel height
            // in dp and the next and dismiss callbacks bound to the view model.
            GuidedTourOverlay.Show(tourStep, tourState, contentHeightDp, onTourNext,
                    (Function0) (KFunction) tourDismissValue, composerImpl, 390);
            // Closes the full-size outer box.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The updater stores only viewModel, eraseMaskState and changed, since everything else
            // is derived during the rerun.
            scope.block = new EraseScreenUpdater(viewModel, eraseMaskState, changed, 1);
        }
    }

    /**
     * Row of undo and redo buttons, 8 apart, enabled by canUndo and canRedo. Bit 0x10 of defaults
     * means no modifier was supplied, in which case EmptyModifier is used; EraseTopBar passes null
     * with defaults 16, while other callers pass a real modifier with defaults 0.
     */
    public static final void HistoryControls(boolean canUndo, boolean canRedo, HistoryAction onUndo,
            HistoryAction onRedo, Modifier modifier, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(1907635747);
        int dirty = (composerImpl.changed(canUndo) ? 4 : 2) | changed | (composerImpl.changed(canRedo) ? 32 : 16)
                | (composerImpl.changedInstance(onUndo) ? 256 : 128)
                | (composerImpl.changedInstance(onRedo) ? 2048 : 1024);
        // modifierDefault is 16 when the caller relies on the default modifier and 0 otherwise.
        int modifierDefault = defaults & 0x10;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier has its field marked with both bits set and is never compared,
            // because the value passed in is ignored.
            dirty |= 0x6000;
            actualModifier = modifier;
        } else if ((changed & 0x6000) == 0) {
            actualModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 16384 : 8192;
        } else {
            actualModifier = modifier;
        }
        // 0x2493 keeps bit 0 and the five "same" bits, which add up to 9362 when nothing changed.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The default is applied only inside the executing body, so a skipped pass leaves
            // actualModifier as the raw argument.
            if (modifierDefault != 0) {
                actualModifier = emptyModifier;
            }
            VerticalAlignment centerVertically = Alignments.CenterVertically;
            RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.Start, centerVertically, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalValues localMap = composerImpl.getCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, actualModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeUiNode.Constructor);
            } else {
                composerImpl.useNode();
            }
            UiSupport.updateNode(composerImpl, rowPolicy, NodeSetters.setMeasurePolicy);
            UiSupport.updateNode(composerImpl, localMap, NodeSetters.setCompositionLocals);
            UiSupport.updateNode(composerImpl, keyHash, NodeSetters.setCompositeKeyHash);
            UiSupport.reconcileNode(composerImpl);
            UiSupport.updateNode(composerImpl, materialized, NodeSetters.setModifier);
            int shiftedDirty = dirty << 3;
            // shiftedDirty moves canUndo's field from bits 1-3 to 4-6 and onUndo's from bits 7-9
            // to 10-12 for the undo button; the redo button receives canRedo at 4-6 and onRedo at
            // 10-12 without any shift.
            CatalogHelpers.UndoButton(emptyModifier, canUndo, true, onUndo, composerImpl,
                    shiftedDirty & 0x70 | 0x180 | shiftedDirty & 0x1c00, 1);
            Spacers.Spacer(composerImpl, androidx.compose.foundation.layout.b.u(emptyModifier, 8.0F));
            CatalogHelpers.RedoButton(emptyModifier, canRedo, true, onRedo, composerImpl, dirty & 0x70 | 0x180 | dirty & 0x1c00,
                    1);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The updater stores actualModifier, which is EmptyModifier after a body run with a
            // defaulted modifier, together with the original changed and defaults, so a rerun
            // takes the same defaulting path.
            scope.block = new HistoryControlsUpdater(canUndo, canRedo, onUndo, onRedo, actualModifier, changed,
                    defaults);
        }
    }
}
