/*
 * Composable that renders a saturation and vibrance slider card bound to a
 * VibranceSaturationViewModel. It resolves the view model from the current ViewModelStoreOwner
 * unless the caller's flags say a supplied one should be kept, collects the view model's state
 * flow with lifecycle awareness, and starts a launched effect. Slider callbacks are cached in the
 * composer's remembered slots and rebuilt only when the view model or context changes. At the end
 * it registers a restart block so the runtime can recompose this card alone with the same
 * arguments.
 */
package unnamed;

import androidx.compose.runtime.State;

import kotlinx.coroutines.flow.StateFlow;

import androidx.compose.runtime.EffectsKt;

import androidx.compose.runtime.ScopeUpdateScope;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelStoreOwnerDefaults;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;
public abstract class ViewModelPanels {
    public static final void ViewModelCard(final VibranceSaturationViewModel viewModel, Composer composer, final int i) {
        int i2;
        VibranceSaturationViewModel filterViewModel;
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(-309185519);
        // Bit 1 is forced on, so the second check is true only when bit 0 of i is set: i = 0 gives
        // 2 and false, i = 1 gives 3 and true.
        i2 = i | 0x2;
        if (composerImpl.shouldExecute(i2 & 0x1, (i2 & 0x3) != 0x2)) {
            composerImpl.startDefaults();
            // With bit 0 set and the composer not skipping, defaults are skipped and the caller's
            // view model is kept; otherwise one is fetched from the current ViewModelStoreOwner.
            if ((i & 0x1) != 0x0 && !composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                filterViewModel = viewModel;
            }
            else {
                final ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
                // Without an owner the method returns at once, emitting no slider.
                if (owner == null) {
                    Errors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                final ViewModelProvider.Factory factory = ViewModelFactoryHelper.createFactory(ViewModelStoreOwnerDefaults.getViewModelProviderFactory(owner), composerImpl);
                final CreationExtras viewModelCreationExtras = ViewModelStoreOwnerDefaults.getViewModelCreationExtras(owner);
                // The view model is looked up by class with a null key, using the owner's default
                // factory and creation extras.
                filterViewModel = (VibranceSaturationViewModel)ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(VibranceSaturationViewModel.class), owner, null, factory, viewModelCreationExtras, composerImpl, 0, 0);
            }
            ComposerImpl composerImpl2 = composerImpl;
            composerImpl.endDefaults();
            // The trailing 7 marks the three null arguments as defaults, letting the library
            // choose the lifecycle owner, minimum state and coroutine context.
            final State state = FlowExtKt.collectAsStateWithLifecycle((StateFlow)filterViewModel.state, (LifecycleOwner)null, (Lifecycle.State)null, (CoroutineContext)null, (Composer)composerImpl, 0, 7);
            Object rememberedValue2 = composerImpl.rememberedValue();
            final Object empty = ComposerConstants.EMPTY;
            // The coroutine scope is created only while the slot still holds the EMPTY sentinel,
            // so it survives recompositions.
            if (rememberedValue2 == empty) {
                rememberedValue2 = ComposeRuntime.rememberCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            final CoroutineScope coroutineScope2 = (CoroutineScope)rememberedValue2;
            final Context context = (Context)composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            final Unit key = Unit.INSTANCE;
            final boolean changed = composerImpl2.changed(filterViewModel);
            // The non-short-circuit | makes both changed calls run on every pass, so each recorded
            // value is compared and updated each time.
            final boolean b2 = composerImpl.changed(context) | changed;
            Object updateRememberedValue2 = composerImpl.rememberedValue();
            // The effect block is rebuilt when the view model or context changes or the slot is
            // empty; the Unit key stays constant.
            if (b2 || updateRememberedValue2 == empty) {
                updateRememberedValue2 = new LaunchLambda(filterViewModel, context, null, 1);
                composerImpl.updateRememberedValue(updateRememberedValue2);
            }
            ComposeRuntime.LaunchedEffect(composerImpl, key, (Function2)updateRememberedValue2);
            final Modifier paddedModifier = DefaultStyles.padding(androidx.compose.foundation.layout.b.h(EmptyModifier.INSTANCE, 204.0f), 10.0f);
            final float fraction = 1.0f;
            final Modifier modifier = androidx.compose.foundation.layout.b.f(paddedModifier, fraction);
            // Slider positions come straight from the view model's float states, and the enabled
            // flag from the collected state value.
            final float floatValue = filterViewModel.saturationState.getFloatValue();
            final float floatValue2 = filterViewModel.vibranceState.getFloatValue();
            final boolean a2 = ((EnabledState)state.getValue()).enabled;
            final boolean changed2 = composerImpl2.changed(context);
            final boolean b3 = composerImpl.changed(filterViewModel) | changed2;
            Object updateRememberedValue3 = composerImpl.rememberedValue();
            // Callbacks that capture the context depend on both context and view model; the two
            // SwitchSetter ones, built from the view model alone, depend only on it.
            if (b3 || updateRememberedValue3 == empty) {
                updateRememberedValue3 = new VibranceSaturationChange(context, filterViewModel, 2);
                composerImpl.updateRememberedValue(updateRememberedValue3);
            }
            final Function1 function1 = (Function1)updateRememberedValue3;
            final boolean changed3 = composerImpl2.changed(filterViewModel);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (changed3 || rememberedValue3 == empty) {
                rememberedValue3 = new SwitchSetter(filterViewModel, 14);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            final Function1 function2 = (Function1)rememberedValue3;
            final boolean changed4 = composerImpl2.changed(context);
            final boolean b4 = composerImpl.changed(filterViewModel) | changed4;
            Object updateRememberedValue4 = composerImpl.rememberedValue();
            if (b4 || updateRememberedValue4 == empty) {
                updateRememberedValue4 = new VibranceSaturationChange(context, filterViewModel, 3);
                composerImpl.updateRememberedValue(updateRememberedValue4);
            }
            final Function1 function3 = (Function1)updateRememberedValue4;
            final boolean changed5 = composerImpl2.changed(filterViewModel);
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (changed5 || rememberedValue4 == empty) {
                rememberedValue4 = new SwitchSetter(filterViewModel, 15);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            final Function1 function4 = (Function1)rememberedValue4;
            final boolean changed6 = composerImpl2.changed(filterViewModel);
            final boolean b5 = composerImpl.changed(context) | changed6;
            Object updateRememberedValue5 = composerImpl.rememberedValue();
            if (b5 || updateRememberedValue5 == empty) {
                updateRememberedValue5 = new SaturationCallback(filterViewModel, context, 1);
                composerImpl.updateRememberedValue(updateRememberedValue5);
            }
            final Function0 function5 = (Function0)updateRememberedValue5;
            final boolean changed7 = composerImpl2.changed(context);
            final boolean b6 = composerImpl.changed(filterViewModel) | changed7;
            Object updateRememberedValue6 = composerImpl.rememberedValue();
            if (b6 || updateRememberedValue6 == empty) {
                updateRememberedValue6 = new SaturationCallback(context, filterViewModel, 3);
                composerImpl.updateRememberedValue(updateRememberedValue6);
            }
            // Arguments pair saturation with its two callbacks and vibrance with its two, then two
            // no-argument callbacks, 0.0f, the enabled flag and a change mask of 6.
            ComposeSupport.SaturationSlider(modifier, floatValue, function1, function2, floatValue2, function3, function4, function5, 0.0f, a2, (Function0)updateRememberedValue6, composerImpl, 6);
        }
        else {
            // When skipping, the previous output stands and the passed view model is kept for the
            // restart block.
            composerImpl.skipToGroupEnd();
            filterViewModel = viewModel;
        }
        final ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        // When the composer returns a scope, its block is set to replay this card with the same
        // view model and flags.
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposeLambda4(filterViewModel, i, 11);
        }
    }
}
