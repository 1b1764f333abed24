/*
 * Composable functions for a paywall screen, written against the Compose runtime's group, remember
 * and dirty-bit protocol. viewModelHost gets the PaywallViewModel from the current
 * ViewModelStoreOwner and collects its UI, event and load state. It then launches effects that
 * react to them, wires lifecycleBinding and a back handler, and draws showLogoOrBackground behind
 * content shown through LoadStateContainer. showLogoOrBackground picks a solid background, a logo
 * or a form-factor image. Each function ends its restart group and stores a block with the same
 * arguments so the runtime can rerun it alone.
 */
package unnamed;

import androidx.compose.runtime.State;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelStoreOwnerDefaults;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.galrotra.luminar.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public abstract class ScreenContent {
    /** The density in force here (Compose's LocalDensity). */
    public static final androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.ui.unit.Density> localDensity = androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();


    public static final void showLogoOrBackground(FormFactor formFactor, boolean solidBackground, boolean solidBackgroundForced, boolean showLogo, boolean showLogoForced, Composer composer, int changed) {
        ShapeValue shape = Backgrounds.defaultShape;
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(2079872980);
        // Each parameter gets a two-bit pair in its own slot, the higher bit for changed and the
        // lower for unchanged: formFactor adds 4 or 2, solidBackground 32 or 16, and so on up to
        // showLogoForced 16384 or 8192. The caller's changed bits are merged in.
        int dirty = (composerImpl.changedInt(formFactor.ordinal()) ? 4 : 2) | changed | (composerImpl.changedFlag(solidBackground) ? 32 : 16) | (composerImpl.changedFlag(solidBackgroundForced) ? 256 : 128) | (composerImpl.changedFlag(showLogo) ? 2048 : 1024) | (composerImpl.changedFlag(showLogoForced) ? 16384 : 8192);
        // 9362 is the sum of the unchanged bits (2+16+128+1024+8192), and 9363 adds bit 0; the
        // masked value equals 9362 only when all five arguments are unchanged and bit 0 is clear,
        // and only then may the body be skipped.
        if (!composerImpl.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            composerImpl.skipToGroupEnd();
        } else if (solidBackground || solidBackgroundForced) {
            composerImpl.startReplaceGroup(1598149008);
            MeasurePolicies.box(Backgrounds.applySolidBackground(androidx.compose.foundation.layout.b.c, ColorOps.backgroundColor, shape), composerImpl, 6);
            composerImpl.endGroup(false);
        } else if (showLogo || showLogoForced) {
            composerImpl.startReplaceGroup(1598154504);
            Modifier applySolidBackground = Backgrounds.applySolidBackground(androidx.compose.foundation.layout.b.c, ColorOps.backgroundColor, shape);
            // The logo case builds its layout node by hand: the measure policy, composition
            // locals, key hash and modifier are computed before the node starts, then written into
            // it through the setters.
            MeasurePolicy2 measurePolicy = MeasurePolicies.measurePolicy(Alignments.boxAlignment, false);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionContext compositionContext = composerImpl.currentCompositionLocalMap();
            Modifier composeModifier = ComposeHelpers.materializeModifier(composerImpl, applySolidBackground);
            composerImpl.startReusableNode();
            // A node is created only while inserting; on recomposition the existing node is reused
            // and the setters update it.
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeUiNode.Constructor);
            } else {
                composerImpl.useNode();
            }
            PreviewRefresher.set(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy);
            PreviewRefresher.set(composerImpl, compositionContext, NodeSetters.setCompositionLocalMap);
            PreviewRefresher.set(composerImpl, hashCode, NodeSetters.setCompositeKeyHash);
            PreviewRefresher.updateNode(composerImpl);
            PreviewRefresher.set(composerImpl, composeModifier, NodeSetters.setModifier);
            ImageComposables.image(PainterResources.painterResource(R.drawable.ic_logo, composerImpl, 0), null, androidx.compose.foundation.layout.b.p(EmptyModifier.INSTANCE, 60.0f), null, null, 0.0f, null, composerImpl, 440, 120);
            // The endGroup(true) closes the node opened by startReusableNode, and the next call
            // closes the replace group.
            composerImpl.endGroup(true);
            composerImpl.endGroup(false);
        } else {
            composerImpl.startReplaceGroup(-1996425249);
            int ordinal = formFactor.ordinal();
            int backgroundRes;
            // Ordinals 0, 1 and 3 use the vertical background and 2, 4 and 5 the horizontal one;
            // any other ordinal goes to Errors2.unexpected and the function returns.
            if (ordinal == 0 || ordinal == 1) {
                backgroundRes = R.drawable.vertical_background;
            } else if (ordinal == 2) {
                backgroundRes = R.drawable.horizontal_background;
            } else if (ordinal == 3) {
                backgroundRes = R.drawable.vertical_background;
            } else if (ordinal == 4 || ordinal == 5) {
                backgroundRes = R.drawable.horizontal_background;
            } else {
                Errors2.unexpected();
                return;
            }
            ImageComposables.image(PainterResources.painterResource(backgroundRes, composerImpl, 0), "", androidx.compose.foundation.layout.b.c, null, DefaultValues.defaultSpacing, 0.0f, null, composerImpl, 25016, 104);
            composerImpl.endGroup(false);
        }
        // A non-null scope means this group can be recomposed; its block reruns the function with
        // the same arguments and the original changed bits.
        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ShowLogoBlock(formFactor, solidBackground, solidBackgroundForced, showLogo, showLogoForced, changed);
        }
    }

    public static final void viewModelHost(String destinationUid, String sourceUid, PaywallViewModel paywallViewModel, Composer composer, int changed) {
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(165991502);
        // The view model slot is forced to 128, its unchanged bit, so only the two ids can mark
        // this call changed; 147 is 1+2+16+128 and 146 drops bit 0, so skipping needs both ids
        // unchanged and bit 0 clear.
        int dirty = (composerImpl.changed(destinationUid) ? 4 : 2) | changed | (composerImpl.changed(sourceUid) ? 32 : 16) | 128;
        // Holds the view model handed to the restart block: the argument when skipped, otherwise
        // the one resolved below.
        PaywallViewModel scopeViewModel;
        if (!composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            composerImpl.skipToGroupEnd();
            scopeViewModel = paywallViewModel;
        } else {
            composerImpl.startDefaults();
            Object empty = ComposerConstants.empty;
            PaywallViewModel viewModel;
            // With bit 0 of changed set and defaults still valid, the caller's view model is
            // reused and none is resolved.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                viewModel = paywallViewModel;
            } else {
                // (dirty & 112) == 32 means sourceUid changed and (dirty & 14) == 4 means
                // destinationUid changed; either one rebuilds the remembered initializer, so it
                // captures the current ids.
                boolean invalid = (dirty & 112) == 32 | (dirty & 14) == 4;
                Object remembered = composerImpl.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new ScreenLambda(5, destinationUid, sourceUid);
                    composerImpl.updateRememberedValue(remembered);
                }
                Function1 function1 = (Function1) remembered;
                ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
                // Without a store owner there is nowhere to keep the view model, so the message
                // goes to Errors2.fail and the function returns.
                if (current == null) {
                    Errors2.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory = ViewModelFactories.resolve(ViewModelStoreOwnerDefaults.getViewModelProviderFactory(current), composerImpl);
                CreationExtras viewModelCreationExtras = ViewModelStoreOwnerDefaults.getViewModelCreationExtras(current);
                // The owner's creation extras are copied into a mutable set that adds the
                // remembered lambda, wrapped in ExtrasFactory, under initializerKey, so it reaches
                // ViewModelKt.viewModel with the rest of the extras.
                MutableCreationExtras mutableCreationExtras = new MutableCreationExtras(viewModelCreationExtras);
                mutableCreationExtras.set(ScreenshotStateKt.initializerKey, new ExtrasFactory(function1, 6));
                // The view model is fetched from the owner's store by its class, with no key,
                // using the resolved factory and the extras.
                viewModel = (PaywallViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(PaywallViewModel.class), current, (String) null, factory, mutableCreationExtras, composerImpl, 0, 0);
            }
            composerImpl.endDefaults();
            FormFactor formFactor = FormFactors.current(composerImpl);
            NavState controller = ScreenControllers.current(composerImpl);
            State uiState = StateCollectors.collectAsState(viewModel.getUiState(), composerImpl);
            State eventState = StateCollectors.collectAsState(viewModel.eventState, composerImpl);
            Unit unit = Unit.INSTANCE;
            // The controller effect's block is rebuilt when the view model, the controller or the
            // event state object changes; the effect itself is keyed on Unit.
            boolean controllerChanged = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(controller) | composerImpl.changed(eventState);
            Object controllerEffect = composerImpl.rememberedValue();
            if (controllerChanged || controllerEffect == empty) {
                ControllerEffect effect = new ControllerEffect(viewModel, controller, eventState, null, 17);
                composerImpl.updateRememberedValue(effect);
                controllerEffect = effect;
            }
            ComposeRuntime.launchedEffect(composerImpl, unit, (Function2) controllerEffect);
            boolean viewModelChanged = composerImpl.changedInstance(viewModel);
            Object startupEffect = composerImpl.rememberedValue();
            // The startup effect's block depends only on the view model instance.
            if (viewModelChanged || startupEffect == empty) {
                startupEffect = new PaywallStartupEffect(16, null, viewModel);
                composerImpl.updateRememberedValue(startupEffect);
            }
            ComposeRuntime.launchedEffect(composerImpl, unit, (Function2) startupEffect);
            // The third effect is keyed by uiState's effectKey, and its block is rebuilt when the
            // uiState object or the view model changes.
            Boolean effectKey = ((PaywallUiState) uiState.getValue()).effectKey;
            boolean stateChanged = composerImpl.changed(uiState) | composerImpl.changedInstance(viewModel);
            Object stateEffect = composerImpl.rememberedValue();
            if (stateChanged || stateEffect == empty) {
                stateEffect = new SuspendTaskRunner(viewModel, uiState, null, 26);
                composerImpl.updateRememberedValue(stateEffect);
            }
            ComposeRuntime.launchedEffect(composerImpl, effectKey, (Function2) stateEffect);
            // Load state is collected with IdleLoadState as its value until the flow emits.
            State loadStateValue = StateCollectors.collectWithInitial(viewModel.loadState, IdleLoadState.INSTANCE, null, composerImpl, 48, 2);
            // Bit 8 tells lifecycleBinding to compare the view model by instance, and the uiState
            // stability bits are shifted left by 3 into its second parameter's slot.
            lifecycleBinding(viewModel, (PaywallUiState) uiState.getValue(), (LoadState) loadStateValue.getValue(), composerImpl, PaywallUiState.STABILITY << 3 | 8);
            boolean actionChanged = composerImpl.changedInstance(viewModel);
            Object action = composerImpl.rememberedValue();
            if (actionChanged || action == empty) {
                action = new PaywallViewModelAction(viewModel, 10);
                composerImpl.updateRememberedValue(action);
            }
            ComposeCalls.backHandler(false, (Function0) action, composerImpl, 0, 1);
            boolean hasPendingScreen;
            // A screen state that is present but not yet consumed counts as pending; that flag
            // makes showLogoOrBackground draw the logo when no solid background is asked for.
            if (((PaywallUiState) uiState.getValue()).screenState != null && !((PaywallUiState) uiState.getValue()).screenConsumed) {
                hasPendingScreen = true;
            } else {
                hasPendingScreen = false;
            }
            showLogoOrBackground(formFactor, ((PaywallUiState) uiState.getValue()).solidBackground, ((PaywallUiState) uiState.getValue()).solidBackgroundForced, hasPendingScreen, ((PaywallUiState) uiState.getValue()).showLogoForced, composerImpl, 0);
            scopeViewModel = viewModel;
            // The content lambda is remembered under a fixed key and captures the pending flag,
            // uiState, form factor and view model; it is passed to LoadStateContainer.show
            // together with loadState.
            LoadStateContainer.show(viewModel.loadState, false, false, ComposeRuntime.rememberLambda(-1004391753, new ContentBody(hasPendingScreen, uiState, formFactor, viewModel, 4), composerImpl), composerImpl, 3072, 6);
        }
        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block passes the resolved view model as the third argument, so a rerun
            // from this scope receives it in place of the original argument.
            scope.block = new ContentLambda6(destinationUid, sourceUid, scopeViewModel, changed, 21);
        }
    }

    /**
     * Launches a registration coroutine built from uiState, the lifecycle and the view model,
     * keyed by the screen state, title resource and load state.
     */
    public static final void lifecycleBinding(PaywallViewModel viewModel, PaywallUiState uiState, LoadState loadingState, Composer composer, int changed) {
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(-1048297369);
        int dirty;
        // A slot's dirty bits are computed here only when the caller left them zero; bit 8, 64 or
        // 512 in changed switches that slot from changed() to changedInstance().
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(viewModel) : composerImpl.changedInstance(viewModel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? composerImpl.changed(uiState) : composerImpl.changedInstance(uiState)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= ((changed & 512) == 0 ? composerImpl.changed(loadingState) : composerImpl.changedInstance(loadingState)) ? 256 : 128;
        }
        // Even when skipping, the restart group is ended and the same restart block is registered
        // before returning.
        if (!composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            composerImpl.skipToGroupEnd();
            ScopeUpdate scope = composerImpl.endRestartGroup();
            if (scope != null) {
                scope.block = new LifecycleLambda(viewModel, uiState, loadingState, changed, 17);
            }
            return;
        }
        Context context = ((View) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalView())).getContext();
        Lifecycle lifecycle = null;
        // The view's context is tried first as the lifecycle source, and LocalLifecycleOwner is
        // read only when that context is not a LifecycleOwner.
        LifecycleOwner lifecycleOwner = context instanceof LifecycleOwner ? (LifecycleOwner) context : null;
        if (lifecycleOwner != null) {
            lifecycle = lifecycleOwner.getLifecycle();
        }
        // The two replace-group keys give the two lifecycle sources different group structures,
        // since only one of them reads a composition local.
        if (lifecycle == null) {
            composerImpl.startReplaceGroup(1903551632);
            lifecycle = ((LifecycleOwner) composerImpl.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner())).getLifecycle();
        } else {
            composerImpl.startReplaceGroup(1903548625);
        }
        composerImpl.endGroup(false);
        PaywallScreenState screenState = uiState.screenState;
        Integer titleRes = uiState.titleRes;
        // The coroutine block is rebuilt on a reported change (dirty bits 32 or 4), on a changed
        // instance for a slot flagged by 64 or 8, or on a new lifecycle.
        boolean invalid = ((dirty & 112) == 32 || (dirty & 64) != 0 && composerImpl.changedInstance(uiState))
                | composerImpl.changedInstance(lifecycle)
                | ((dirty & 14) == 4 || (dirty & 8) != 0 && composerImpl.changedInstance(viewModel));
        Object registration = composerImpl.rememberedValue();
        if (invalid || registration == ComposerConstants.empty) {
            registration = new PresentationRegistrationCoroutine(uiState, lifecycle, viewModel, null);
            composerImpl.updateRememberedValue(registration);
        }
        ComposeRuntime.launchedEffectWithKeys(screenState, titleRes, loadingState, (Function2) registration, composerImpl);
        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new LifecycleLambda(viewModel, uiState, loadingState, changed, 17);
        }
    }

    /** The screen's body under its header, scrolled by scroll (see ScreenBodies.body). */
    public static final void body(androidx.compose.foundation.ScrollState scroll, ContentData data, Composer composer, int changed) {
        ScreenBodies.body(scroll, data, composer, changed);
    }
}
