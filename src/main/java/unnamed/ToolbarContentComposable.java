/*
 * Renders the editor's toolbar area inside a box. It first draws the dialog content padded above
 * the navigation bar inset, then a top-center node holding a loading indicator and a header bar.
 * The instance's fields shape the layout, and the view model supplies the event flow and the
 * progress, error and paywall states read on each run. Callbacks passed down are kept in the
 * composer's remembered slots and rebuilt only when their inputs change. The node opened with
 * startNode is closed by end(true).
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.lifecycle.LifecycleOwner;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ToolbarContentComposable implements Function3 {
    public final EditorViewModel viewModel;
    public final float offsetDp;
    public final ShowOriginalViewModel scrollState;
    public final LifecycleOwner lifecycleOwner;
    public final float bottomPaddingDp;
    public final boolean isCompact;
    public final PanelState uiState;
    public final PanelSelection onAction;
    public final FormFactor formFactor;
    public final State expandedState;

    public ToolbarContentComposable(EditorViewModel editorViewModel, float offsetDp,
                             ShowOriginalViewModel scrollState, LifecycleOwner lifecycleOwner,
                             float bottomPaddingDp, boolean isCompact,
                             PanelState uiState, PanelSelection onAction,
                             FormFactor formFactor, State expandedState) {
        this.viewModel = editorViewModel;
        this.offsetDp = offsetDp;
        this.scrollState = scrollState;
        this.lifecycleOwner = lifecycleOwner;
        this.bottomPaddingDp = bottomPaddingDp;
        this.isCompact = isCompact;
        this.uiState = uiState;
        this.onAction = onAction;
        this.formFactor = formFactor;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object arg) {
        BoxScope boxScope = (BoxScope) scope;
        Composer rawComposer = (Composer) composerObject;
        int flags = (Integer) arg;

        boxScope.getClass();
        // (flags & 0x11) equals 16 only when bit 4 is set and bit 0 is clear. For example, 16
        // gives false, while 17 or 0 give true; the force bit is passed to shouldExecute
        // separately.
        boolean changedOrForced = (flags & 0x11) != 16;
        int forceFlag = flags & 1;
        ComposerImpl composer = ComposerImpl.of(rawComposer);
        // When shouldExecute is false, the whole body is skipped through skipCurrentGroup and
        // nothing is read from the view model.
        if (composer.shouldExecute(forceFlag, changedOrForced))
        {
            WeakHashMap tagsMap = InsetsHolder.viewMap;
            float bottomInsetPx = ComposeSupport.asPaddingValues(ConfigSupplier.rememberWindowInsets(composer).navigationBars, composer).bottom();

            int bottomInsetPxInt = MathHelpers.floorToInt(bottomInsetPx, 35.0f);
            float zeroPadding = 0.0f;
            // The inset becomes bottom padding only when the helper's result is positive;
            // otherwise the padding is 0.
            float bottomPaddingPx = bottomInsetPxInt > 0 ? bottomInsetPx : 0.0f;

            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier scrollModifier = BoxContent.clipUnbounded(DefaultStyles.paddingWithMask(emptyModifier, 0.0f, 0.0f, 0.0f, bottomPaddingPx, 7));

            EventStream channelFlow = viewModel.eventFlow;
            // For example, offsetDp 8 gives 64, which is passed to render as its second argument.
            float highFlag = 56.0f + offsetDp;
            LifecycleOwner lifecycleOwnerLocal = lifecycleOwner;

            boolean changed1 = composer.changed(lifecycleOwnerLocal);
            boolean changed2 = composer.changed(viewModel);
            boolean changed3 = composer.changed(offsetDp);

            Object rememberedValue = composer.rememberedValue();

            Object emptyValueSentinel = EmptySlot.INSTANCE;
            // Uses | rather than ||, so all three changed calls run on every pass. The callback is
            // rebuilt when any input changed or the slot is still empty; otherwise the remembered
            // one is reused.
            if (((changed1 | changed2) | changed3)
                || rememberedValue == emptyValueSentinel)
            {
                rememberedValue = new EditorSizeCallback(lifecycleOwnerLocal, viewModel, offsetDp, 1);
                composer.updateRememberedValue(rememberedValue);
            }

            Function1 callback = (Function1) rememberedValue;
            DialogContent.render(scrollModifier, highFlag, scrollState, channelFlow,
                    false, callback, null, composer, 0x200, 0x50);

            Modifier bottomSheetModifier = DefaultStyles.paddingWithMask(androidx.compose.foundation.layout.b.c, 0.0f, this.bottomPaddingDp, 0.0f, 0.0f, 13);

            MeasurePolicy2 columnMeasurePolicy = MeasurePolicies.measurePolicy(Alignments.topCenter, false);
            int modifierCompositeKeyHash = Long.hashCode(composer.compositeKeyHash);

            LocalValueMap compositionContext = composer.getCompositionLocalMap();

            Modifier materialized = ComposeHelpers.materializeModifier(composer, bottomSheetModifier);

            // Opens the node that composer.end(true) closes below. A new node is created only
            // while inserting; otherwise the existing one is reused.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor);
            } else {
                composer.useNode();
            }

            // Each set writes one property to the current node, chosen by its key. reconcile runs
            // between the composite key hash and the modifier.
            PreviewRefreshFlag.set(composer, columnMeasurePolicy, NodeSetterKeys.SET_MEASURE_POLICY);
            PreviewRefreshFlag.set(composer, compositionContext, NodeSetterKeys.SET_COMPOSITION_LOCAL_MAP);
            PreviewRefreshFlag.set(composer, modifierCompositeKeyHash, NodeSetterKeys.SET_COMPOSITE_KEY_HASH);
            PreviewRefreshFlag.reconcile(composer);
            PreviewRefreshFlag.set(composer, materialized, NodeSetterKeys.SET_MODIFIER);

            Boolean progressBoolean = (Boolean) viewModel.progressState.getValue();

            State expanded = expandedState;
            boolean isExpanded = (Boolean) expanded.getValue();

            boolean isCompactFlag = isCompact;

            // The padding is 12 only when the panel is neither expanded nor compact, and 52
            // otherwise. For example, expanded false and compact true gives 52.
            float loadingPaddingDp = !isExpanded && !isCompactFlag ? 12.0f : 52.0f;
            Modifier loadingPaddingModifier = DefaultStyles.paddingWithMask(emptyModifier, 0.0f, loadingPaddingDp, 0.0f, 0.0f, 13);

            UiComposables.LoadingIndicator(progressBoolean, loadingPaddingModifier, true, composer, 384, 0);

            Boolean errorBoolean = (Boolean) viewModel.errorState.getValue();

            // Same rule with 16 and 60. expandedState is read again here, so this value follows
            // the state's current value.
            float errorSpacerDp = !((Boolean) expanded.getValue()).booleanValue() && !isCompactFlag ? 16.0f : 60.0f;
            Modifier errorSpacerModifier = DefaultStyles.paddingWithMask(emptyModifier, 0.0f, errorSpacerDp, 0.0f, 0.0f, 13);

            // Opposite condition: 40 when expanded or compact, and 0 otherwise. So an expanded
            // panel gets 60 and 40, while neither expanded nor compact gets 16 and 0.
            float errorPaddingDp = ((Boolean) expanded.getValue()).booleanValue() || isCompactFlag ? 40.0f : zeroPadding;
            Modifier errorPaddingModifier = DefaultStyles.paddingWithMask(emptyModifier, 0.0f, errorPaddingDp, 0.0f, 0.0f, 13);

            float sideInsetDp = 70.0f;
            Modifier sideAlignModifier = EdgeStretchCalc.stretch(BoxScopeImpl.INSTANCE.align(emptyModifier, Alignments.centerEnd), EdgeStretchCalc.defaultStretch);

            Modifier sidePadding = DefaultStyles.paddingWithMask(sideAlignModifier, 0.0f, 0.0f, 0.0f, sideInsetDp, 7);

            boolean paywallVisible = (Boolean) viewModel.paywallVisible.getValue();

            boolean changedError = composer.changed(viewModel);
            Object errorLambdaValue = composer.rememberedValue();

            // The close callback is keyed only on the view model, so it survives recompositions in
            // which other inputs change.
            if (changedError || errorLambdaValue == emptyValueSentinel) {
                errorLambdaValue = new ReceiverFunction0(viewModel, 17);
                composer.updateRememberedValue(errorLambdaValue);
            }

            Function0 onCloseLambda = (Function0) errorLambdaValue;

            PanelSelection action = onAction;
            FormFactor formFactor = this.formFactor;
            UiComposables.headerBar(uiState, action, formFactor, errorBoolean, errorSpacerModifier, errorPaddingModifier, sidePadding, paywallVisible, onCloseLambda, composer, 0, 0);

            // Pairs with the startNode call above and closes the node.
            composer.end(true);
        } else {
            composer.skipCurrentGroup();
        }

        return Unit.INSTANCE;
    }
}
