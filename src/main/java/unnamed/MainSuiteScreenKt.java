/*
 * Draws the main suite screen by calling the Compose composer directly. It opens a restart group,
 * merges per-argument change flags into one dirty word and skips the body when nothing relevant
 * changed. When the body runs it turns window insets into paddings, collects view-model flows as
 * State and emits nested layout nodes whose content depends on the form factor, on whether the nav
 * bar anchor is visible and on whether an overlay value was passed. Callbacks handed to children
 * are remembered and rebuilt only when the editor or rating view model changes, and a restart
 * block holding every argument is attached at the end.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;
import android.app.Activity;
import android.content.res.Configuration;

import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.LayoutDirection;

public abstract class MainSuiteScreenKt {
    /**
     * Root suite screen. It builds a root box, then a padded black content box, then a row. The
     * row holds the weighted nav host and either the overlay or the action container.
     * Form-factor dependent panels and prompts follow, and NavBarFrame sits outside the padding.
     */
    public static final void MainSuiteScreen(FormFactor formFactor, PanelState callbacks, PanelSelection fileDescriptor,
            EditorViewModel editorViewModel, ShowOriginalViewModel showOriginalViewModel, NavBarViewModel navBarViewModel,
            PmfRateViewModel pmfRateViewModel, Boolean overlayMode, Composer composer, int changed, int defaults) {
        // These two states are fetched on every call, before the restart group opens, even when
        // the body is then skipped; their values are only read inside the body.
        MutableState helpVisible = editorViewModel.getShowHelp();
        MutableState promptVisible = pmfRateViewModel.getPmfVisible();
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        // This key pairs with endRestartGroup at the end of the method; every start and end call
        // in between must balance or the composer's group structure breaks.
        composerImpl.startRestartGroup(-1772733899);
        // Each argument owns a 3-bit slot starting at bit 1 + 3k (bit 0 forces a run); 0b010 in a
        // slot means changed and 0b001 means the same. editorViewModel is argument 3, so its slot
        // starts at bit 10 and a changed instance adds 2048 (0b010 << 10) while an equal one adds
        // 1024. formFactor and fileDescriptor get no check here and keep whatever the caller put
        // in changed.
        int changedFlags = changed | (composerImpl.changed(callbacks) ? 32 : 16)
                | (composerImpl.changedInstance(editorViewModel) ? 2048 : 1024)
                | (composerImpl.changedInstance(showOriginalViewModel) ? 16384 : 8192)
                | (composerImpl.changedInstance(navBarViewModel) ? 131072 : 65536)
                | (composerImpl.changedInstance(pmfRateViewModel) ? 1048576 : 524288);
        // Bit 0x80 of defaults means overlayMode was left at its default; its slot (bits 22 to 24)
        // is then filled with 0b011, which the skip test counts as unchanged, and the body uses
        // null instead of the passed value.
        int overlayDefault = defaults & 0x80;
        int dirty;
        if (overlayDefault != 0) {
            dirty = changedFlags | 0xc00000;
        } else {
            dirty = changedFlags | (composerImpl.changed(overlayMode) ? 8388608 : 4194304);
        }
        Boolean overlay;
        // The mask keeps bit 0 and the low bit of each of the eight slots, and 4793490 is exactly
        // those low bits with bit 0 clear, so the second argument is false only when no run is
        // forced and every argument is marked same or static. Example: if the caller passes
        // changed = 0, slots 0 and 2 hold 0b000, so it is true even when every view model matched.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x492493) != 4793490)) {
            overlay = overlayDefault != 0 ? null : overlayMode;
            WeakHashMap viewMap = InsetsHolder.viewMap;
            // topPadding comes from nested unions: the cutout run through ExcludedInsets against a
            // LimitedInsets copy of itself, LimitedInsets views of the system bars, then the
            // status bars and the waterfall insets. The LimitedInsets masks are passed as raw
            // ints.
            SystemInsets cutout = InsetsHolders.current(composerImpl).displayCutout;
            SystemInsets cutoutForLimit = InsetsHolders.current(composerImpl).displayCutout;
            LimitedInsets cutoutBottom = new LimitedInsets(cutoutForLimit, 32);
            ExcludedInsets cutoutWithoutBottom = new ExcludedInsets(cutout, cutoutBottom);
            SystemInsets systemBars = InsetsHolders.current(composerImpl).systemBars;
            LimitedInsets systemBarsSides = new LimitedInsets(systemBars, 10);
            UnionInsets sideInsets = new UnionInsets(cutoutWithoutBottom, systemBarsSides);
            SystemInsets systemBarsForTop = InsetsHolders.current(composerImpl).systemBars;
            LimitedInsets systemBarsTop = new LimitedInsets(systemBarsForTop, 16);
            UnionInsets contentInsets = new UnionInsets(sideInsets, systemBarsTop);
            FixedInsets statusBars = InsetsHolders.current(composerImpl).statusBars;
            UnionInsets withStatusBars = new UnionInsets(contentInsets, statusBars);
            SystemInsets waterfall = InsetsHolders.current(composerImpl).waterfall;
            // topPadding is computed before the multi-window branch adds the caption bar, so it
            // never includes it, while contentPadding built later does; statusBarsTop uses the
            // status bars alone.
            float topPadding = PaddingConverter.asPaddingValues(new UnionInsets(withStatusBars, waterfall), composerImpl).calculateTop();
            float statusBarsTop = PaddingConverter.asPaddingValues(InsetsHolders.current(composerImpl).statusBars, composerImpl).calculateTop();
            // The consumed value is cast to Activity; the nav bar effect, the sheet and the
            // multi-window check below all use that Activity.
            Object activity = composerImpl.consume(AndroidCompositionLocals_androidKt.b);
            NavBarKt.NavBarEffect(EditorShareHost.of((Activity) activity), navBarViewModel, composerImpl, 0);
            EditorShareHost.of((Activity) activity).Sheet(composerImpl, 0);
            // In multi-window mode the caption bar is part of the content insets too.
            if (((Activity) activity).isInMultiWindowMode()) {
                // Each branch opens a replace group with its own key, and the empty else group
                // keeps the group count equal, so the composer can tell the two branches apart
                // when multi-window mode flips. The same pattern guards every conditional below.
                composerImpl.startReplaceGroup(-596740339);
                SystemInsets captionBar = InsetsHolders.current(composerImpl).captionBar;
                contentInsets = new UnionInsets(contentInsets, captionBar);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-596678835);
                composerImpl.end(false);
            }
            // These subscriptions are taken on each body run; panelOpenState feeds the toolbar
            // lambda, commentState the rating prompt, and visibleState the help and toolbar
            // content.
            State panelOpenState = FlowStates.collectAsState(navBarViewModel.panelOpen, composerImpl);
            ProvidableCompositionLocal<HostConfig> suiteLocal = ComposeLocals.LOCAL_CONFIG;
            // suiteEnabled is captured for the toolbar lambda, while the toolbar box further down
            // consumes the same local again for its own check.
            boolean suiteEnabled = ((HostConfig) composerImpl.consume(suiteLocal)).enabled;
            State commentState = FlowStates.collectAsState(pmfRateViewModel.getComment(), composerImpl);
            LifecycleOwner owner = (LifecycleOwner) composerImpl.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            State visibleState = FlowStates.collectAsState(editorViewModel.visibleFlow, composerImpl);
            ((HostState) composerImpl.consume(HostStateKeys.localHostState)).update();
            // Unlike topPadding, this padding includes the caption bar in multi-window mode; its
            // start, end and bottom pad the content box, and its top pads the black box after the
            // nav host.
            InsetsPadding contentPadding = PaddingConverter.asPaddingValues(contentInsets, composerImpl);
            // anchorVisible picks exactly one of two nav bar forms: the overlay inside the nav
            // host box when false, or NavBarSidePanel at the end of the root box when true.
            boolean anchorVisible = LayoutChecks.isAnchorVisible(NavBarKt.compactAnchor, NavBarKt.expandedAnchor, composerImpl, 0);
            boolean sdkSupported = LayoutChecks.isSdkSupported(composerImpl);
            Modifier fillMaxSize = androidx.compose.foundation.layout.b.c;
            BoxAlignment defaultAlignment = Alignments.defaultAlignment;
            LayoutPolicy rootPolicy = MeasurePolicies.boxMeasurePolicy(defaultAlignment, false);
            int rootHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap rootLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rootModifier = ComposeHelpers.materializeModifier(composerImpl, fillMaxSize);
            // Node emission follows a fixed order: startNode, then createNode on first insertion
            // or useNode to reuse the existing node, then the measure policy, locals, key hash and
            // modifier setters. Each such node must later be closed with end(true); this root box
            // is closed last.
            composerImpl.startNode();
            boolean inserting = composerImpl.inserting;
            NodeFactory nodeFactory = ComposeUiNode.Constructor;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposerSetters.set(composerImpl, rootPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            ComposerSetters.set(composerImpl, rootLocals, setLocalMap);
            Integer rootHashValue = rootHash;
            NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            ComposerSetters.set(composerImpl, rootHashValue, setCompositeKeyHash);
            ComposerSetters.markNodeReady(composerImpl);
            NodeSetter setModifier = NodeSetters.setModifier;
            ComposerSetters.set(composerImpl, rootModifier, setModifier);
            int colorFlags = ColorOps.flags;
            long black = ColorOps.BLACK;
            ShapeValue rectangle = Backgrounds.rectangleShape;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The background comes before the padding, so black fills the whole box, insets
            // included, while children start inside the padding. Top padding is 0 here; the black
            // box and the action container add their own top offsets.
            Modifier background = Backgrounds.background(emptyModifier, black, rectangle);
            LayoutDirection ltr = LayoutDirection.Ltr;
            float startPadding = PaddingModifiers.startPadding(contentPadding, ltr);
            float bottomPadding = contentPadding.calculateBottom();
            Modifier paddedBackground = PaddingModifiers.padding(background, startPadding, 0.0F,
                    PaddingModifiers.endPadding(contentPadding, ltr), bottomPadding, 2);
            LayoutPolicy contentPolicy = MeasurePolicies.boxMeasurePolicy(Alignments.contentAlignment, false);
            int contentHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap contentLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier contentModifier = ComposeHelpers.materializeModifier(composerImpl, paddedBackground);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerSetters.set(composerImpl, contentPolicy, setMeasurePolicy);
            ComposerSetters.set(composerImpl, contentLocals, setLocalMap);
            Logger2.updateCompositeKeyHash(contentHash, composerImpl, setCompositeKeyHash, composerImpl);
            ComposerSetters.set(composerImpl, contentModifier, setModifier);
            // The row lays out children from the start, aligned to the top; it is closed by the
            // end(true) just before the form-factor checks.
            ColumnPolicy columnPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.top, composerImpl, 0);
            int columnHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposeHelpers.materializeModifier(composerImpl, emptyModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerSetters.set(composerImpl, columnPolicy, setMeasurePolicy);
            ComposerSetters.set(composerImpl, columnLocals, setLocalMap);
            Logger2.updateCompositeKeyHash(columnHash, composerImpl, setCompositeKeyHash, composerImpl);
            ComposerSetters.set(composerImpl, columnModifier, setModifier);
            // Weight 1 with fill lets the nav host box take all row width left by its
            // siblings.
            WeightModifier weightModifier = new WeightModifier(true, 1.0F);
            LayoutPolicy weightedPolicy = MeasurePolicies.boxMeasurePolicy(defaultAlignment, false);
            int weightedHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap weightedLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier weightedModifier = ComposeHelpers.materializeModifier(composerImpl, weightModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerSetters.set(composerImpl, weightedPolicy, setMeasurePolicy);
            ComposerSetters.set(composerImpl, weightedLocals, setLocalMap);
            Logger2.updateCompositeKeyHash(weightedHash, composerImpl, setCompositeKeyHash, composerImpl);
            ComposerSetters.set(composerImpl, weightedModifier, setModifier);
            EditorTab selectedTab = editorViewModel.getSelectedTab();
            // editorFlags keeps bits 10 to 12, the editorViewModel slot; 2048 there means a
            // changed instance was seen.
            int editorFlags = dirty & 0x1c00;
            int destinationChanged = editorFlags != 2048 && !composerImpl.changedInstance(editorViewModel) ? 0 : 1;
            Object destinationCallback = composerImpl.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            // The callback is rebuilt when the view model changed or when the slot still holds the
            // EMPTY sentinel on first composition; otherwise the stored reference is reused, so
            // navHost receives the same object each time.
            if (destinationChanged != 0 || destinationCallback == empty) {
                DelegatingFunction reference = new DelegatingFunction(1, editorViewModel, EditorViewModel.class, "onDestinationChanged",
                        "onDestinationChanged(Lcom/galrotra/luminar/feature/main/presentation/suite/MainSuiteDestination;)V",
                        0, 25);
                composerImpl.updateRememberedValue(reference);
                destinationCallback = reference;
            }
            // The toolbar lambda captures topPadding, statusBarsTop, suiteEnabled and
            // panelOpenState, so those must be computed before this call.
            SuiteNavHost.navHost(formFactor, selectedTab, (Function1) (FunctionReferenceImpl) destinationCallback,
                    editorViewModel.eventFlow, false,
                    ComposableLambdas.remember(1617190129, new ToolbarContentComposable(editorViewModel, statusBarsTop,
                            showOriginalViewModel, owner, topPadding, suiteEnabled, callbacks, fileDescriptor, formFactor,
                            panelOpenState), composerImpl),
                    composerImpl, 196614, 16);
            if (!anchorVisible) {
                composerImpl.startReplaceGroup(1175448370);
                // The help flag is forced false on PhoneLandscape; for example Tabletop with help
                // shown passes true.
                NavBarKt.NavBarOverlay(null, formFactor != FormFactor.PhoneLandscape && (Boolean) helpVisible.getValue(),
                        sdkSupported, composerImpl, 6);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1175772227);
                composerImpl.end(false);
            }
            // Closes the weighted nav host box.
            composerImpl.end(true);
            // An empty box with a black background after the nav host; its modifier pads the top
            // by contentPadding's top before the b helpers are applied.
            MeasurePolicies.box(Backgrounds.background(androidx.compose.foundation.layout.b.u(
                    androidx.compose.foundation.layout.b.c(PaddingModifiers.padding(emptyModifier, 0.0F,
                            contentPadding.calculateTop(), 0.0F, 0.0F, 13), 1.0F), 10.0F), black, rectangle),
                    composerImpl, 0);
            // overlay is null when the default was used or null was passed; a value shows the icon
            // box with OverlayContent instead of the action container.
            if (overlay != null) {
                composerImpl.startReplaceGroup(591093247);
                ComposerSetters.iconBox(DefaultIcons.icon, 24.0F, 1, null, null, 0.0F, false,
                        ComposableLambdas.remember(355864389, new OverlayContent(overlay, editorViewModel, formFactor, 1),
                                composerImpl),
                        composerImpl, 12582960, 120);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(591974918);
                // The action container is offset from the top by topPadding, which leaves out the
                // caption bar.
                Modifier actionsModifier = androidx.compose.foundation.layout.b.c(
                        PaddingModifiers.padding(emptyModifier, 0.0F, topPadding, 0.0F, 0.0F, 13), 1.0F);
                LayoutPolicy actionsPolicy = MeasurePolicies.boxMeasurePolicy(defaultAlignment, false);
                int actionsHash = Long.hashCode(composerImpl.compoundKeyHash);
                LocalMap actionsLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier actionsMaterialized = ComposeHelpers.materializeModifier(composerImpl, actionsModifier);
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposerSetters.set(composerImpl, actionsPolicy, setMeasurePolicy);
                ComposerSetters.set(composerImpl, actionsLocals, setLocalMap);
                Logger2.updateCompositeKeyHash(actionsHash, composerImpl, setCompositeKeyHash, composerImpl);
                ComposerSetters.set(composerImpl, actionsMaterialized, setModifier);
                EditorTab currentTab = editorViewModel.getSelectedTab();
                // This callback uses the next remembered slot; rememberedValue is positional, so
                // the order of remember calls in this group must stay fixed between compositions.
                int actionChanged = editorFlags != 2048 && !composerImpl.changedInstance(editorViewModel) ? 0 : 1;
                Object actionCallback = composerImpl.rememberedValue();
                if (actionChanged != 0 || actionCallback == empty) {
                    actionCallback = new DelegatingFunction(1, editorViewModel, EditorViewModel.class,
                            "onUserPressedActionStateChanged", "onUserPressedActionStateChanged(Z)V", 0, 27);
                    composerImpl.updateRememberedValue(actionCallback);
                }
                ComposeHelpers.deviceLayoutContainer(null, currentTab, formFactor,
                        (Function1) (FunctionReferenceImpl) actionCallback, composerImpl, 384);
                composerImpl.end(true);
                // The first end closes the action container node, the second its replace group.
                composerImpl.end(false);
            }
            // Closes the row; the side panel and prompts below are placed in the padded content
            // box.
            composerImpl.end(true);
            // The side panel gets the screen height in dp minus 50; an 800 dp screen gives 750.
            float screenHeight = ((Configuration) composerImpl.consume(AndroidCompositionLocals_androidKt.a)).screenHeightDp;
            FormFactor phoneLandscape = FormFactor.PhoneLandscape;
            // Only PhoneLandscape and Tabletop get the side panel.
            if (formFactor != phoneLandscape && formFactor != FormFactor.Tabletop) {
                composerImpl.startReplaceGroup(-387217415);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-387470592);
                SidePanels.sidePanel(editorViewModel, formFactor, screenHeight - 50.0F, null, true, composerImpl,
                        dirty >> 9 & 0xe | 0x6038, 8);
                composerImpl.end(false);
            }
            SheetState sheetState = SheetComponents.rememberSheetState(composerImpl);
            // The survey's prompt opens in this sheet (FlagUpdateCoroutine's flagUpdateProcess).
            pmfRateViewModel.getPmfPrompt().setValue(new PmfPrompt(sheetState));
            // PhoneLandscape shows help through EditorDialog and the rating prompt as a modal
            // sheet; other form factors show a toolbar box and put the prompt in a dialog host.
            if (formFactor == phoneLandscape) {
                composerImpl.startReplaceGroup(-386941639);
                EditorDialog.content(editorViewModel, (Boolean) helpVisible.getValue(), null, null,
                        ComposableLambdas.remember(1674900182, new HelpContentLambda(editorViewModel, visibleState, 1),
                                composerImpl),
                        ComposableLambdas.remember(1192192327, new HelpFooterLambda(editorViewModel, 1), composerImpl),
                        null, 0.0F, composerImpl, 0x36008 | dirty >> 9 & 0xe, 204);
                if ((Boolean) promptVisible.getValue()) {
                    composerImpl.startReplaceGroup(-385921088);
                    long containerColor = AppTheme.current(composerImpl).colors.surface;
                    // The scrim is black at 60 percent alpha over the surface-coloured sheet.
                    long scrimColor = ColorOps.withAlpha(black, 0.6F);
                    Modifier fillWidth = androidx.compose.foundation.layout.b.f(emptyModifier, 1.0F);
                    // dirty & 0x380000 keeps the pmfRateViewModel slot, bits 19 to 21; 1048576 is
                    // 0b010 << 19, marking a changed instance.
                    int promptChanged = (dirty & 0x380000) != 1048576 && !composerImpl.changedInstance(pmfRateViewModel) ? 0 : 1;
                    Object dismissAction = composerImpl.rememberedValue();
                    if (promptChanged != 0 || dismissAction == empty) {
                        dismissAction = new NavigationCallback(pmfRateViewModel, 0);
                        composerImpl.updateRememberedValue(dismissAction);
                    }
                    SheetComponents.modalSheet((Function0) dismissAction, fillWidth, sheetState, 0.0F, false, null,
                            containerColor, 0L, scrimColor, SheetDefaults.windowInsets, null, null,
                            ComposableLambdas.remember(1161152574, new NavigationContent(pmfRateViewModel, commentState, 0),
                                    composerImpl),
                            composerImpl, 805306416, 3078, 6584);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-383911079);
                    composerImpl.end(false);
                }
                composerImpl.end(false);
            } else {
                State visible = visibleState;
                composerImpl.startReplaceGroup(-383793992);
                LayoutPolicy toolbarPolicy = MeasurePolicies.boxMeasurePolicy(defaultAlignment, false);
                int toolbarHash = Long.hashCode(composerImpl.compoundKeyHash);
                LocalMap toolbarLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier toolbarModifier = ComposeHelpers.materializeModifier(composerImpl, emptyModifier);
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposerSetters.set(composerImpl, toolbarPolicy, setMeasurePolicy);
                ComposerSetters.set(composerImpl, toolbarLocals, setLocalMap);
                Logger2.updateCompositeKeyHash(toolbarHash, composerImpl, setCompositeKeyHash, composerImpl);
                ComposerSetters.set(composerImpl, toolbarModifier, setModifier);
                ComposableLambda toolbarContent;
                // Toolbar content is left null when the config is enabled and visible is false;
                // for example enabled with visibleState false yields an empty toolbar slot.
                if (((HostConfig) composerImpl.consume(suiteLocal)).enabled && !(Boolean) visible.getValue()) {
                    composerImpl.startReplaceGroup(1824007166);
                    composerImpl.end(false);
                    toolbarContent = null;
                } else {
                    composerImpl.startReplaceGroup(1822935527);
                    toolbarContent = ComposableLambdas.remember(2144871867,
                            new ComposeLambda2(13, editorViewModel, visible), composerImpl);
                    composerImpl.end(false);
                }
                ToolbarSlot.render(null, toolbarContent, 0.0F, composerImpl, 0, 5);
                composerImpl.end(true);
                if ((Boolean) promptVisible.getValue()) {
                    composerImpl.startReplaceGroup(-382398093);
                    // Same test as in the landscape branch; it sits in a different replace group,
                    // so it reads a separate remembered slot.
                    int promptChanged = (dirty & 0x380000) != 1048576 && !composerImpl.changedInstance(pmfRateViewModel) ? 0 : 1;
                    Object dismissAction = composerImpl.rememberedValue();
                    if (promptChanged != 0 || dismissAction == empty) {
                        dismissAction = new NavigationCallback(pmfRateViewModel, 1);
                        composerImpl.updateRememberedValue(dismissAction);
                    }
                    SurfaceHelpers.dialogHost((Function0) dismissAction, null,
                            ComposableLambdas.remember(521422844, new ComposeLambda2(14, pmfRateViewModel, commentState),
                                    composerImpl),
                            composerImpl, 384, 2);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-380793223);
                    composerImpl.end(false);
                }
                composerImpl.end(false);
            }
            // Closes the padded content box.
            composerImpl.end(true);
            if (anchorVisible) {
                composerImpl.startReplaceGroup(-1666386760);
                NavBarKt.NavBarSidePanel(navBarViewModel, formFactor != phoneLandscape && (Boolean) helpVisible.getValue(),
                        composerImpl, dirty >> 15 & 0xe | 8);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1666145549);
                composerImpl.end(false);
            }
            // Closes the root box; every node opened in the body is now closed.
            composerImpl.end(true);
        } else {
            // Skipping keeps the previous output; overlay takes the passed value so the restart
            // block below receives it.
            composerImpl.skipToGroupEnd();
            overlay = overlayMode;
        }
        // When a scope comes back, its block is set to a MainSuiteScreenComposable holding every
        // argument, with overlay as resolved above and the original flags, so the composer can run
        // this screen again by itself.
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new MainSuiteScreenComposable(formFactor, callbacks, fileDescriptor, editorViewModel,
                    showOriginalViewModel, navBarViewModel, pmfRateViewModel, overlay, changed, defaults);
        }
    }
}
