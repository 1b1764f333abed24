package unnamed;

import androidx.compose.ui.Alignment;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.lifecycle.LifecycleOwner;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.IntState;
import androidx.compose.ui.unit.Density;
import androidx.compose.animation.Slide;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.ui.unit.IntOffset;

public final class ProfileSheetContent implements Function3 {
    public final PanelSelection icon;
    public final MutableState widthState;
    public final MutableState sheetOffset;
    public final LoadState2 loadState;
    public final PanelState header;

    public final float topInset;
    public final EditorViewModel settingsViewModel;
    public final boolean enableNav;
    public final ShowOriginalViewModel showOriginalModel;
    public final LifecycleOwner lifecycleOwner;
    public final Density density;
    public final MutableState expandedState;

    public ProfileSheetContent(Density density, EditorViewModel settingsViewModel, MutableState expandedState, float topInset, ShowOriginalViewModel showOriginalViewModel, LifecycleOwner lifecycleOwner, LoadState2 loadState, boolean enableNav, PanelState headerState, PanelSelection icon, MutableState widthState, MutableState sheetOffset) {
        this.density = density;
        this.settingsViewModel = settingsViewModel;
        this.expandedState = expandedState;
        this.topInset = topInset;
        this.showOriginalModel = showOriginalViewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.loadState = loadState;
        this.enableNav = enableNav;
        this.header = headerState;
        this.icon = icon;
        this.widthState = widthState;
        this.sheetOffset = sheetOffset;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FormFactor formFactor = FormFactor.PhonePortrait;
        ContentScope contentScope = (ContentScope) obj;
        Composer composerImpl = (Composer) obj2;
        int intValue = (Integer) obj3;
        contentScope.getClass();
        boolean hasChanges = (intValue & 17) != 16;
        int forceFlag = intValue & 1;
        ComposerImpl composer = ComposerImpl.of(composerImpl);
        if (composer.shouldExecute(forceFlag, hasChanges)) {
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.HORIZONTAL_START, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionContext localMap = composer.currentLocalMap();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier modifier = ComposeHelpers.materializeModifier(composer, emptyModifier);
            ComposeUiNode.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            ComposeNodeFactory ctor = ComposeUiNode.Constructor;
            if (inserting) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetterKeys.SET_MEASURE_POLICY;
            PreviewRefresher.set(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setCompositionContext = NodeSetterKeys.SET_COMPOSITION_CONTEXT;
            PreviewRefresher.set(composer, localMap, setCompositionContext);
            Integer integer = hashCode;
            NodeSetter setHash = NodeSetterKeys.SET_COMPOSITE_KEY_HASH;
            PreviewRefresher.set(composer, integer, setHash);
            PreviewRefresher.markHashUpdated(composer);
            NodeSetter setModifier = NodeSetterKeys.SET_MODIFIER;
            PreviewRefresher.set(composer, modifier, setModifier);
            if (!(1.0f > 0.0d)) {
                Errors2.illegalArgument("invalid weight; must be greater than zero");
            }
            WeightElement weightElement = new WeightElement(true, !(1.0f > Float.MAX_VALUE) ? 1.0f : Float.MAX_VALUE);
            Density density = this.density;
            boolean densityChanged = composer.changed(density);
            Object densityCallback = composer.rememberedValue();
            MutableState expandedState = this.expandedState;
            Object emptySlot = SlotSentinels.EMPTY;
            if (densityChanged || densityCallback == emptySlot) {
                densityCallback = new DensityOffsetCallback(density, expandedState, 0);
                composer.updateRememberedValue(densityCallback);
            }
            Modifier modifier1 = ModifierUtils.attachCallback(weightElement, (Function1) densityCallback);
            Alignment centerAlign = Alignments.CENTER;

            MeasurePolicy2 boxPolicy = MeasurePolicies.boxPolicy(centerAlign, false);
            int hashCode1 = Long.hashCode(composer.compoundKeyHash);
            CompositionContext localMap1 = composer.currentLocalMap();
            Modifier modifier2 = ComposeHelpers.materializeModifier(composer, modifier1);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            PreviewRefresher.set(composer, boxPolicy, setMeasurePolicy);
            PreviewRefresher.set(composer, localMap1, setCompositionContext);
            Logger2.updateCompositeKeyHash(hashCode1, composer, setHash, composer);
            PreviewRefresher.set(composer, modifier2, setModifier);
            EditorViewModel settingsViewModel = this.settingsViewModel;
            EventStream eventFlow = settingsViewModel.eventFlow;
            float topInset = this.topInset;
            float dialogOffset = topInset + 48.0f;
            LifecycleOwner lifecycleOwner = this.lifecycleOwner;
            boolean sizeInputsChanged = composer.changedInstance(lifecycleOwner) | composer.changedInstance(settingsViewModel) | composer.changedFloat(topInset);
            MutableState offsetState = expandedState;
            Object sizeCallback = composer.rememberedValue();
            if (sizeInputsChanged || sizeCallback == emptySlot) {
                sizeCallback = new EditorSizeCallback(lifecycleOwner, settingsViewModel, topInset, 0);
                composer.updateRememberedValue(sizeCallback);
            }
            Function1 onSize = (Function1) sizeCallback;
            boolean viewModelChanged = composer.changedInstance(settingsViewModel);
            Object eventHandler = composer.rememberedValue();
            if (viewModelChanged || eventHandler == emptySlot) {
                eventHandler = new EditorEventHandler(settingsViewModel, 5);
                composer.updateRememberedValue(eventHandler);
            }
            Function1 function1 = (Function1) eventHandler;

            DialogContent.render(null, dialogOffset, this.showOriginalModel, eventFlow, false, onSize, function1, composer, 512, 17);

            DpValue offsetValue = (DpValue) offsetState.getValue();
            Modifier modifier3 = androidx.compose.foundation.layout.b.j(
                    0.0f,
                    offsetValue.value - topInset - 96.0f,
                    1, emptyModifier);
            LoadState2 loadState = (settingsViewModel.getSelectedTab() != ToolTab.TOOLS || settingsViewModel.isFullscreen()) ? null : this.loadState;
            UiComposables.toolsPanel(formFactor, loadState, modifier3, settingsViewModel, composer, 32774, 0);

            Modifier modifier4 = androidx.compose.foundation.layout.b.j(64.0f, 0.0f, 2, androidx.compose.foundation.layout.b.f(emptyModifier, 1.0f));
            Alignment startAlign = Alignments.TOP_START;
            MeasurePolicy2 boxPolicy1 = MeasurePolicies.boxPolicy(startAlign, false);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            CompositionContext localMap2 = composer.currentLocalMap();
            Modifier modifier5 = ComposeHelpers.materializeModifier(composer, modifier4);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ctor);
            } else {
                composer.useNode();
            }
            PreviewRefresher.set(composer, boxPolicy1, setMeasurePolicy);
            PreviewRefresher.set(composer, localMap2, setCompositionContext);
            Logger2.updateCompositeKeyHash(hashCode2, composer, setHash, composer);
            PreviewRefresher.set(composer, modifier5, setModifier);
            UiComposables.LoadingIndicator((Boolean) settingsViewModel.progressState.getValue(), null, true, composer, 384, 2);
            Boolean value = (Boolean) settingsViewModel.errorState.getValue();
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            Modifier modifier6 = boxScope.align(emptyModifier, startAlign);
            MutableState widthState = this.widthState;
            Modifier modifier7 = DefaultStyles.padding(
                    modifier6,
                    ((Boolean) widthState.getValue()).booleanValue() ? 118.0f : 20.0f,
                    0.0f,
                    ((Boolean) widthState.getValue()).booleanValue() ? 118.0f : 20.0f,
                    0.0f,
                    10);
            Modifier modifier8 = DefaultStyles.padding(emptyModifier, 20.0f, 0.0f, 20.0f, 20.0f, 2);
            boolean compareEnabled = (Boolean) settingsViewModel.paywallVisible.getValue();
            boolean viewModelChanged1 = composer.changedInstance(settingsViewModel);
            Object backAction = composer.rememberedValue();
            if (viewModelChanged1 || backAction == emptySlot) {
                backAction = new SwitchedReceiverCall(settingsViewModel, 10);
                composer.updateRememberedValue(backAction);
            }
            Function0 invokeBackHandler = (Function0) backAction;
            UiComposables.headerBar(this.header, this.icon, formFactor, value, modifier7, null, modifier8, compareEnabled, invokeBackHandler, composer, 0, 32);
            NavBarKt.navBar(DefaultStyles.padding(boxScope.align(emptyModifier, centerAlign),
                    0.0f, 0.0f, 0.0f, 8.0f, 7), null, composer, 0, 2);
            composer.end(true);
            NavBarKt.navHost(null, false, this.enableNav, composer, 6, 7);
            composer.end(true);
            boolean showContent = !settingsViewModel.isFullscreen();
            TweenSpec enterSpec = UiComposables.createSpec(true);
            Object enterOffset = composer.rememberedValue();
            if (enterOffset == emptySlot) {
                enterOffset = new EntityFactory(12);
                composer.updateRememberedValue(enterOffset);
            }
            Function1 function12 = (Function1) enterOffset;
            TwoWayConverter converter = VectorConvertersKt.getVectorConverter(IntOffset.Companion);

            Function1 slideIn = new OffsetTransform(function12, 3);
            EnterTransition enterTransition = VisibilityTransitionsKt.Dimension(
                    EnterExitSpecsKt.TransitionParts(null, new Slide(slideIn, enterSpec), null, null, null, 125)).plus(DimensFactory.fadeIn(UiComposables.createSpec(true), 14));
            TweenSpec exitSpec = UiComposables.createSpec(false);
            Object exitOffset = composer.rememberedValue();
            if (exitOffset == emptySlot) {
                exitOffset = new EntityFactory(12);
                composer.updateRememberedValue(exitOffset);
            }
            Function1 function13 = (Function1) exitOffset;
            Function1 slideOut = new OffsetTransform(function13, 5);
            ComposeAnimationUtils.animatedVisibility(
                    showContent, null,
                    enterTransition,
                    EnterExitSpecsKt.ExitSpec(
                            EnterExitSpecsKt.TransitionParts(null, new Slide(slideOut, exitSpec), null, null, null, 125)).plus(DimensFactory.fadeOut(UiComposables.createSpec(false), 14)),
                    null, ComposeRuntime.composableLambda(-202664103, new SheetOverlayContent(this.sheetOffset, settingsViewModel), composer),
                    composer, 1572870, 18);

            WeakHashMap viewMap = InsetsHolder.VIEW_MAP;
            float bottomInset = ComposeSupport.asPaddingValues(ConfigSupplier.current(composer).navigationBars, composer).bottom();
            ComposeAnimationUtils.animatedVisibility(settingsViewModel.isFullscreen(), null, DimensFactory.fadeIn(UiComposables.createSpec(true), 14), DimensFactory.fadeOut(UiComposables.createSpec(false), 14), null, ComposeRuntime.composableLambda(-202643248, new InsetSpacerContent(bottomInset, 3), composer),
                    composer, 1572870, 18);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
