/*
 * Builds a composable screen: a box holding a column, which holds a row of two cards sharing one
 * DetailLevel state, a spacer, and a row with an image. The SliderViewModel comes from the
 * argument or from the current ViewModelStoreOwner, and its enabled-state flow is collected with
 * the lifecycle to pick the image drawable. The detail state, two BoundLambdas and a ClickHandler
 * are created only when fm.P() yields ComposerConstants.EMPTY and are then handed to fm.o0. Before
 * returning, a ComposeLambda4 capturing the view model and the incoming flags is stored in the
 * object from fm.u() when that is not null.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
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

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.flow.StateFlow;

public abstract class LinesTabletScreen {
    /**
     * Bit 0 of i feeds both the skip test and the choice of view model below.
     */
    public static final void Content(SliderViewModel viewModel, Composer composer, int i) {
        ComposerImpl fm = ComposerImpl.of(composer);
        fm.g0(773650925);
        // Bit 1 is forced on, so (changed & 3) != 2 holds only when bit 0 of i is set; e.g. i = 0
        // gives changed 2 and the test false, while i = 1 gives changed 3 and true.
        int changed = i | 2;
        SliderViewModel sliderViewModel;
        if (fm.U(changed & 1, (changed & 3) != 2)) {
            fm.Z();
            // The given viewModel is kept only when bit 0 of i is set and fm.B() is false; in
            // every other case one is fetched from the current ViewModelStoreOwner.
            if ((i & 1) != 0 && !fm.B()) {
                fm.X();
                sliderViewModel = viewModel;
            } else {
                ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(fm, LocalViewModelStoreOwner.$stable);
                // Without an owner, Errors.illegalState is called and the method returns early,
                // skipping fm.r() and the ComposeLambda4 step at the end.
                if (current == null) {
                    Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The factory and creation extras both come from the owner's defaults, and
                // ViewModelKt.viewModel then looks up or creates the SliderViewModel for that
                // owner with them.
                ViewModelProvider.Factory factory = ViewModelFactoryHelper.createFactory(ViewModelStoreOwnerDefaults.getViewModelProviderFactory(current), fm);
                CreationExtras viewModelCreationExtras = ViewModelStoreOwnerDefaults.getViewModelCreationExtras(current);
                sliderViewModel = (SliderViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(SliderViewModel.class), current, null, factory, viewModelCreationExtras, fm, 0, 0);
            }
            fm.r();
            // uiState follows getEnabledState() through lifecycle-aware collection; its enabled
            // flag later picks the image drawable.
            State uiState = FlowExtKt.collectAsStateWithLifecycle((StateFlow) sliderViewModel.getEnabledState(), (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, (Composer) fm, 0, 7);
            Object next = fm.P();
            Object empty = ComposerConstants.EMPTY;
            if (next == empty) {
                next = MiscHelpers.createState(null);
                fm.o0(next);
            }
            // Starts with a null value; both cards below read this same holder and get
            // BoundLambdas bound to it, so they show one shared DetailLevel.
            MutableState detailState = (MutableState) next;
            EmptyModifier baseModifier = EmptyModifier.INSTANCE;
            // The outer box is built from b.h with 273, clipped to rounded corners of radius 10,
            // and padded by 15 and 20.
            Modifier boxModifier = DefaultStyles.paddingSymmetric(ShapeModifiers.clipTo(androidx.compose.foundation.layout.b.h(baseModifier, 273.0F), CornerShapes.rounded(10.0F)), 15.0F, 20.0F);
            oo5 boxPolicy = MeasurePolicies.boxPolicy(Alignments.boxAlignment, false);
            int keyHash = Long.hashCode(fm.T);
            er6 locals = fm.l();
            Modifier materialized = ModifierMaterializer.materialize(fm, boxModifier);
            zc1.k.getClass();
            fm.i0();
            boolean inserting = fm.S;
            NodeFactory nodeFactory = ComposeUiNode.Constructor;
            // When fm.S is true, fm.k gets the ComposeUiNode.Constructor factory, otherwise
            // fm.r0() runs; each of the four nodes repeats this test before its setters.
            if (inserting) {
                fm.k(nodeFactory);
            } else {
                fm.r0();
            }
            Setter setMeasurePolicy = NodeSetterKeys.SET_MEASURE_POLICY;
            // Setters run in a fixed order: measure policy, locals, key hash, then modifier; only
            // this first node calls reconcileNode before its modifier.
            ComposerSetters.set(fm, boxPolicy, setMeasurePolicy);
            Setter setLocals = NodeSetterKeys.SET_LOCALS;
            ComposerSetters.set(fm, locals, setLocals);
            Integer keyHashValue = keyHash;
            Setter setKeyHash = NodeSetterKeys.SET_KEY_HASH;
            ComposerSetters.set(fm, keyHashValue, setKeyHash);
            ComposerSetters.reconcileNode(fm);
            Setter setModifier = NodeSetterKeys.SET_MODIFIER;
            ComposerSetters.set(fm, materialized, setModifier);
            ColumnPolicy columnPolicy = ColumnPolicies.column(Arrangements.columnArrangement, Alignments.columnAlignment, fm, 6);
            int keyHash2 = Long.hashCode(fm.T);
            er6 locals2 = fm.l();
            Modifier materialized2 = ModifierMaterializer.materialize(fm, baseModifier);
            fm.i0();
            if (fm.S) {
                fm.k(nodeFactory);
            } else {
                fm.r0();
            }
            ComposerSetters.set(fm, columnPolicy, setMeasurePolicy);
            ComposerSetters.set(fm, locals2, setLocals);
            // Nested nodes set their key hash through Logger2.updateKeyHash instead of
            // ComposerSetters.set followed by reconcileNode.
            Logger2.updateKeyHash(keyHash2, fm, setKeyHash, fm);
            ComposerSetters.set(fm, materialized2, setModifier);
            // The card row is given b.f with 1.0 and then WeightModifier(true, 1.0F); the spacer
            // and image row below get no WeightModifier.
            Modifier rowModifier = androidx.compose.foundation.layout.b.f(baseModifier, 1.0F).then(new WeightModifier(true, 1.0F));
            VerticalAlign rowAlignment = Alignments.rowAlignment;
            HorizontalArrangement rowArrangement = Arrangements.rowArrangement;
            RowPolicy rowPolicy = RowPolicies.row(rowArrangement, rowAlignment, fm, 6);
            int keyHash3 = Long.hashCode(fm.T);
            er6 locals3 = fm.l();
            Modifier materialized3 = ModifierMaterializer.materialize(fm, rowModifier);
            fm.i0();
            if (fm.S) {
                fm.k(nodeFactory);
            } else {
                fm.r0();
            }
            ComposerSetters.set(fm, rowPolicy, setMeasurePolicy);
            ComposerSetters.set(fm, locals3, setLocals);
            Logger2.updateKeyHash(keyHash3, fm, setKeyHash, fm);
            ComposerSetters.set(fm, materialized3, setModifier);
            // Both cards use the same chain, aspect ratio 1.35 then a WeightModifier of 1.0; the
            // comparison with Float.MAX_VALUE leaves 1.0 unchanged.
            Modifier ratioModifier = ShapeModifiers.withAspectRatio(1.35F, baseModifier, false);
            if (!(1.0F > 0.0)) {
                Checks.fail("invalid weight; must be greater than zero");
            }
            Modifier settingsModifier = ratioModifier.then(new WeightModifier(true, 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F));
            DetailLevel detailLevel = (DetailLevel) detailState.getValue();
            Object next2 = fm.P();
            if (next2 == empty) {
                // BoundLambda kind 27 is bound to detailState for the settings card; kind 28 below
                // does the same for the details card.
                next2 = new BoundLambda(detailState, 27);
                fm.o0(next2);
            }
            CursorUtil.SettingsCard(settingsModifier, sliderViewModel, detailLevel, (Function1) next2, fm, 3136);
            Spacers.space(fm, androidx.compose.foundation.layout.b.u(baseModifier, 14.0F));
            Modifier ratioModifier2 = ShapeModifiers.withAspectRatio(1.35F, baseModifier, false);
            if (!(1.0F > 0.0)) {
                Checks.fail("invalid weight; must be greater than zero");
            }
            Modifier detailsModifier = ratioModifier2.then(new WeightModifier(true, 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F));
            DetailLevel detailLevel2 = (DetailLevel) detailState.getValue();
            Object next3 = fm.P();
            if (next3 == empty) {
                next3 = new BoundLambda(detailState, 28);
                fm.o0(next3);
            }
            ComposeParcelUtils.DetailsCard(detailsModifier, sliderViewModel, detailLevel2, (Function1) next3, fm, 3136);
            // Each of the four fm.i0() node blocks is matched by one fm.q(true); this one follows
            // the two cards, so the spacer and the image row come after it.
            fm.q(true);
            Spacers.space(fm, androidx.compose.foundation.layout.b.h(baseModifier, 25.0F));
            Modifier imageRowModifier = androidx.compose.foundation.layout.b.h(androidx.compose.foundation.layout.b.f(baseModifier, 1.0F), 80.0F);
            RowPolicy rowPolicy2 = RowPolicies.row(rowArrangement, rowAlignment, fm, 6);
            int keyHash4 = Long.hashCode(fm.T);
            er6 locals4 = fm.l();
            Modifier materialized4 = ModifierMaterializer.materialize(fm, imageRowModifier);
            fm.i0();
            if (fm.S) {
                fm.k(nodeFactory);
            } else {
                fm.r0();
            }
            ComposerSetters.set(fm, rowPolicy2, setMeasurePolicy);
            ComposerSetters.set(fm, locals4, setLocals);
            Logger2.updateKeyHash(keyHash4, fm, setKeyHash, fm);
            ComposerSetters.set(fm, materialized4, setModifier);
            // An enabled state picks lines_tablet, and a disabled one picks lines_tablet_disabled.
            int drawable = ((EnabledState) uiState.getValue()).enabled ? R.drawable.lines_tablet : R.drawable.lines_tablet_disabled;
            long background = AppTheme.current(fm).colors.card;
            // The image background uses the theme's card color and is clipped to rounded corners
            // of radius 6 on a b.h height call with 80.
            Modifier imageModifier = Backgrounds.background(ShapeModifiers.clipTo(androidx.compose.foundation.layout.b.h(baseModifier, 80.0F), CornerShapes.rounded(6.0F)), background, Backgrounds.defaultShape);
            Object next4 = fm.P();
            if (next4 == empty) {
                next4 = new ClickHandler(7);
                fm.o0(next4);
            }
            // The cached ClickHandler of kind 7 is attached through Modifiers.withHandler, then
            // DefaultStyles.paddingOffset is applied with 0, 10, 0, 0 and 13.
            ImageSection.Content(DefaultStyles.paddingOffset(Modifiers.withHandler(imageModifier, (Function1) next4), 0.0F, 10.0F, 0.0F, 0.0F, 13), sliderViewModel, drawable, fm, 64);
            // These last three fm.q(true) calls complete the one-per-fm.i0() count for the image
            // row, column and box.
            fm.q(true);
            fm.q(true);
            fm.q(true);
        } else {
            // When the skip test fails, none of the layout calls above run, and the given
            // viewModel is carried on to the scope step.
            fm.X();
            sliderViewModel = viewModel;
        }

        oi7 scope = fm.u();
        // The ComposeLambda4 captures sliderViewModel rather than the argument, so a view model
        // fetched from the owner is passed on; it also captures the original i, not changed.
        if (scope != null) {
            scope.d = new ComposeLambda4(sliderViewModel, i, 7);
        }
    }
}
