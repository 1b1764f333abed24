/*
 * Composes the catalog editor screen. It obtains four view models from the current
 * ViewModelStoreOwner and remembers panel state and two local states. It then starts a series of
 * keyed effects that connect those view models with the lifecycle, form factor, feature flags and
 * context, and finally shows the navigation bar and a scaffold whose body receives all of this
 * state. It follows the restart-group protocol: the body runs only when the change mask or the
 * composer calls for it, and the closing update block lets the runtime rerun the function.
 * Remembered slots are read by position, so the order of remember, changed and effect calls must
 * stay identical between compositions.
 */
package unnamed;

import androidx.compose.runtime.State;

import android.app.Activity;
import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelStoreOwnerDefaults;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import androidx.compose.runtime.MutableState;

public abstract class ScreenHost {
    public static final Set<SizeClass> defaultSizes = ArrayHelpers.toSet(new SizeClass[]{new SizeClass(2), new SizeClass(1)});
    public static final FormFactor defaultDevice = FormFactor.TabletPortrait;

    /**
     * editorViewModel acts as a default parameter: the passed value is replaced by the owner's
     * instance unless the defaults block is skipped. changedFlags carries the caller's change bits
     * for the parameters.
     */
    public static final void CatalogScreen(
            final ShowOriginalViewModel showOriginalViewModel,
            EditorViewModel editorViewModel,
            Composer composer,
            final int changedFlags
    ) {
        ComposerImpl composer2 = ComposerImpl.of(composer);
        composer2.startRestartGroup(-636340253);
        // Adds the composer's verdict for showOriginalViewModel, 4 if changed and 2 if not, plus
        // the constant 16, which falls in the bits that -113 later clears.
        int changed2 = changedFlags | (composer2.changed(showOriginalViewModel) ? 4 : 2) | 16;
        // The body is skipped only when the composer allows it and the bits 1, 2 and 16 read
        // exactly 2 and 16 with 1 clear. For example, a changed showOriginalViewModel contributes
        // 4 instead of 2, so the body runs.
        if (composer2.shouldExecute(changed2 & 1, (changed2 & 19) != 18)) {
            composer2.startDefaults();
            int changed;
            // The editor view model is resolved from the owner unless the defaults are kept
            if ((changedFlags & 1) != 0 && !composer2.getSkipping()) {
                composer2.skipToGroupEnd();
                // -113 is the complement of 112 and clears mask bits 16, 32 and 64, the slot used
                // for the second parameter.
                changed = changed2 & -113;
            } else {
                // Resolving a view model needs an owner; without one, Errors2.fail is called with
                // this message and the function returns.
                ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer2, LocalViewModelStoreOwner.$stable);
                if (current == null) {
                    Errors2.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory createFactory = ViewModelFactoryHelper.createFactory(ViewModelStoreOwnerDefaults.getViewModelProviderFactory(current), composer2);
                CreationExtras viewModelCreationExtras = ViewModelStoreOwnerDefaults.getViewModelCreationExtras(current);
                // No extra key is given, so the same owner hands back the same EditorViewModel
                // instance on later compositions.
                editorViewModel = (EditorViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(EditorViewModel.class), current, (String) null, createFactory, viewModelCreationExtras, composer2, 0, 0);
                changed = changed2 & -113;
            }
            composer2.endDefaults();
            // The owner is fetched again for each view model instead of reusing the defaults
            // block's lookup, because that block may have been skipped.
            ViewModelStoreOwner current2 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer2, LocalViewModelStoreOwner.$stable);
            if (current2 == null) {
                Errors2.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ViewModelProvider.Factory createFactory2 = ViewModelFactoryHelper.createFactory(ViewModelStoreOwnerDefaults.getViewModelProviderFactory(current2), composer2);
            CreationExtras viewModelCreationExtras2 = ViewModelStoreOwnerDefaults.getViewModelCreationExtras(current2);
            EditorViewModel2 viewModel2 = (EditorViewModel2) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(EditorViewModel2.class), current2, (String) null, createFactory2, viewModelCreationExtras2, composer2, 0, 0);
            ViewModelStoreOwner current3 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer2, LocalViewModelStoreOwner.$stable);
            if (current3 == null) {
                Errors2.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ViewModelProvider.Factory createFactory3 = ViewModelFactoryHelper.createFactory(ViewModelStoreOwnerDefaults.getViewModelProviderFactory(current3), composer2);
            CreationExtras viewModelCreationExtras3 = ViewModelStoreOwnerDefaults.getViewModelCreationExtras(current3);
            DeviceStateViewModel viewModel3 = (DeviceStateViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(DeviceStateViewModel.class), current3, (String) null, createFactory3, viewModelCreationExtras3, composer2, 0, 0);
            ViewModelStoreOwner current4 = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer2, LocalViewModelStoreOwner.$stable);
            if (current4 == null) {
                Errors2.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ViewModelProvider.Factory createFactory4 = ViewModelFactoryHelper.createFactory(ViewModelStoreOwnerDefaults.getViewModelProviderFactory(current4), composer2);
            CreationExtras viewModelCreationExtras4 = ViewModelStoreOwnerDefaults.getViewModelCreationExtras(current4);
            PmfRateViewModel viewModel4 = (PmfRateViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(PmfRateViewModel.class), current4, (String) null, createFactory4, viewModelCreationExtras4, composer2, 0, 0);
            EditorViewModel editorViewModel2 = editorViewModel;
            // empty marks a slot that was never written. Each unkeyed block here creates its value
            // on first composition and reuses it afterwards.
            Object rememberedValue = composer2.rememberedValue();
            Object empty = ComposerSlots.empty;
            if (rememberedValue == empty) {
                // Built from the panel-open flow of the editor view model present at first
                // composition; a later EditorViewModel instance does not rebuild it.
                rememberedValue = new PanelState(editorViewModel2.getPanelOpenFlow());
                composer2.updateRememberedValue(rememberedValue);
            }
            PanelState panelState = (PanelState) rememberedValue;
            Object rememberedValue2 = composer2.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new PanelSelection();
                composer2.updateRememberedValue(rememberedValue2);
            }
            PanelSelection panelSelection = (PanelSelection) rememberedValue2;
            State rememberStateOf = MiscHelpers.rememberStateOf(viewModel3.toolState, composer2);
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer2.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            Context context = (Context) composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            EditorViewModel editorViewModel3 = editorViewModel2;
            // Null whenever the local context is not itself an Activity; that null is later passed
            // to EditorCoroutineTask.
            Activity activity = context instanceof Activity ? (Activity) context : null;
            boolean primaryFlag = ((PrimaryFlag) composer2.consume(PrimaryFlagLocal.local)).isEnabled();
            boolean secondaryFlag = ((SecondaryFlag) composer2.consume(SecondaryFlagLocal.local)).isEnabled();
            Object rememberedValue3 = composer2.rememberedValue();
            if (rememberedValue3 == empty) {
                // Takes the editState of the tool state at first composition and keeps that same
                // MutableState afterwards, even if toolState later holds a different one.
                rememberedValue3 = ((ToolScreenUIState) rememberStateOf.getValue()).editState;
                composer2.updateRememberedValue(rememberedValue3);
            }
            MutableState mutableState = (MutableState) rememberedValue3;
            NavState createParams = ImageRequestFactory.createParams(composer2);
            FormFactor currentFormFactor = ScreenSizeProvider.currentFormFactor(composer2);
            PmfRateViewModel viewModel5 = viewModel4;
            Object rememberedValue4 = composer2.rememberedValue();
            if (rememberedValue4 == empty) {
                // A Boolean state that starts false and is handed to the scaffold body.
                rememberedValue4 = MiscHelpers.createState(Boolean.FALSE);
                composer2.updateRememberedValue(rememberedValue4);
            }
            final MutableState mutableState2 = (MutableState) rememberedValue4;
            Unit unit = Unit.INSTANCE;
            // Bits of the changed mask that track showOriginalViewModel
            int showOriginalBits = changed & 14;
            // A masked value of 4 means the caller already reported a change; otherwise the
            // composer compares against the last recorded value.
            boolean showOriginalChanged = showOriginalBits == 4 || composer2.changed(showOriginalViewModel);
            Object rememberedValue15 = composer2.rememberedValue();
            if (showOriginalChanged || rememberedValue15 == empty) {
                rememberedValue15 = new ScreenEffectLambda(showOriginalViewModel, null, 1);
                composer2.updateRememberedValue(rememberedValue15);
            }
            // The effect key is Unit and never varies; the lambda rebuilt above carries the
            // current showOriginalViewModel.
            ComposeRuntime.effect(composer2, unit, (Function2) rememberedValue15);
            // Each keyed block follows one pattern: the lambda is rebuilt when any listed input
            // changed or the slot is empty, stored, and then passed to an effect. The checks are
            // joined with | rather than ||, so every changed call runs and consumes its slot;
            // short-circuiting would shift the slots read later. The form factor is compared by
            // its ordinal.
            boolean changed3 = composer2.changed(currentFormFactor.ordinal()) | composer2.changed(editorViewModel3);
            Object rememberedValue5 = composer2.rememberedValue();
            if (changed3 || rememberedValue5 == empty) {
                Object suspendTaskRunner = new SuspendTaskRunner(currentFormFactor, editorViewModel3, null, 21);
                composer2.updateRememberedValue(suspendTaskRunner);
                rememberedValue5 = suspendTaskRunner;
            }
            // Unlike the others, this effect is keyed on the form factor itself.
            ComposeRuntime.effect(composer2, currentFormFactor, (Function2) rememberedValue5);
            // Both feature flags and the context feed a single coroutine lambda.
            boolean changed4 = composer2.changed(primaryFlag) | composer2.changed(secondaryFlag) | composer2.changed(context);
            Object rememberedValue6 = composer2.rememberedValue();
            if (changed4 || rememberedValue6 == empty) {
                Object flagUpdateCoroutine = new FlagUpdateCoroutine(primaryFlag, secondaryFlag, context, null);
                composer2.updateRememberedValue(flagUpdateCoroutine);
                rememberedValue6 = flagUpdateCoroutine;
            }
            ComposeRuntime.effect(composer2, unit, (Function2) rememberedValue6);
            boolean changed5 = composer2.changed(editorViewModel3) | composer2.changed(lifecycleOwner);
            Object rememberedValue7 = composer2.rememberedValue();
            if (changed5 || rememberedValue7 == empty) {
                Object lambdaDispatcher = new LambdaDispatcher(21, lifecycleOwner, editorViewModel3);
                composer2.updateRememberedValue(lambdaDispatcher);
                rememberedValue7 = lambdaDispatcher;
            }
            // A lifecycle observer built from the owner and the editor view model, rebuilt when
            // either of them changes.
            ComposeRuntime.lifecycleEffect(lifecycleOwner, (Function1) rememberedValue7, composer2);
            boolean changed6 = composer2.changed(viewModel2);
            EditorViewModel editorViewModel4 = editorViewModel3;
            boolean changed7 = changed6 | composer2.changed(editorViewModel4) | composer2.changed(createParams) | composer2.changed(primaryFlag) | composer2.changed(context) | (showOriginalBits == 4 || composer2.changed(showOriginalViewModel));
            Object rememberedValue8 = composer2.rememberedValue();
            if (changed7 || rememberedValue8 == empty) {
                Object screenEffectLambda2 = new ScreenEffectLambda2(viewModel2, editorViewModel4, createParams, primaryFlag, context, showOriginalViewModel, null);
                composer2.updateRememberedValue(screenEffectLambda2);
                rememberedValue8 = screenEffectLambda2;
            }
            ComposeRuntime.effect(composer2, unit, (Function2) rememberedValue8);
            EditorViewModel editorViewModel5 = editorViewModel4;
            boolean changed8 = composer2.changed(editorViewModel5) | composer2.changed(createParams) | composer2.changed(context) | (showOriginalBits == 4 || composer2.changed(showOriginalViewModel)) | composer2.changed(primaryFlag) | composer2.changed(viewModel5) | composer2.changed(panelState);
            Object rememberedValue9 = composer2.rememberedValue();
            if (changed8 || rememberedValue9 == empty) {
                // This lambda captures panelState and the rate view model in addition to the
                // editor inputs.
                Object panelSyncLambda = new EditorLaunchBlock(editorViewModel5, createParams, context, showOriginalViewModel, primaryFlag, viewModel5, panelState, null);
                composer2.updateRememberedValue(panelSyncLambda);
                rememberedValue9 = panelSyncLambda;
            }
            ComposeRuntime.effect(composer2, unit, (Function2) rememberedValue9);
            boolean changed9 = composer2.changed(viewModel3) | composer2.changed(panelState);
            Object rememberedValue10 = composer2.rememberedValue();
            if (changed9 || rememberedValue10 == empty) {
                // Connects the device-state view model with the remembered panel state.
                Object suspendTask2 = new SuspendTask2(viewModel3, panelState, null, 15);
                composer2.updateRememberedValue(suspendTask2);
                rememberedValue10 = suspendTask2;
            }
            ComposeRuntime.effect(composer2, unit, (Function2) rememberedValue10);
            boolean changed10 = composer2.changed(editorViewModel5) | composer2.changed(panelState) | composer2.changed(currentFormFactor.ordinal());
            Object rememberedValue11 = composer2.rememberedValue();
            if (changed10 || rememberedValue11 == empty) {
                // panelSelection is not among the keys because its remembered object keeps one
                // identity for the life of the composition.
                Object suspendTask3 = new SuspendTask3(editorViewModel5, panelState, panelSelection, currentFormFactor, null, 26);
                composer2.updateRememberedValue(suspendTask3);
                rememberedValue11 = suspendTask3;
            }
            ComposeRuntime.effect(composer2, unit, (Function2) rememberedValue11);
            boolean changed11 = composer2.changed(primaryFlag) | composer2.changed(viewModel5) | composer2.changed(activity) | composer2.changed(context);
            Object rememberedValue12 = composer2.rememberedValue();
            if (changed11 || rememberedValue12 == empty) {
                // activity may be null here, as noted where it is derived.
                Object editorCoroutineTask = new EditorCoroutineTask(primaryFlag, viewModel5, activity, context, null, 2);
                composer2.updateRememberedValue(editorCoroutineTask);
                rememberedValue12 = editorCoroutineTask;
            }
            ComposeRuntime.effect(composer2, unit, (Function2) rememberedValue12);
            // Composed after the effects above, with the panel flow state and EditorViewModel2; 64
            // is passed as its change-flags argument.
            SidebarMenuHolder.NavBar(panelState.panelFlowState, viewModel2, composer2, 64);
            final EditorViewModel2 editorViewModel6 = viewModel2;
            boolean changed12 = composer2.changed(editorViewModel5) | (showOriginalBits == 4 || composer2.changed(showOriginalViewModel)) | composer2.changed(editorViewModel6);
            Object rememberedValue13 = composer2.rememberedValue();
            if (changed12 || rememberedValue13 == empty) {
                Object viewModelSyncTask = new ViewModelSyncTask(editorViewModel5, showOriginalViewModel, editorViewModel6, null, 9);
                composer2.updateRememberedValue(viewModelSyncTask);
                rememberedValue13 = viewModelSyncTask;
            }
            ComposeRuntime.effect(composer2, unit, (Function2) rememberedValue13);
            EditorViewModel editorViewModel7 = editorViewModel5;
            boolean changed13 = composer2.changed(editorViewModel7);
            Object rememberedValue14 = composer2.rememberedValue();
            if (changed13 || rememberedValue14 == empty) {
                // A bound reference to onBackToCatalog on the current editor view model, rebuilt
                // only when that instance changes, so the back handler otherwise keeps the same
                // lambda.
                Object actionDispatcher3 = new ActionDispatcher3(0, editorViewModel7, EditorViewModel.class, "onBackToCatalog", "onBackToCatalog()V", 0, 13);
                composer2.updateRememberedValue(actionDispatcher3);
                rememberedValue14 = actionDispatcher3;
            }
            // Back presses run the remembered onBackToCatalog reference.
            EdgeStretchCalc.installBackHandler(false, (Function0) rememberedValue14, composer2, 0, 1);
            EditorViewModel editorViewModel8 = editorViewModel7;
            // The scaffold's sidebar comes from the editor view model. Its body is a composable
            // lambda with a fixed key that holds every piece of state built above, including both
            // local MutableStates.
            ScaffoldHost.Scaffold(editorViewModel8.getSidebar(), ComposeRuntime.composableLambda(1772012680, new EditorScreenBody(editorViewModel8, secondaryFlag, currentFormFactor, panelState, panelSelection, showOriginalViewModel, editorViewModel6, viewModel5, mutableState2, mutableState), composer2), composer2, 48);
            // Writes the resolved view model back so the restart block below reruns with it rather
            // than the caller's original argument.
            editorViewModel = editorViewModel8;
        } else {
            // When the body is skipped, nothing above runs, including the view model lookups and
            // effect setup.
            composer2.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // When the group can restart, the runtime reruns CatalogScreen through this block with
            // the same showOriginalViewModel, flags and view model.
            endRestartGroup.updateBlock = new ScreenHostUpdate(showOriginalViewModel, changedFlags, 6, editorViewModel);
        }
    }
}
