/*
 * Composes a tone panel: a row holding a column with highlights and whites sliders, then an
 * exposure slider, then a column with shadows and blacks sliders. The view model is either taken
 * from the caller or resolved by default from the current ViewModelStoreOwner. Each slider's
 * current value comes from the view model's per-tone state, and the shared enabled flag comes from
 * its StateFlow, collected with lifecycle awareness. Every slider gets four remembered callbacks
 * tied to the view model and, for three of them, its label. Group and node calls come in strict
 * pairs that must stay matched.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelStoreOwnerDefaults;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.galrotra.luminar.R;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.IntState;
public abstract class ToneSlidersKt {
    /**
     * Everything runs inside one restart group. The passed view model is kept when bit 0 of i is
     * set and isSkipping() is false, or when the whole body is skipped; otherwise a default is
     * resolved.
     */
    public static final void ToneSliders(EditSlidersViewModel editSlidersViewModel, Composer composer, final int i) {
        ComposerImpl startRestartGroup = ComposerImpl.of(composer);
        startRestartGroup.startRestartGroup(1501799877);
        // Forcing bit 1 makes the next check depend on bit 0 of i alone. i = 0 gives i2 = 2, so
        // (i2 & 3) != 2 is false; i = 1 gives i2 = 3, so it is true.
        int i2 = i | 2;
        EditSlidersViewModel editSlidersViewModel2;
        if (startRestartGroup.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            // startDefaults and endDefaults bracket the view model resolution and must stay
            // paired.
            startRestartGroup.startDefaults();
            // With bit 0 set and the composer not skipping, the defaults group is skipped and the
            // caller's view model is used; otherwise the default expression below runs.
            if ((i & 1) != 0 && !startRestartGroup.isSkipping()) {
                startRestartGroup.skipCurrentGroup();
                editSlidersViewModel2 = editSlidersViewModel;
            } else {
                ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(startRestartGroup, LocalViewModelStoreOwner.$stable);
                // With no owner there is no store to hold the view model, so this fails with that
                // message and emits none of the panel.
                if (current == null) {
                    Errors2.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The owner's default factory and creation extras are used, so the view model is
                // fetched from, or created in, the owner's ViewModelStore by its class. The same
                // instance then comes back on later compositions while the owner lives.
                ViewModelProvider.Factory factory = ViewModelFactoryHelper.create(ViewModelStoreOwnerDefaults.getViewModelProviderFactory(current), startRestartGroup);
                CreationExtras viewModelCreationExtras = ViewModelStoreOwnerDefaults.getViewModelCreationExtras(current);
                editSlidersViewModel2 = (EditSlidersViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(EditSlidersViewModel.class), current, null, factory, viewModelCreationExtras, startRestartGroup, 0, 0);
            }
            startRestartGroup.endDefaults();
            // The UI state is read below once per slider for its enabled flag, so every slider
            // takes its enabled value from the latest collected state.
            final androidx.compose.runtime.State collectAsStateWithLifecycle = FlowExtKt.collectAsStateWithLifecycle((kotlinx.coroutines.flow.StateFlow) editSlidersViewModel2.stateFlow, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, (Composer) startRestartGroup, 0, 7);
            Object rememberedValue = startRestartGroup.rememberedValue();
            Object empty = ComposerCompanion.empty;
            // The slot holds the empty sentinel only on first composition, so the scope is created
            // once and reused after that. Remembered values are read by position, so the order of
            // remember calls in this function must not change.
            if (rememberedValue == empty) {
                rememberedValue = ComposeRuntime.rememberCoroutineScope(kotlin.coroutines.g.a, startRestartGroup);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            final CoroutineScope coroutineScope = (CoroutineScope) rememberedValue;
            // Each label is passed into its slider's callbacks and also used as a change key, so a
            // different string rebuilds those callbacks.
            final String stringResource = DialogContent.stringResource(startRestartGroup, R.string.highlights);
            final String stringResource2 = DialogContent.stringResource(startRestartGroup, R.string.whites);
            final String stringResource3 = DialogContent.stringResource(startRestartGroup, R.string.exposure);
            final String stringResource4 = DialogContent.stringResource(startRestartGroup, R.string.shadows);
            final String stringResource5 = DialogContent.stringResource(startRestartGroup, R.string.blacks);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier applyPadding = DefaultStyles.applyPadding(0.0f, 15.0f, 1, androidx.compose.foundation.layout.b.h(androidx.compose.foundation.layout.b.f(emptyModifier, 1.0f), 210.0f));
            // The outer row lays out its children from the start and aligns them to the top. Its
            // node, opened below, stays open until the last endNode.
            RowMeasurePolicy rowPolicy = RowMeasure.rowMeasurePolicy(Arrangements.start, Alignments.topStart, startRestartGroup, 0);
            int currentCompositeKeyHash = Long.hashCode(startRestartGroup.compositeKeyHash);
            CompositionContext currentCompositionContext = startRestartGroup.currentCompositionLocalMap();
            Modifier composeModifier = ComposeHelpers.materializeModifier(startRestartGroup, applyPadding);
            ComposeUiNode.companion.getClass();
            // Node emission follows a fixed order: startReusableNode, then createNode on first
            // insertion or useNode on recomposition, then the setters for measure policy,
            // composition locals and key hash, then applyPending, then the modifier.
            startRestartGroup.startReusableNode();
            boolean inserting = startRestartGroup.inserting;
            NodeConstructor constructor = ComposeUiNode.Constructor;
            if (inserting) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposerSetters.set(startRestartGroup, rowPolicy, setMeasurePolicy);
            NodeSetter setCompositionLocals = NodeSetters.setCompositionLocals;
            ComposerSetters.set(startRestartGroup, currentCompositionContext, setCompositionLocals);
            Integer keyHash = currentCompositeKeyHash;
            NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            ComposerSetters.set(startRestartGroup, keyHash, setCompositeKeyHash);
            ComposerSetters.applyPending(startRestartGroup);
            NodeSetter setModifier = NodeSetters.setModifier;
            ComposerSetters.set(startRestartGroup, composeModifier, setModifier);
            // The weight is the constant 1.0, so this check always passes and the clamp on the
            // next line leaves it at 1.0; a weight of zero or less would fail here.
            if (!(1.0F > 0.0)) {
                Requirements.fail("invalid weight; must be greater than zero");
            }
            // The first column gets weight 1 in the row; the second column gets the same weight,
            // so they split the width the exposure slider leaves.
            WeightModifier weight = new WeightModifier(true, 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F);
            HorizontalAlignment center = Alignments.CENTER;
            VerticalArrangement centerArrangement = Arrangements.center;
            // Children are centered on both axes, with Arrangements.center vertically and
            // Alignments.CENTER horizontally.
            ColumnMeasurePolicy columnPolicy = ColumnMeasure.columnMeasurePolicy(centerArrangement, center, startRestartGroup, 48);
            int currentCompositeKeyHash2 = Long.hashCode(startRestartGroup.compositeKeyHash);
            CompositionContext currentCompositionContext2 = startRestartGroup.currentCompositionLocalMap();
            Modifier composeModifier2 = ComposeHelpers.materializeModifier(startRestartGroup, weight);
            // This column node holds the highlights and whites sliders and is closed by the
            // endNode right after the whites slider.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            ComposerSetters.set(startRestartGroup, columnPolicy, setMeasurePolicy);
            ComposerSetters.set(startRestartGroup, currentCompositionContext2, setCompositionLocals);
            // KeyHashUpdater.update stands in for the separate key-hash set used for the row.
            KeyHashUpdater.update(currentCompositeKeyHash2, startRestartGroup, setCompositeKeyHash, startRestartGroup);
            ComposerSetters.set(startRestartGroup, composeModifier2, setModifier);
            final ToneType toneType = ToneType.HIGHLIGHTS;
            // Highlights and whites share one colour scheme: the theme's content colour, a fixed
            // colour from AppUtils.toHighBits, and a three-entry ColorOps list made from fixed
            // constants.
            final long firstColor = AppTheme.of(startRestartGroup).colors.content;
            final long secondColor = AppUtils.toHighBits(4279900698L);
            final ColorOps[] colorOpsArr = {new ColorOps(AppUtils.toHighBits(4282532418L)), new ColorOps(AppUtils.toHighBits(4285295724L)), new ColorOps(AppUtils.toHighBits(4288387995L))};
            final List list = CollectionsHelper.toList(colorOpsArr);
            // The value is read at composition time and passed to the slider as a plain float.
            final float value = editSlidersViewModel2.getHighlightsState().getFloatValue();
            // Each callback is remembered and rebuilt only on first composition or when the view
            // model instance or this slider's label changes. The trailing number passed to each
            // constructor differs per callback; here they are 5, 11, 19 and 12.
            boolean changed = startRestartGroup.changedInstance(editSlidersViewModel2) | startRestartGroup.changed(stringResource);
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (changed || rememberedValue2 == empty) {
                rememberedValue2 = new SliderValueCallback(editSlidersViewModel2, stringResource, 5);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            final Function1 function1 = (Function1) rememberedValue2;
            boolean changed2 = startRestartGroup.changedInstance(editSlidersViewModel2) | startRestartGroup.changed(stringResource);
            Object rememberedValue3 = startRestartGroup.rememberedValue();
            if (changed2 || rememberedValue3 == empty) {
                rememberedValue3 = new SliderActionCallback(editSlidersViewModel2, stringResource, 11);
                startRestartGroup.updateRememberedValue(rememberedValue3);
            }
            final Function0 function0 = (Function0) rememberedValue3;
            // The flag callback takes no label, so only the view model instance is checked.
            boolean changed3 = startRestartGroup.changedInstance(editSlidersViewModel2);
            Object rememberedValue4 = startRestartGroup.rememberedValue();
            if (changed3 || rememberedValue4 == empty) {
                rememberedValue4 = new SliderFlagCallback(editSlidersViewModel2, 19);
                startRestartGroup.updateRememberedValue(rememberedValue4);
            }
            final Function1 function12 = (Function1) rememberedValue4;
            boolean changed4 = startRestartGroup.changedInstance(editSlidersViewModel2) | startRestartGroup.changed(stringResource);
            Object rememberedValue5 = startRestartGroup.rememberedValue();
            if (changed4 || rememberedValue5 == empty) {
                rememberedValue5 = new SliderActionCallback(editSlidersViewModel2, stringResource, 12);
                startRestartGroup.updateRememberedValue(rememberedValue5);
            }
            // The slider gets its letter, tone type, colours, current value, the four callbacks in
            // value, action, flag, action order, and enabled from the latest UI state. The other
            // numbers are passed through unchanged.
            ScaffoldContent.Slider(70.0f, "H", toneType, firstColor, secondColor, list, value, function1, function0, function12, (Function0) rememberedValue5, ((SlidersUiState) collectAsStateWithLifecycle.getValue()).enabled, false, startRestartGroup, 221622, 0, 4096);
            final DefaultColumnScope columnScope = DefaultColumnScope.INSTANCE;
            // The spacer takes weight 1 with fill true in the column, so it takes the column's
            // leftover height between the two sliders.
            CommonUtils.spacer(startRestartGroup, columnScope.weight(emptyModifier, 1.0f, true));
            final ToneType toneType2 = ToneType.WHITES;
            final long firstColor2 = AppTheme.of(startRestartGroup).colors.content;
            final long secondColor2 = AppUtils.toHighBits(4279900698L);
            final ColorOps[] colorOpsArr2 = {new ColorOps(AppUtils.toHighBits(4282532418L)), new ColorOps(AppUtils.toHighBits(4285295724L)), new ColorOps(AppUtils.toHighBits(4288387995L))};
            final List list2 = CollectionsHelper.toList(colorOpsArr2);
            // Whites repeats the highlights pattern with its own label as the key and constructor
            // numbers 6, 13, 20 and 14.
            final float value2 = editSlidersViewModel2.getWhitesState().getFloatValue();
            boolean changed5 = startRestartGroup.changedInstance(editSlidersViewModel2) | startRestartGroup.changed(stringResource2);
            Object rememberedValue6 = startRestartGroup.rememberedValue();
            if (changed5 || rememberedValue6 == empty) {
                rememberedValue6 = new SliderValueCallback(editSlidersViewModel2, stringResource2, 6);
                startRestartGroup.updateRememberedValue(rememberedValue6);
            }
            final Function1 function13 = (Function1) rememberedValue6;
            boolean changed6 = startRestartGroup.changedInstance(editSlidersViewModel2) | startRestartGroup.changed(stringResource2);
            Object rememberedValue7 = startRestartGroup.rememberedValue();
            if (changed6 || rememberedValue7 == empty) {
                rememberedValue7 = new SliderActionCallback(editSlidersViewModel2, stringResource2, 13);
                startRestartGroup.updateRememberedValue(rememberedValue7);
            }
            final Function0 function02 = (Function0) rememberedValue7;
            boolean changed7 = startRestartGroup.changedInstance(editSlidersViewModel2);
            Object rememberedValue8 = startRestartGroup.rememberedValue();
            if (changed7 || rememberedValue8 == empty) {
                rememberedValue8 = new SliderFlagCallback(editSlidersViewModel2, 20);
                startRestartGroup.updateRememberedValue(rememberedValue8);
            }
            final Function1 function14 = (Function1) rememberedValue8;
            boolean changed8 = startRestartGroup.changedInstance(editSlidersViewModel2) | startRestartGroup.changed(stringResource2);
            Object rememberedValue9 = startRestartGroup.rememberedValue();
            if (changed8 || rememberedValue9 == empty) {
                rememberedValue9 = new SliderActionCallback(editSlidersViewModel2, stringResource2, 14);
                startRestartGroup.updateRememberedValue(rememberedValue9);
            }
            ScaffoldContent.Slider(70.0f, "W", toneType2, firstColor2, secondColor2, list2, value2, function13, function02, function14, (Function0) rememberedValue9, ((SlidersUiState) collectAsStateWithLifecycle.getValue()).enabled, false, startRestartGroup, 221622, 0, 4096);
            // Closes the first column; the next child of the row is the exposure slider.
            startRestartGroup.endNode(true);
            // Exposure sits directly in the row between the two columns. It is drawn by
            // ComposeSupport.VibranceSlider with the same four keyed callbacks (numbers 7, 15, 21
            // and 16), but without a tone type, colours or letter.
            final float exposureValue = editSlidersViewModel2.getExposureState().getFloatValue();
            boolean changed9 = startRestartGroup.changedInstance(editSlidersViewModel2) | startRestartGroup.changed(stringResource3);
            Object rememberedValue10 = startRestartGroup.rememberedValue();
            if (changed9 || rememberedValue10 == empty) {
                rememberedValue10 = new SliderValueCallback(editSlidersViewModel2, stringResource3, 7);
                startRestartGroup.updateRememberedValue(rememberedValue10);
            }
            final Function1 function15 = (Function1) rememberedValue10;
            boolean changed10 = startRestartGroup.changedInstance(editSlidersViewModel2) | startRestartGroup.changed(stringResource3);
            Object rememberedValue11 = startRestartGroup.rememberedValue();
            if (changed10 || rememberedValue11 == empty) {
                rememberedValue11 = new SliderActionCallback(editSlidersViewModel2, stringResource3, 15);
                startRestartGroup.updateRememberedValue(rememberedValue11);
            }
            final Function0 function03 = (Function0) rememberedValue11;
            boolean changed11 = startRestartGroup.changedInstance(editSlidersViewModel2);
            Object rememberedValue12 = startRestartGroup.rememberedValue();
            if (changed11 || rememberedValue12 == empty) {
                rememberedValue12 = new SliderFlagCallback(editSlidersViewModel2, 21);
                startRestartGroup.updateRememberedValue(rememberedValue12);
            }
            final Function1 function16 = (Function1) rememberedValue12;
            boolean changed12 = startRestartGroup.changedInstance(editSlidersViewModel2) | startRestartGroup.changed(stringResource3);
            Object rememberedValue13 = startRestartGroup.rememberedValue();
            if (changed12 || rememberedValue13 == empty) {
                rememberedValue13 = new SliderActionCallback(editSlidersViewModel2, stringResource3, 16);
                startRestartGroup.updateRememberedValue(rememberedValue13);
            }
            ComposeSupport.VibranceSlider(exposureValue, function15, function03, function16, (Function0) rememberedValue13, ((SlidersUiState) collectAsStateWithLifecycle.getValue()).enabled, startRestartGroup, 0);
            if (!(1.0F > 0.0)) {
                Requirements.fail("invalid weight; must be greater than zero");
            }
            // The second column has the same weight, policy and node sequence as the first and
            // holds the shadows and blacks sliders.
            WeightModifier weight2 = new WeightModifier(true, 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F);
            ColumnMeasurePolicy columnPolicy2 = ColumnMeasure.columnMeasurePolicy(centerArrangement, center, startRestartGroup, 48);
            int currentCompositeKeyHash3 = Long.hashCode(startRestartGroup.compositeKeyHash);
            CompositionContext currentCompositionContext3 = startRestartGroup.currentCompositionLocalMap();
            Modifier composeModifier3 = ComposeHelpers.materializeModifier(startRestartGroup, weight2);
            startRestartGroup.startReusableNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            ComposerSetters.set(startRestartGroup, columnPolicy2, setMeasurePolicy);
            ComposerSetters.set(startRestartGroup, currentCompositionContext3, setCompositionLocals);
            KeyHashUpdater.update(currentCompositeKeyHash3, startRestartGroup, setCompositeKeyHash, startRestartGroup);
            ComposerSetters.set(startRestartGroup, composeModifier3, setModifier);
            final ToneType toneType3 = ToneType.SHADOWS;
            // Shadows and blacks use a colour scheme different from the first column: two fixed
            // colours and a two-entry ColorOps list, one entry built with AppUtils.intToLongBits
            // instead of toHighBits.
            final long firstColor3 = AppUtils.toHighBits(4290756574L);
            final long secondColor3 = AppUtils.toHighBits(4281348160L);
            final ColorOps[] colorOpsArr3 = {new ColorOps(AppUtils.intToLongBits(1543503872)), new ColorOps(AppUtils.toHighBits(3003121664L))};
            final List list3 = CollectionsHelper.toList(colorOpsArr3);
            final float value3 = editSlidersViewModel2.getShadowsState().getFloatValue();
            // Shadows callbacks follow the same keyed pattern with constructor numbers 8, 17, 22
            // and 18.
            boolean changed13 = startRestartGroup.changedInstance(editSlidersViewModel2) | startRestartGroup.changed(stringResource4);
            Object rememberedValue14 = startRestartGroup.rememberedValue();
            if (changed13 || rememberedValue14 == empty) {
                rememberedValue14 = new SliderValueCallback(editSlidersViewModel2, stringResource4, 8);
                startRestartGroup.updateRememberedValue(rememberedValue14);
            }
            final Function1 function17 = (Function1) rememberedValue14;
            boolean changed14 = startRestartGroup.changedInstance(editSlidersViewModel2) | startRestartGroup.changed(stringResource4);
            Object rememberedValue15 = startRestartGroup.rememberedValue();
            if (changed14 || rememberedValue15 == empty) {
                rememberedValue15 = new SliderActionCallback(editSlidersViewModel2, stringResource4, 17);
                startRestartGroup.updateRememberedValue(rememberedValue15);
            }
            final Function0 function04 = (Function0) rememberedValue15;
            boolean changed15 = startRestartGroup.changedInstance(editSlidersViewModel2);
            Object rememberedValue16 = startRestartGroup.rememberedValue();
            if (changed15 || rememberedValue16 == empty) {
                rememberedValue16 = new SliderFlagCallback(editSlidersViewModel2, 22);
                startRestartGroup.updateRememberedValue(rememberedValue16);
            }
            final Function1 function18 = (Function1) rememberedValue16;
            boolean changed16 = startRestartGroup.changedInstance(editSlidersViewModel2) | startRestartGroup.changed(stringResource4);
            Object rememberedValue17 = startRestartGroup.rememberedValue();
            if (changed16 || rememberedValue17 == empty) {
                rememberedValue17 = new SliderActionCallback(editSlidersViewModel2, stringResource4, 18);
                startRestartGroup.updateRememberedValue(rememberedValue17);
            }
            // This call differs from the first column's slider calls only in its arguments,
            // including the integer 224694 where those pass 221622.
            ScaffoldContent.Slider(70.0f, "S", toneType3, firstColor3, secondColor3, list3, value3, function17, function04, function18, (Function0) rememberedValue17, ((SlidersUiState) collectAsStateWithLifecycle.getValue()).enabled, false, startRestartGroup, 224694, 0, 4096);
            CommonUtils.spacer(startRestartGroup, columnScope.weight(emptyModifier, 1.0f, true));
            final ToneType toneType4 = ToneType.BLACKS;
            final long firstColor4 = AppUtils.toHighBits(4290756574L);
            final long secondColor4 = AppUtils.toHighBits(4281348160L);
            final ColorOps[] colorOpsArr4 = {new ColorOps(AppUtils.intToLongBits(1543503872)), new ColorOps(AppUtils.toHighBits(3003121664L))};
            final List list4 = CollectionsHelper.toList(colorOpsArr4);
            final float value4 = editSlidersViewModel2.getBlacksState().getFloatValue();
            // Blacks callbacks use constructor numbers 9, 19, 23 and 10, keyed on the blacks
            // label.
            boolean changed17 = startRestartGroup.changedInstance(editSlidersViewModel2) | startRestartGroup.changed(stringResource5);
            Object rememberedValue18 = startRestartGroup.rememberedValue();
            if (changed17 || rememberedValue18 == empty) {
                rememberedValue18 = new SliderValueCallback(editSlidersViewModel2, stringResource5, 9);
                startRestartGroup.updateRememberedValue(rememberedValue18);
            }
            final Function1 function19 = (Function1) rememberedValue18;
            boolean changed18 = startRestartGroup.changedInstance(editSlidersViewModel2) | startRestartGroup.changed(stringResource5);
            Object rememberedValue19 = startRestartGroup.rememberedValue();
            if (changed18 || rememberedValue19 == empty) {
                rememberedValue19 = new SliderActionCallback(editSlidersViewModel2, stringResource5, 19);
                startRestartGroup.updateRememberedValue(rememberedValue19);
            }
            final Function0 function05 = (Function0) rememberedValue19;
            boolean changed19 = startRestartGroup.changedInstance(editSlidersViewModel2);
            Object rememberedValue20 = startRestartGroup.rememberedValue();
            if (changed19 || rememberedValue20 == empty) {
                rememberedValue20 = new SliderFlagCallback(editSlidersViewModel2, 23);
                startRestartGroup.updateRememberedValue(rememberedValue20);
            }
            final Function1 function110 = (Function1) rememberedValue20;
            boolean changed20 = startRestartGroup.changedInstance(editSlidersViewModel2) | startRestartGroup.changed(stringResource5);
            Object rememberedValue21 = startRestartGroup.rememberedValue();
            if (changed20 || rememberedValue21 == empty) {
                rememberedValue21 = new SliderActionCallback(editSlidersViewModel2, stringResource5, 10);
                startRestartGroup.updateRememberedValue(rememberedValue21);
            }
            ScaffoldContent.Slider(70.0f, "B", toneType4, firstColor4, secondColor4, list4, value4, function19, function05, function110, (Function0) rememberedValue21, ((SlidersUiState) collectAsStateWithLifecycle.getValue()).enabled, false, startRestartGroup, 224694, 0, 4096);
            // Closes the second column and then the row, which balances the two startReusableNode
            // calls for the columns and the one for the row.
            startRestartGroup.endNode(true);
            startRestartGroup.endNode(true);
        } else {
            // When shouldExecute declines, no nodes or callbacks are touched, and the caller's
            // view model goes on to the restart block.
            startRestartGroup.skipCurrentGroup();
            editSlidersViewModel2 = editSlidersViewModel;
        }
        final EditSlidersViewModel editSlidersViewModel3 = editSlidersViewModel2;
        // When a scope is returned, its block is set to rerun this function with the resolved view
        // model and the original i; the 1 is passed to the ToneSlidersRecompose constructor.
        ScopeUpdate endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ToneSlidersRecompose(editSlidersViewModel3, i, 1);
        }
    }
}
