/*
 * Composable helpers for pack panels. AnimatedPanel keeps an open flag and an enabled flag in
 * remembered state, passes OpenStateEffect to ComposeRuntime.p with isOpen and ResumeLauncher to
 * ComposeRuntime.r with both flags, then registers a restart thunk. rememberPackState gets a
 * SessionViewModel2, maps the FilterKind to a StoragePathKind and builds a combined pack flow. It
 * collects that flow with the lifecycle and returns an AppCompatActivity3 holding the state and
 * the download and retry actions, or null.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelStoreOwnerDefaults;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public abstract class PackViewModelKt
{
    /**
     * changed carries the caller's mask. Each parameter adds its own bit pair from the g, d, h and
     * f checks; isOpen, for example, adds 4 or 2, and content adds 1048576 or 524288.
     */
    public static final void AnimatedPanel(boolean isOpen,
                                              boolean isEnabled,
                                              int page,
                                              Function0 onPrimaryClick,
                                              int rating,
                                              Function0 onSecondaryClick,
                                              Function1 content,
                                              Composer composer,
                                              int changed) {
        // getClass() makes a null callback or content throw NullPointerException before any
        // composer call.
        onPrimaryClick.getClass();
        onSecondaryClick.getClass();
        content.getClass();
        ComposerImpl composer2 = ComposerImpl.of(composer);
        composer2.g0(819753149);
        // Example: with changed = 0 and every check false, i = 2 | 16 | 128 | 1024 | 8192 | 65536
        // | 524288 = 599186, so shouldSkip is false.
        int i = changed
                | (composer2.g(isOpen) ? 4 : 2)
                | (composer2.g(isEnabled) ? 32 : 16)
                | (composer2.d(page) ? 256 : 128)
                | (composer2.h(onPrimaryClick) ? 2048 : 1024)
                | (composer2.d(rating) ? 16384 : 8192)
                | (composer2.h(onSecondaryClick) ? 131072 : 65536)
                | (composer2.f(content) ? 1048576 : 524288);
        boolean shouldSkip = (599187 & i) != 599186;
        if (composer2.U(i & 1, shouldSkip)) {
            Object defaultState = composer2.P();
            Object emptyKey = EmptySlot.a;
            if (defaultState == emptyKey) {
                // openState is seeded from isOpen only when it is first created; later isOpen
                // values do not reset it here.
                defaultState = MiscHelpers.createState(isOpen);
                composer2.o0(defaultState);
            }
            MutableState openState = (MutableState) defaultState;
            Object defaultState2 = composer2.P();
            if (defaultState2 == emptyKey) {
                // enabledState always starts false, and its current value is passed to
                // ComposeRuntime.r below.
                defaultState2 = MiscHelpers.createState(Boolean.FALSE);
                composer2.o0(defaultState2);
            }
            MutableState enabledState = (MutableState) defaultState2;
            // page and rating are wrapped by updateState, and ResumeLauncher receives these state
            // objects rather than the raw ints.
            MutableState updatedPage = MiscHelpers.updateState(page, composer2);
            MutableState updatedRating = MiscHelpers.updateState(rating, composer2);
            Boolean current = isOpen;
            // keyChanged is true only when the isOpen bits equal 4, that is when g(isOpen)
            // returned true.
            boolean keyChanged = (14 & i) == 4;
            Object effect = composer2.P();
            // Both branches call ComposeRuntime.p with isOpen; only the Function2 object can
            // differ.
            if (!keyChanged && effect != emptyKey) {
                ComposeRuntime.p(composer2, current, (Function2) effect);
            } else {
                effect = new OpenStateEffect(isOpen, openState, enabledState, null);
                composer2.o0(effect);
                ComposeRuntime.p(composer2, current, (Function2) effect);
            }

            // getClass() throws if enabledState holds null.
            Boolean enabledValue = (Boolean) enabledState.getValue();
            enabledValue.getClass();
            Boolean currentEnabled = isEnabled;
            boolean zeroState = false;

            // ResumeLauncher is rebuilt when onPrimaryClick's bits are 2048, isEnabled's are 32, f
            // returns true for either state object, onSecondaryClick's bits are 131072 or
            // content's are 1048576; zeroState is always false.
            boolean shouldSkip2 = (i & 7168) == 2048
                    | ((i & 112) == 32 | composer2.f(updatedPage))
                    | composer2.f(updatedRating)
                    | (458752 & i) == 131072
                    | ((i & 3670016) == 1048576 ? true : zeroState);
            Object effect3 = composer2.P();
            if (shouldSkip2 || effect3 == emptyKey) {
                effect3 = new ResumeLauncher(
                        isEnabled, content, enabledState, onPrimaryClick, onSecondaryClick, updatedPage, updatedRating, null);
                composer2.o0(effect3);
            }
            // ComposeRuntime.r receives the current enabled value and isEnabled together with the
            // launcher.
            ComposeRuntime.r(enabledValue, currentEnabled, (Function2) effect3, composer2);

        } else {
            composer2.X();
        }

        // The thunk captures the parameters and the caller's changed value, not the computed mask
        // i.
        RestartScope scope = composer2.u();
        if (scope != null) {
            scope.d = new ComposableThunk(
                    isOpen, isEnabled, page, onPrimaryClick, rating, onSecondaryClick, content, changed);
        }
    }

    /**
     * Returns null in three cases: no ViewModelStoreOwner is provided, filterKind has an ordinal
     * outside 0-2, or no PackState has arrived and preset is not running.
     */
    public static final AppCompatActivity3 rememberPackState(FilterKind filterKind, EraseCallbacks preset, Composer composer)
    {
        // preset is checked for null up front, but filterKind is first read only when the mapping
        // below is computed.
        preset.getClass();
        ComposerImpl composer2 = ComposerImpl.of(composer);
        composer2.e0(-1429652179);

        LocalViewModelStoreOwner localOwner = LocalViewModelStoreOwner.INSTANCE;
        int composedValue = LocalViewModelStoreOwner.$stable;

        ViewModelStoreOwner owner = localOwner.getCurrent(composer2, composedValue);
        if (owner == null) {
            Errors2.r("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            return null;
        }
        ViewModelProvider.Factory viewModelProviderFactory = ViewModelStoreOwnerDefaults.getViewModelProviderFactory(owner);
        // The owner's default factory passes through ViewModelFactoryHelper.a before use.
        viewModelProviderFactory = ViewModelFactoryHelper.a(viewModelProviderFactory, composer2);
        CreationExtras creationExtras = ViewModelStoreOwnerDefaults.getViewModelCreationExtras(owner);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(SessionViewModel2.class);

        // SessionViewModel2 comes from the owner's store, built with that factory and the owner's
        // creation extras.
        SessionViewModel2 viewModel = (SessionViewModel2) ViewModelKt.viewModel(
                viewModelClass, owner, null, viewModelProviderFactory, creationExtras, composer2, 0, 0);

        Object mappingState = composer2.P();
        Object emptyKey = EmptySlot.a;
        // The kind mapping is computed once and reused, so a later filterKind with another ordinal
        // does not change it.
        if (mappingState == emptyKey) {
            switch(filterKind.ordinal())
            {
                case 0:
                    mappingState = StoragePathKind.SKIES;
                    break;

                case 1:
                    mappingState = StoragePathKind.FILTERS;
                    break;

                case 2:
                    mappingState = StoragePathKind.PRESETS;
                    break;

                default:
                    Errors2.g();
                    return null;
            }
            composer2.o0(mappingState);
        }

        StoragePathKind mappingState2 = (StoragePathKind)mappingState;
        // PackViewModelEffect is rebuilt when h returns true for the view model or d for the kind
        // ordinal, then passed to ComposeRuntime.p with the kind.
        boolean shouldFlow = composer2.h(viewModel) | composer2.d(mappingState2.ordinal());
        Object flowState = composer2.P();
        if (shouldFlow || flowState == emptyKey) {
            flowState = new PackViewModelEffect(viewModel, mappingState2, null, 0);
            composer2.o0(flowState);
        }

        ComposeRuntime.p(composer2, mappingState2, (Function2) flowState);

        // The combined flow is rebuilt only on the kind-ordinal check. It starts from the pair
        // (Pending, 0) and folds storage updates for this kind with PreferencesMerger.
        int kindKey = mappingState2.ordinal();
        boolean shouldMap = composer2.d(kindKey);
        Object mappedState = composer2.P();
        if (shouldMap || mappedState == emptyKey) {
            viewModel.getClass();
            Flow packsFlow = viewModel.c;
            Integer initialCount = 0;
            Pair initial = new Pair<>(Pending.INSTANCE, initialCount);
            // The storage flow comes from the view model's a, cast to AssetsDeliveryManager, and
            // KindFlow wraps it with this kind and variant 1.
            StateFlow storageFlow = ((AssetsDeliveryManager) viewModel.a).getStorageFlow();
            KindFlow kindFlow = new KindFlow(storageFlow, mappingState2, 1);
            PreferencesMerger merger = new PreferencesMerger(3, 1, null);
            Flow accumulated = FlowKt.runningFold(kindFlow, initial, merger);
            // AnimationSpecs.p joins the view model's c flow, the folded flow wrapped by
            // FlowSource2 variant 12, and b.c() through ResultMappingLambda; AnimationSpecs.t
            // wraps the result.
            mappedState = AnimationSpecs.t(AnimationSpecs.p(packsFlow, new FlowSource2(accumulated, 12), viewModel.b.c(), new ResultMappingLambda(4, 3, null)));
            composer2.o0(mappedState);
        }

        // The initial value given is null, so the state reads null until the flow emits; 48 and 14
        // are the masks passed.
        State stateFlag = FlowExtKt.collectAsStateWithLifecycle((Flow) mappedState, (Object) null, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, (Composer) composer2, 48, 14);

        boolean hasFlag;
        // hasFlag records only whether any PackState has arrived yet.
        if ((PackState) stateFlag.getValue() != null) {
            hasFlag = true;
        } else {
            hasFlag = false;
        }

        Boolean valueFlag = hasFlag;
        boolean sameFlag = composer2.h(preset);
        boolean sameValue = composer2.g(hasFlag);
        Object effectState = composer2.P();
        // PackReloadEffect is rebuilt when h(preset) or g(hasFlag) returns true, and
        // ComposeRuntime.p receives hasFlag with it.
        if (sameFlag || sameValue || effectState == emptyKey) {
            effectState = new PackReloadEffect(preset, hasFlag, null, 5);
            composer2.o0(effectState);
        }

        ComposeRuntime.p(composer2, valueFlag, (Function2) effectState);

        // preset's running state is cast to MutableStateFlow and collected with the default
        // lifecycle arguments, masks 0 and 7.
        State stateFlow = FlowExtKt.collectAsStateWithLifecycle((StateFlow) (MutableStateFlow) preset.getRunningState(), (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, (Composer) composer2, 0, 7);

        // With no PackState yet, a running preset (its running state true) yields ProgressState(100); a false one makes the
        // method return null. A null Boolean in that state throws on unboxing.
        PackState mappingFlag = (PackState) stateFlag.getValue();
        if (mappingFlag == null) {
            PackState mappedValue = new ProgressState(100);
            Boolean flagValue = (Boolean) stateFlow.getValue();
            if (flagValue)
                mappingFlag = mappedValue;
            else
                mappingFlag = null;

            if (mappingFlag == null) {
                composer2.q(false);
                return null;
            }
        }

        // Both click actions are rebuilt only when h returns true for the view model, and they
        // bind the methods named onDownloadClick and onRetryClick with variants 18 and 19.
        boolean sameValue2 = composer2.h(viewModel);
        Object downloadState = composer2.P();
        if (sameValue2 || downloadState == emptyKey) {
            downloadState = new SwitchedReceiverCall(0, viewModel, SessionViewModel2.class, "onDownloadClick", "onDownloadClick()V", 0, 18);
            composer2.o0(downloadState);
        }
        Function0 downloadAction = (Function0) downloadState;

        boolean sameValue3 = composer2.h(viewModel);
        Object retryState = composer2.P();
        if (sameValue3 || retryState == emptyKey) {
            SwitchedReceiverCall retryCall = new SwitchedReceiverCall(0, viewModel, SessionViewModel2.class, "onRetryClick", "onRetryClick()V", 0, 19);
            composer2.o0(retryCall);
            retryState = retryCall;
        }
        Function0 retryAction = (Function0) retryState;
        AppCompatActivity3 pack = new AppCompatActivity3(mappingFlag, downloadAction, retryAction);
        composer2.q(false);
        return pack;
    }
}
