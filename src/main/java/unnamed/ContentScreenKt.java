/*
 * Assembles a Compose screen around a CloudSyncViewModel. ScreenContent resolves that model and a
 * SurveyViewModel, turns their flows into State holders and registers a series of effects. It then
 * lays out a full-size root box holding the header, a pull-to-refresh area, a bottom bar, at most
 * one dialog picked by the type of the current dialog state, the ScreenPanel side panel, confirm
 * and sync overlays and a loading indicator, followed by back handling. The selectionAnchor and
 * actionTarget holders are shared: ScreenPanel's callbacks are built around them, and ConfirmPopup
 * and SyncOverlay read them on later passes. ContentColumn wraps the full-page dialog states in a
 * box whose pointer input uses PointerHandlers.consumeAll, and viewState, isDialogOpen and
 * readBoolean unwrap holders into plain values.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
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

import java.util.Set;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

/**
 * All members are static, so the class is used without instances; being abstract, it cannot be
 * created with new.
 */
public abstract class ContentScreenKt {
    /**
     * Built once when the class loads and shared by every call. Kotlin's setOf keeps insertion
     * order, so the toList call in ScreenContent yields KeyEventFilter(2) before
     * KeyEventFilter(1). In this file it is read only in ScreenContent.
     */
    public static final Set supportedItems = kotlin.collections.SetsKt.setOf(new KeyEventFilter[]{new KeyEventFilter(2), new KeyEventFilter(1)});

    /**
     * Draws the side panel as a Crossfade whose target is keyboardInset, placed with cm0.a.a and
     * vj2.q on fw5.a. Its content is a ComposableOverlayContent that captures every other
     * argument, so the panel body reads them directly rather than through the Crossfade target.
     */
    public static final void ScreenPanel(CatalogToolbarUIEntity uiState, gi fileDescriptor, boolean mirrored,
            boolean centerAlign, boolean keyboardInset, Function0 onDismissSelection, Function1 onDismissContent,
            Function1 onToggleEditor, Function1 onSelectAll, Composer composer, int changed) {
        ComposerImpl impl = ComposerImpl.of(composer);
        impl.g0(-1383808761);
        // Each checked argument adds one of two bits: the higher one when f, g or h returns true
        // for it, and the lower one otherwise. For example, uiState adds 32 or 16, mirrored adds
        // 2048 or 1024 and keyboardInset adds 131072 or 65536. These pairs sit at bit positions
        // 4/5, 10/11, 13/14, 16/17, 19/20 and 22/23, which the mask test and the shift below rely
        // on.
        int dirty = changed | (impl.f(uiState) ? 32 : 16) | (impl.g(mirrored) ? 2048 : 1024)
                | (impl.g(centerAlign) ? 16384 : 8192) | (impl.g(keyboardInset) ? 131072 : 65536)
                | (impl.h(onDismissSelection) ? 1048576 : 524288)
                | (impl.h(onDismissContent) ? 8388608 : 4194304);
        // 0x12492493 keeps bit 0 plus bits 1, 4, 7, 10, 13, 16, 19, 22, 25 and 28, and 306783378
        // is 0x12492492, the same mask without bit 0. The second argument to U is false only when
        // bit 0 is clear and all ten of those other bits are set. That requires the lower bit for
        // all six checked arguments, plus bits 1, 7, 25 and 28 from changed. With ScreenContent's
        // changed value and every check false, the masked value equals 306783378. If g returns
        // true for mirrored, bit 11 replaces bit 10, and the masked value differs.
        if (impl.U(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            // Boxed once so the Crossfade receives keyboardInset as its Boolean target.
            Boolean visible = keyboardInset;
            fw5 modifierCompanion = fw5.a;
            wh0 alignment = vj2.q;
            // The flags argument is built from dirty. Shifting right by 15 moves keyboardInset's
            // bits 16/17 to bits 1/2, 0xe keeps bits 1 to 3, and 0x6000 is ORed in. With 65536
            // this yields 2 | 0x6000 = 24578, and with 131072 it yields 24580, provided changed
            // has none of bits 15 to 18 set, as 905970054 does not. The final 12 is passed as is.
            androidx.compose.animation.CrossfadeKt.Crossfade(visible, cm0.a.a(modifierCompanion, alignment), null, null,
                    (kotlin.jvm.functions.Function3) fp1.R(1047036806, new ComposableOverlayContent(fileDescriptor, uiState, centerAlign, onDismissContent,
                            onDismissSelection, onToggleEditor, onSelectAll, mirrored), impl), impl,
                    dirty >> 15 & 0xe | 0x6000, 12);
        } else {
            // Only the Crossfade is skipped here; the restart registration below runs on both
            // branches.
            impl.X();
        }
        // When u returns non-null, its d field receives a ScreenPanelRestart holding all nine
        // arguments and the original changed value, not dirty.
        oi7 restartScope = impl.u();
        if (restartScope != null) {
            restartScope.d = new ScreenPanelRestart(uiState, fileDescriptor, mirrored, centerAlign, keyboardInset,
                    onDismissSelection, onDismissContent, onToggleEditor, onSelectAll, changed);
        }
    }

    /**
     * Full-size box from layout.b.c with measure policy yl0.d(vj2.b, false) and pointer input from
     * PointerHandlers.consumeAll. ScreenContent uses it only for FullScreenPageState,
     * OverlayPageState and BlurredPageState.
     */
    public static final void ContentColumn(pb1 content, Composer composer, int changed) {
        ComposerImpl impl = ComposerImpl.of(composer);
        impl.g0(-610839136);
        // With changed = 6, the value each ScreenContent call passes, changed & 1 is 0 and changed
        // & 3 is 2, so U receives 0 and false. With changed = 1 it would receive 1 and true.
        if (impl.U(changed & 1, (changed & 3) != 2)) {
            Modifier fillMaxSize = androidx.compose.foundation.layout.b.c;
            Unit key = Unit.INSTANCE;
            Object handler = impl.P();
            // The handler is assigned only when P returns kd1.a, and that consumeAll object is
            // then passed to o0. On every other pass, whatever P returns is cast and used.
            if (handler == kd1.a) {
                handler = PointerHandlers.consumeAll;
                impl.o0(handler);
            }
            // Unit.INSTANCE is a constant key, so the key handed to c59.a is the same object on
            // every pass.
            Modifier modifier = c59.a(fillMaxSize, key, (PointerInputEventHandler) handler);
            oo5 measurePolicy = yl0.d(vj2.b, false);
            // The hash of impl.T, the map from l and the modifier materialized by cna.B are all
            // gathered before i0, so the property writes below can use them.
            int hashCode = Long.hashCode(impl.T);
            er6 localMap = impl.l();
            Modifier materialized = cna.B(impl, modifier);
            zc1.k.getClass();
            impl.i0();
            // Exactly one of k with ComposeUiNode.Constructor or r0 runs, chosen by impl.S, before
            // any property is written.
            if (impl.S) {
                impl.k(ComposeUiNode.Constructor);
            } else {
                impl.r0();
            }
            // Policy, locals and hash are written before do4.M and the modifier after it; the root
            // box in ScreenContent uses the same order.
            do4.Q(impl, measurePolicy, do0.q);
            do4.Q(impl, localMap, do0.i);
            do4.Q(impl, hashCode, do0.v);
            do4.M(impl);
            do4.Q(impl, materialized, do0.g);
            Integer integer = 54;
            // The content lambda gets cm0.a as its receiver and 54 as its own flags, whatever
            // flags ContentColumn itself received.
            content.invoke(cm0.a, impl, integer);
            // q(true) follows content.invoke, so the content is emitted between the i0 call and
            // this one.
            impl.q(true);
        } else {
            impl.X();
        }
        oi7 restartScope = impl.u();
        if (restartScope != null) {
            // The restart lambda captures content and the original changed, built with 2.
            restartScope.d = new ComposableRestartLambda(content, changed, 2);
        }
    }

    /**
     * Resolves the model, gathers state, registers effects and builds the whole screen. When U
     * returns false, only X runs, and the passed viewModel goes to the restart lambda.
     */
    public static final void ScreenContent(CloudSyncViewModel viewModel, Composer composer, int changed) {
        ComposerImpl impl = ComposerImpl.of(composer);
        impl.g0(213123630);
        // OR-ing in 2 sets bit 1 for every call, so (dirty & 3) != 2 depends on bit 0 alone. For
        // example, changed 0 gives dirty 2 and U(0, false), while changed 1 gives dirty 3 and U(1,
        // true).
        int dirty = changed | 2;
        CloudSyncViewModel restartViewModel;
        if (impl.U(dirty & 1, (dirty & 3) != 2)) {
            impl.Z();
            CloudSyncViewModel model;
            // The passed viewModel is used only when bit 0 of changed is set and B returns false;
            // on every other pass, the model is looked up through ViewModelKt.viewModel.
            if ((changed & 1) != 0 && !impl.B()) {
                impl.X();
                model = viewModel;
            } else {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(impl,
                        LocalViewModelStoreOwner.$stable);
                // Without a ViewModelStoreOwner, vp0.r receives the message and the method returns
                // at once, so the restart registration at the end is not reached either.
                if (owner == null) {
                    vp0.r("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory = wx3.a(ViewModelStoreOwnerDefaults.getViewModelProviderFactory(owner),
                        impl);
                CreationExtras extras = ViewModelStoreOwnerDefaults.getViewModelCreationExtras(owner);
                // ViewModelKt.viewModel returns the CloudSyncViewModel already kept in the owner's
                // ViewModelStore, or creates one with factory and extras. Repeated passes under
                // the same owner therefore get the same instance.
                model = (CloudSyncViewModel) ViewModelKt.viewModel(
                        Reflection.getOrCreateKotlinClass(CloudSyncViewModel.class), owner, null, factory, extras, impl,
                        0, 0);
            }
            impl.r();
            // The Context from AndroidCompositionLocals_androidKt.b later resolves the title and
            // is captured by ContextEffect, StartupEffect and CatalogEventsEffect.
            Context context = (Context) impl.j(AndroidCompositionLocals_androidKt.b);
            oh7 uiStateFlow = model.uiStateFlow;
            kotlin.Lazy lazyCloudState = model.lazyCloudState;
            MutableState uiState = hw4.s(uiStateFlow, impl);
            MutableState loadingState = hw4.s(model.cloudImageSource.loadingState, impl);
            // collectAsStateWithLifecycle with its optional arguments left out collects only while
            // the lifecycle is at least STARTED. The same applies to dialogOpen, errorState,
            // syncInProgress, selectionActive and both survey states.
            State importState = FlowExtKt.collectAsStateWithLifecycle((StateFlow) model.importStateFlow, (LifecycleOwner) null,
                    (Lifecycle.State) null, (CoroutineContext) null, (Composer) impl, 0, 7);
            State dialogOpen = FlowExtKt.collectAsStateWithLifecycle((StateFlow) model.dialogOpenFlow, (LifecycleOwner) null,
                    (Lifecycle.State) null, (CoroutineContext) null, (Composer) impl, 0, 7);
            // selectionState is later unboxed as a Boolean for DeleteImagesDialog.
            State selectionState = hw4.r(model.cloudImageSource.selectionState, Boolean.FALSE, null, impl, 48, 2);
            State errorState = FlowExtKt.collectAsStateWithLifecycle((StateFlow) model.cloudImageSource.errorState,
                    (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, (Composer) impl, 0, 7);
            State syncInProgress = FlowExtKt.collectAsStateWithLifecycle((StateFlow) model.syncInProgressFlow,
                    (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, (Composer) impl, 0, 7);
            State selectionActive = FlowExtKt.collectAsStateWithLifecycle((StateFlow) model.selectionActiveFlow,
                    (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, (Composer) impl, 0, 7);
            // This value is built only while the slot still holds the empty marker. Later passes
            // keep the first holder taken from viewState(uiState), even if a new ViewState carries
            // a different previewState holder. The same applies to toolbar.isMoreMenuExpandedState,
            // paywallVisible and dialogState below.
            Object previewObject = impl.P();
            Object emptyMarker = kd1.a;
            if (previewObject == emptyMarker) {
                previewObject = viewState(uiState).previewState;
                impl.o0(previewObject);
            }
            // Only getValue is called on it below, so it is held as a State, though the stored
            // object is a MutableState.
            State previewState = (MutableState) previewObject;
            Object anchorObject = impl.P();
            if (anchorObject == emptyMarker) {
                // selectionAnchor starts as a null holder, so ConfirmPopup and SyncOverlay can
                // receive null until onToggleEditor sets it.
                anchorObject = hw4.J(null);
                impl.o0(anchorObject);
            }
            MutableState selectionAnchor = (MutableState) anchorObject;
            // actionTarget also starts as a null holder; onSelectAll is built around it, and
            // SyncOverlay reads it only while toolbarExpanded is true.
            Object targetObject = impl.P();
            if (targetObject == emptyMarker) {
                targetObject = hw4.J(null);
                impl.o0(targetObject);
            }
            MutableState actionTarget = (MutableState) targetObject;
            Object expandedObject = impl.P();
            if (expandedObject == emptyMarker) {
                // toolbarExpanded is the holder from the first toolbar seen. The compact-layout
                // effect and SyncOverlay's target choice both read it.
                expandedObject = viewState(uiState).toolbar.isMoreMenuExpandedState();
                impl.o0(expandedObject);
            }
            MutableState toolbarExpanded = (MutableState) expandedObject;
            // settings is read only by RefreshContent.
            MutableState settings = hw4.s(model.settingsFlow, impl);
            Object paywallObject = impl.P();
            if (paywallObject == emptyMarker) {
                paywallObject = viewState(uiState).paywallVisible;
                impl.o0(paywallObject);
            }
            MutableState paywallVisible = (MutableState) paywallObject;
            // Unlike the CloudSyncViewModel, the SurveyViewModel is looked up on every pass where
            // U returns true, from the same owner, so it is the instance kept in that owner's
            // store.
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(impl,
                    LocalViewModelStoreOwner.$stable);
            if (owner == null) {
                vp0.r("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            ViewModelProvider.Factory factory = wx3.a(ViewModelStoreOwnerDefaults.getViewModelProviderFactory(owner),
                    impl);
            CreationExtras extras = ViewModelStoreOwnerDefaults.getViewModelCreationExtras(owner);
            SurveyViewModel survey = (SurveyViewModel) ViewModelKt.viewModel(
                    Reflection.getOrCreateKotlinClass(SurveyViewModel.class), owner, null, factory, extras, impl, 0, 0);
            // surveyState goes to RefreshContent, and surveyFlow goes to the BatchContent of the
            // batch sheet.
            State surveyState = FlowExtKt.collectAsStateWithLifecycle((StateFlow) survey.surveyState, (LifecycleOwner) null,
                    (Lifecycle.State) null, (CoroutineContext) null, (Composer) impl, 0, 7);
            State surveyFlow = FlowExtKt.collectAsStateWithLifecycle((StateFlow) survey.surveyFlow, (LifecycleOwner) null,
                    (Lifecycle.State) null, (CoroutineContext) null, (Composer) impl, 0, 7);
            Object descriptorObject = impl.P();
            if (descriptorObject == emptyMarker) {
                // A single subspace owner element (gi) is kept for this slot and shared by StartupEffect and
                // ScreenPanel across passes.
                descriptorObject = new gi();
                impl.o0(descriptorObject);
            }
            gi fileDescriptor = (gi) descriptorObject;
            Object dialogObject = impl.P();
            if (dialogObject == emptyMarker) {
                dialogObject = viewState(uiState).dialogState;
                impl.o0(dialogObject);
            }
            // dialog is this pass's value. Each branch of the dialog chain and the
            // blurred-background test read this one local, so they agree within a pass.
            CatalogDialogState dialog = (CatalogDialogState) ((MutableState) dialogObject).getValue();
            // The window-focus flag from WindowInfo. ContextEffect and StartupEffect are rebuilt
            // when g returns true for it.
            boolean compositionFlag = ((androidx.compose.ui.platform.WindowInfo) impl.j(ze1.u)).isWindowFocused();
            ActivityResultContract permissionContract = new ActivityResultContracts.RequestPermission();
            // The callback, a DispatchFunction3 built with 10, is rebuilt when h(model) returns
            // true or P returns kd1.a. rememberLauncher pairs it with a RequestPermission
            // contract, and the launcher is used only by the notification permission dialog.
            boolean changedForPermission = impl.h(model);
            Object permissionCallback = impl.P();
            if (changedForPermission || permissionCallback == emptyMarker) {
                permissionCallback = new DispatchFunction3(model, 10);
                impl.o0(permissionCallback);
            }
            ActivityResultLauncher permissionLauncher = DispatchComposeCalls.rememberLauncher(permissionContract, (Function1) (kotlin.Function) permissionCallback, impl);
            // PickMultipleVisualMedia results go to ScreenValueAction built with 0. The launcher
            // is handed only to BatchSheet.
            ActivityResultContract batchContract = new ActivityResultContracts.PickMultipleVisualMedia();
            boolean changedForBatch = impl.h(model);
            Object batchCallback = impl.P();
            if (changedForBatch || batchCallback == emptyMarker) {
                batchCallback = new ScreenValueAction(model, 0);
                impl.o0(batchCallback);
            }
            ActivityResultLauncher batchLauncher = DispatchComposeCalls.rememberLauncher(batchContract, (Function1) batchCallback, impl);
            boolean darkTheme = androidx.compose.foundation.DarkThemeKt.isSystemInDarkTheme(impl, 0);
            // This scope is shared by CatalogHeaderContent, ScreenHeader and StartupEffect.
            CoroutineScope coroutineScope = EffectsKt.rememberCoroutineScope(null, impl, 0, 1);
            FormFactor formFactor = ScreenSizeProvider.currentFormFactor(impl);
            boolean noItems = viewState(uiState).items.isEmpty();
            FormFactor.Companion.getClass();
            boolean compact;
            // compact is true when d53.r(formFactor) holds or formFactor is Compact, and false for
            // any other form factor where d53.r is false. compactPanel repeats the same test
            // further down.
            if (!d53.r(formFactor) && formFactor != FormFactor.Compact) {
                compact = false;
            } else {
                compact = true;
            }
            // Compact layouts follow the toolbar's expanded flag, wider ones the paywall flag.
            if (compact) {
                impl.e0(1206909557);
                Boolean expanded = (Boolean) toolbarExpanded.getValue();
                // Calling getClass on the unboxed value makes a null holder value fail here with
                // NullPointerException before the effect is set up; the wide branch does the same
                // with the paywall flag.
                expanded.getClass();
                boolean changedModel = impl.h(model);
                Object effect = impl.P();
                if (changedModel || effect == emptyMarker) {
                    effect = new PanelStateEffect(model, toolbarExpanded, null, 0);
                    impl.o0(effect);
                }
                // fp1.p gets the current expanded value and a PanelStateEffect built with 0 around
                // toolbarExpanded. The wide branch passes a PanelStateEffect built with 1 around
                // paywallVisible instead.
                fp1.p(impl, expanded, (Function2) effect);
                impl.t();
            } else {
                impl.e0(1207041307);
                Boolean visible = (Boolean) paywallVisible.getValue();
                visible.getClass();
                boolean changedModel = impl.h(model);
                Object effect = impl.P();
                if (changedModel || effect == emptyMarker) {
                    effect = new PanelStateEffect(model, paywallVisible, null, 1);
                    impl.o0(effect);
                }
                fp1.p(impl, visible, (Function2) effect);
                impl.t();
            }
            Unit unit = Unit.INSTANCE;
            // From here on, ThemeEffect, ContextEffect, StartupEffect, both LaunchedEffectBlock
            // objects except the survey one, ScreenEffect and CatalogEventsEffect are passed Unit
            // alongside them. Each object is rebuilt only when one of its g, h or f checks returns
            // true or P returns kd1.a.
            boolean themeChanged = impl.g(darkTheme) | impl.h(model);
            Object themeEffect = impl.P();
            if (themeChanged || themeEffect == emptyMarker) {
                themeEffect = new ThemeEffect(darkTheme, model, null, 2);
                impl.o0(themeEffect);
            }
            fp1.p(impl, unit, (Function2) themeEffect);
            boolean contextChanged = impl.g(compositionFlag) | impl.h(context);
            Object contextEffect = impl.P();
            if (contextChanged || contextEffect == emptyMarker) {
                contextEffect = new ContextEffect(compositionFlag, context, null, 1);
                impl.o0(contextEffect);
            }
            fp1.p(impl, unit, (Function2) contextEffect);
            // StartupEffect is rebuilt when h or g returns true for model, compositionFlag,
            // context or coroutineScope; fileDescriptor is not part of this check.
            boolean startupChanged = impl.h(model) | impl.g(compositionFlag) | impl.h(context)
                    | impl.h(coroutineScope);
            Object startupEffect = impl.P();
            if (startupChanged || startupEffect == emptyMarker) {
                startupEffect = new StartupEffect(model, compositionFlag, context, coroutineScope, fileDescriptor, null,
                        1);
                impl.o0(startupEffect);
            }
            fp1.p(impl, unit, (Function2) startupEffect);
            boolean modelChanged = impl.h(model);
            Object modelEffect = impl.P();
            if (modelChanged || modelEffect == emptyMarker) {
                // The LaunchedEffectBlock built with 4 holds the model; the one built with 5 below
                // holds the survey model.
                modelEffect = new LaunchedEffectBlock(4, null, model);
                impl.o0(modelEffect);
            }
            fp1.p(impl, unit, (Function2) modelEffect);
            // getLocales().get(0) is the first locale in the configuration's list, and
            // toLanguageTag gives its BCP 47 form, such as "en-US". It is passed to fp1.p with the
            // survey effect, where the other effects pass Unit.
            String languageTag = ((Configuration) impl.j(AndroidCompositionLocals_androidKt.a)).getLocales().get(0)
                    .toLanguageTag();
            boolean surveyChanged = impl.h(survey);
            Object surveyEffect = impl.P();
            if (surveyChanged || surveyEffect == emptyMarker) {
                surveyEffect = new LaunchedEffectBlock(5, null, survey);
                impl.o0(surveyEffect);
            }
            fp1.p(impl, languageTag, (Function2) surveyEffect);
            boolean screenChanged = impl.h(model);
            Object screenEffect = impl.P();
            if (screenChanged || screenEffect == emptyMarker) {
                screenEffect = new ScreenEffect(model, null, 0);
                impl.o0(screenEffect);
            }
            fp1.p(impl, unit, (Function2) screenEffect);
            // navigation comes from ScreenControllers.current and, together with model and
            // context, is checked before CatalogEventsEffect is rebuilt.
            NavState navigation = ScreenControllers.current(impl);
            boolean eventsChanged = impl.h(model) | impl.h(context) | impl.h(navigation);
            Object eventsEffect = impl.P();
            if (eventsChanged || eventsEffect == emptyMarker) {
                eventsEffect = new CatalogEventsEffect(model, context, navigation, null);
                impl.o0(eventsEffect);
            }
            fp1.p(impl, unit, (Function2) eventsEffect);
            fw5 modifierCompanion = fw5.a;
            Modifier fillMaxSize = androidx.compose.foundation.layout.b.e(modifierCompanion);
            int backgroundColor = d73.h;
            // The root modifier fills the screen and takes its background from kgb.w with d73.m().
            // ScreenHeaderKt.blurred is layered on top only when the dialog is a BlurredPageState.
            Modifier background = kgb.w(d73.m(), fillMaxSize);
            boolean blurred = dialog instanceof BlurredPageState;
            if (blurred) {
                background = ScreenHeaderKt.blurred(background);
            }
            boolean dropChanged = impl.h(model);
            Object dropCallback = impl.P();
            if (dropChanged || dropCallback == emptyMarker) {
                dropCallback = new DispatchFunction3(model, 3);
                impl.o0(dropCallback);
            }
            Function1 onDrop = (Function1) (kotlin.Function) dropCallback;
            // supportedItems (key down and key up) is built once at class load and shared by every pass;
            // onDrop hands each such key event to the view model (DispatchFunction3 kind 3).
            Modifier rootModifier = AppUtils.withKeyEvents(background, kotlin.collections.CollectionsKt.toList(ContentScreenKt.supportedItems), onDrop);
            // The root box is emitted like ContentColumn's box. The policy is yl0.d(vj2.b, false),
            // the locals come from z and the hash from wja.y, with k or r0 chosen by D; the
            // materialized rootModifier carries the key-event handling.
            oo5 boxPolicy = yl0.d(vj2.b, false);
            int boxHash = Long.hashCode(wja.y(impl));
            er6 boxLocals = impl.z();
            Modifier boxModifier = cna.B(impl, rootModifier);
            zc1.k.getClass();
            impl.i0();
            boolean inserting = impl.D();
            ki4 nodeFactory = ComposeUiNode.Constructor;
            if (inserting) {
                impl.k(nodeFactory);
            } else {
                impl.r0();
            }
            bc1 setMeasurePolicy = do0.q;
            do4.Q(impl, boxPolicy, setMeasurePolicy);
            bc1 setLocals = do0.i;
            do4.Q(impl, boxLocals, setLocals);
            Integer boxHashValue = boxHash;
            bc1 setHash = do0.v;
            do4.Q(impl, boxHashValue, setHash);
            do4.M(impl);
            bc1 setModifier = do0.g;
            do4.Q(impl, boxModifier, setModifier);
            // The header lambda captures form factor, model, scope, uiState, loadingState and
            // errorState. AnimatedVisibilityBox receives it with 450.0F, and its Boolean result
            // chooses between the two header branches below.
            pb1 header = fp1.R(-2109501719,
                    new CatalogHeaderContent(formFactor, model, coroutineScope, uiState, loadingState, errorState, 0), impl);
            boolean headerShown = ViewportCompatUtils.AnimatedVisibilityBox(null, 450.0F, header, impl, 432, 1);
            Modifier columnFill = androidx.compose.foundation.layout.b.e(modifierCompanion);
            WeakHashMap insetViews = uea.y;
            // The column fills the screen, and xx1.z applies ms7.U of d53.i(impl).l to it.
            Modifier columnModifier = xx1.z(columnFill, ms7.U(d53.i(impl).l, impl));
            // The column policy comes from c81.a with kz.c and vj2.z. Its hash is written through
            // ic1.r in place of the do4.Q and do4.M pair used for the root box.
            e81 columnPolicy = c81.a(kz.c, vj2.z, impl, 0);
            int columnHash = Long.hashCode(wja.y(impl));
            er6 columnLocals = impl.z();
            Modifier columnMaterialized = cna.B(impl, columnModifier);
            impl.i0();
            if (impl.D()) {
                impl.k(nodeFactory);
            } else {
                impl.r0();
            }
            do4.Q(impl, columnPolicy, setMeasurePolicy);
            do4.Q(impl, columnLocals, setLocals);
            ic1.r(columnHash, impl, setHash, impl);
            do4.Q(impl, columnMaterialized, setModifier);
            // The full ScreenHeader is drawn only when AnimatedVisibilityBox returns false (the header box is not shown).
            if (!headerShown) {
                impl.e0(1631793958);
                ScreenHeaderKt.ScreenHeader(viewState(uiState), (SyncStatus) loadingState.getValue(), formFactor, model,
                        coroutineScope, (Boolean) errorState.getValue(), false, impl, 4104, 64);
                impl.t();
            } else {
                impl.e0(1631903512);
                impl.t();
            }
            FormFactor phonePortrait = FormFactor.PhonePortrait;
            // Only phone portrait gets CompactTopBar. Here the paywall holder is read from the
            // current ViewState, not the first remembered one, and selectedCount is the size of
            // selectedItems().
            if (formFactor == phonePortrait) {
                impl.e0(1631989413);
                String title = viewState(uiState).title.asString(context);
                MutableState paywall = viewState(uiState).paywallVisible;
                int selectedCount = viewState(uiState).selectedItems().size();
                boolean topBarChanged = impl.h(model);
                Object topBarAction = impl.P();
                if (topBarChanged || topBarAction == emptyMarker) {
                    topBarAction = new DialogActionFunction(model, 2);
                    impl.o0(topBarAction);
                }
                ScreenHeaderKt.CompactTopBar(title, noItems, paywall, selectedCount, (Function0) (kotlin.Function) topBarAction,
                        model.extras.selectionState.getValue().isSelectionMode.getValue(), impl, 0);
                impl.t();
            } else {
                impl.e0(1632359832);
                impl.t();
            }
            // refreshState is shared by the PaneContent indicator lambda built with 0 and by
            // CatalogRefresh.box. The box also gets isRefreshing from the current ViewState and
            // the refresh callback ScreenAction built with 0.
            PullToRefreshState refreshState = PullToRefreshKt.rememberPullToRefreshState(impl, 0);
            boolean refreshing = viewState(uiState).isRefreshing;
            Modifier refreshModifier = androidx.compose.foundation.layout.b.e(modifierCompanion);
            boolean refreshChanged = impl.h(model);
            Object onRefresh = impl.P();
            if (refreshChanged || onRefresh == emptyMarker) {
                onRefresh = new ScreenAction(model, 0);
                impl.o0(onRefresh);
            }
            // RefreshContent receives eleven values, from noItems through dialogOpen, so the list
            // area reads the same states collected at the top of this pass.
            CatalogRefresh.box(refreshing, (Function0) onRefresh, refreshModifier, refreshState, null,
                    (kotlin.jvm.functions.Function3) fp1.R(205014083, new PaneContent(0, refreshState, uiState), impl), false, 0.0F,
                    (kotlin.jvm.functions.Function3) fp1.R(-1468938106, new RefreshContent(noItems, model, formFactor, uiState, loadingState, settings,
                            errorState, surveyState, survey, importState, dialogOpen), impl),
                    impl, 100860288);
            impl.s();
            // The bottom bar appears only when the list has items and the import state is not
            // Loading. Its Crossfade target is true while paywallVisible holds false.
            if (!noItems && (CatalogImportState) importState.getValue() != CatalogImportState.Loading) {
                impl.e0(-1601840473);
                androidx.compose.animation.CrossfadeKt.Crossfade(!(Boolean) paywallVisible.getValue(), null, null, null,
                        (kotlin.jvm.functions.Function3) fp1.R(794782478, new BottomBarContent(model, dialogOpen, uiState, 1), impl), impl, 24576, 14);
                impl.t();
            } else {
                impl.e0(-1601187954);
                impl.t();
            }
            // dialog is tested against each type in order, and the first match wins, so a value of
            // two matching types takes the earlier branch. Every branch calls e0 with its own key
            // and t at its end, even when it draws nothing.
            if (dialog instanceof SelectionDialogState) {
                impl.e0(363993278);
                // DeleteImagesDialog gets the selected count and the selectionState flag, plus
                // DialogActionFunction objects built with 20 and 22.
                int size = viewState(uiState).selectedItems().size();
                boolean selecting = (Boolean) selectionState.getValue();
                boolean confirmChanged = impl.h(model);
                Object confirmAction = impl.P();
                if (confirmChanged || confirmAction == emptyMarker) {
                    confirmAction = new DialogActionFunction(model, 20);
                    impl.o0(confirmAction);
                }
                Function0 onConfirm = (Function0) (kotlin.Function) confirmAction;
                boolean dismissChanged = impl.h(model);
                Object dismissAction = impl.P();
                if (dismissChanged || dismissAction == emptyMarker) {
                    dismissAction = new DialogActionFunction(model, 22);
                    impl.o0(dismissAction);
                }
                BoxContent.DeleteImagesDialog(size, selecting, onConfirm, (Function0) (kotlin.Function) dismissAction, impl, 6);
                impl.t();
            } else if (dialog instanceof NoticeDialogState) {
                impl.e0(364004443);
                boolean actionChanged = impl.h(model);
                Object action = impl.P();
                if (actionChanged || action == emptyMarker) {
                    action = new DialogActionFunction(model, 23);
                    impl.o0(action);
                }
                BoxContent.UnableToOpenPhotoDialog((Function0) (kotlin.Function) action, impl, 6);
                impl.t();
            } else if (dialog instanceof WarningDialogState) {
                impl.e0(364008305);
                boolean actionChanged = impl.h(model);
                Object action = impl.P();
                if (actionChanged || action == emptyMarker) {
                    action = new DialogActionFunction(model, 24);
                    impl.o0(action);
                }
                BoxContent.StorageFullDialog((Function0) (kotlin.Function) action, impl, 6);
                impl.t();
            } else if (dialog instanceof LimitDialogType) {
                impl.e0(364011584);
                LimitDialogType details = (LimitDialogType) dialog;
                boolean actionChanged = impl.h(model);
                Object action = impl.P();
                if (actionChanged || action == emptyMarker) {
                    action = new DialogActionFunction(model, 25);
                    impl.o0(action);
                }
                BoxContent.LimitExceededDialog(details, null, (Function0) (kotlin.Function) action, impl, 0);
                impl.t();
            } else if (dialog instanceof StatusInfo) {
                impl.e0(364026814);
                StatusInfo info = (StatusInfo) dialog;
                boolean actionChanged = impl.h(model);
                Object action = impl.P();
                if (actionChanged || action == emptyMarker) {
                    action = new DialogActionFunction(model, 8);
                    impl.o0(action);
                }
                BoxContent.StatusInfoDialog(info, (Function0) (kotlin.Function) action, impl, 6);
                impl.t();
            } else if (dialog instanceof FullScreenPageState) {
                impl.e0(364033299);
                // Full-screen, overlay and blurred pages are drawn through ContentColumn with
                // PaneContent built with 1, 2 and 3, each given the dialog cast to its own type.
                ContentColumn(fp1.R(1349112098, new PaneContent(1, (FullScreenPageState) dialog, model), impl), impl,
                        6);
                impl.t();
            } else if (dialog instanceof OverlayPageState) {
                impl.e0(364041871);
                ContentColumn(fp1.R(1603501505, new PaneContent(2, (OverlayPageState) dialog, model), impl), impl, 6);
                impl.t();
            } else if (blurred) {
                impl.e0(364053364);
                ContentColumn(fp1.R(1857890912, new PaneContent(3, (BlurredPageState) dialog, model), impl), impl, 6);
                impl.t();
            } else if (dialog instanceof PromptDialogState) {
                impl.e0(364062526);
                boolean actionChanged = impl.h(model);
                Object action = impl.P();
                if (actionChanged || action == emptyMarker) {
                    action = new DialogActionFunction(model, 10);
                    impl.o0(action);
                }
                PromptDialogKt.PromptDialog((Function0) (kotlin.Function) action, impl, 0);
                impl.t();
            } else if (dialog instanceof NotificationPermissionState) {
                impl.e0(364067221);
                // The permission prompt is only shown on API 33 and above.
                if (Build.VERSION.SDK_INT >= 33) {
                    impl.e0(-1598740752);
                    // Phone portrait passes 5 (TextAlign Start) to the dialog, every other form factor 3 (Center).
                    int columns = formFactor == phonePortrait ? 5 : 3;
                    boolean dismissChanged = impl.h(model);
                    Object dismissAction = impl.P();
                    if (dismissChanged || dismissAction == emptyMarker) {
                        dismissAction = new ScreenAction(model, 1);
                        impl.o0(dismissAction);
                    }
                    Function0 onDismiss = (Function0) dismissAction;
                    // LauncherAction built with 20 holds both the model and the launcher, and the
                    // rebuild check covers both.
                    boolean requestChanged = impl.h(model) | impl.h(permissionLauncher);
                    Object requestAction = impl.P();
                    if (requestChanged || requestAction == emptyMarker) {
                        requestAction = new LauncherAction(20, model, permissionLauncher);
                        impl.o0(requestAction);
                    }
                    PermissionDialogKt.NotificationPermissionDialog(onDismiss, (Function0) requestAction, columns, impl,
                            0);
                    impl.t();
                } else {
                    impl.e0(-1597894514);
                    impl.t();
                }
                impl.t();
            } else if (dialog instanceof ChoiceDialogState) {
                impl.e0(364098949);
                boolean firstChanged = impl.h(model);
                Object firstAction = impl.P();
                if (firstChanged || firstAction == emptyMarker) {
                    firstAction = new DialogActionFunction(model, 11);
                    impl.o0(firstAction);
                }
                Function0 onFirst = (Function0) (kotlin.Function) firstAction;
                boolean secondChanged = impl.h(model);
                Object secondAction = impl.P();
                if (secondChanged || secondAction == emptyMarker) {
                    secondAction = new DialogActionFunction(model, 12);
                    impl.o0(secondAction);
                }
                BoxContent.ShortcutsInfoDialog(onFirst, (Function0) (kotlin.Function) secondAction, impl, 0);
                impl.t();
            } else if (dialog instanceof MessageDialogState) {
                impl.e0(364106033);
                boolean actionChanged = impl.h(model);
                Object action = impl.P();
                if (actionChanged || action == emptyMarker) {
                    action = new DialogActionFunction(model, 13);
                    impl.o0(action);
                }
                BoxContent.UnsupportedFormatDialog((Function0) (kotlin.Function) action, impl, 6);
                impl.t();
            } else if (dialog instanceof ConfirmDialogState) {
                impl.e0(364110846);
                boolean confirmChanged = impl.h(model);
                Object confirmAction = impl.P();
                if (confirmChanged || confirmAction == emptyMarker) {
                    confirmAction = new DialogActionFunction(model, 15);
                    impl.o0(confirmAction);
                }
                Function0 onConfirm = (Function0) (kotlin.Function) confirmAction;
                boolean dismissChanged = impl.h(model);
                Object dismissAction = impl.P();
                if (dismissChanged || dismissAction == emptyMarker) {
                    dismissAction = new DialogActionFunction(model, 16);
                    impl.o0(dismissAction);
                }
                BoxContent.BatchRevertConfirmDialog(onConfirm, (Function0) (kotlin.Function) dismissAction, impl, 6);
                impl.t();
            } else if (dialog instanceof BatchActionFailure) {
                impl.e0(364113412);
                boolean actionChanged = impl.h(model);
                Object action = impl.P();
                if (actionChanged || action == emptyMarker) {
                    action = new DialogActionFunction(model, 9);
                    impl.o0(action);
                }
                BoxContent.InfoDialog(AlignScope.INSTANCE, (BatchActionFailure) dialog, (Function0) (kotlin.Function) action, impl, 0);
                impl.t();
            } else if (dialog instanceof BatchDialogState) {
                impl.e0(-1597123916);
                // The batch sheet padding is 16 on all four sides when d53.r(formFactor) holds,
                // and xx1.g(32.0F, 16.0F) otherwise.
                PaddingValues padding = d53.r(formFactor) ? xx1.i(16.0F, 16.0F, 16.0F, 16.0F, 0) : xx1.g(32.0F, 16.0F);
                OperationMode mode = OperationMode.BATCH;
                BatchContent batchBody = new BatchContent(1, formFactor, model, survey, surveyFlow);
                pb1 batchContent = fp1.R(-821597326, batchBody, impl);
                // The PickMultipleVisualMedia launcher is handed in here, so media picked from the
                // sheet reaches ScreenValueAction built with 0. BatchContent built with 1 captures
                // the form factor, both view models and surveyFlow.
                BatchSheetKt.BatchSheet(model, true, mode, batchLauncher, (kotlin.jvm.functions.Function3) batchContent, null, padding, 540.0F, impl,
                        12607928, 32);
                impl.t();
            } else {
                // Any non-null dialog type not matched above throws NoWhenBranchMatchedException, so each new DialogState
                // subtype needs its own branch here. A null dialog simply shows nothing.
                if (dialog != null) {
                    impl.e0(363996509);
                    impl.t();
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                impl.e0(-1595816212);
                impl.t();
            }
            // The panel's toolbar comes from the current ViewState, while its paywall flag comes
            // from the first remembered holder.
            CatalogToolbarUIEntity toolbar = viewState(uiState).toolbar;
            boolean portrait = formFactor == phonePortrait;
            boolean compactPanel;
            if (!d53.r(formFactor) && formFactor != FormFactor.Compact) {
                compactPanel = false;
            } else {
                compactPanel = true;
            }
            boolean panelVisible = (Boolean) paywallVisible.getValue();
            // Each callback below is rebuilt when h(model) returns true or P returns kd1.a. The
            // exception is the two StateSetter objects, which depend on kd1.a alone because
            // selectionAnchor and actionTarget are themselves built only once.
            boolean dismissChanged = impl.h(model);
            Object dismissAction = impl.P();
            if (dismissChanged || dismissAction == emptyMarker) {
                dismissAction = new ScreenAction(model, 3);
                impl.o0(dismissAction);
            }
            Function0 onDismissSelection = (Function0) dismissAction;
            boolean contentChanged = impl.h(model);
            Object contentAction = impl.P();
            if (contentChanged || contentAction == emptyMarker) {
                contentAction = new DispatchFunction3(model, 9);
                impl.o0(contentAction);
            }
            Function1 onDismissContent = (Function1) (kotlin.Function) contentAction;
            Object anchorSetter = impl.P();
            if (anchorSetter == emptyMarker) {
                // ScreenPanel's onToggleEditor writes into selectionAnchor, which ConfirmPopup and
                // SyncOverlay read later.
                anchorSetter = new StateSetter(selectionAnchor, 5);
                impl.o0(anchorSetter);
            }
            Function1 onToggleEditor = (Function1) anchorSetter;
            Object targetSetter = impl.P();
            if (targetSetter == emptyMarker) {
                // StateSetter built with 6 is built around actionTarget, the holder SyncOverlay
                // reads.
                targetSetter = new StateSetter(actionTarget, 6);
                impl.o0(targetSetter);
            }
            Function1 onSelectAll = (Function1) targetSetter;
            // Arguments map by position: portrait goes to mirrored, compactPanel to centerAlign,
            // and the paywall flag to keyboardInset, which drives the first argument (the target) of the Crossfade
            // inside ScreenPanel.
            ScreenPanel(toolbar, fileDescriptor, portrait, compactPanel, panelVisible, onDismissSelection,
                    onDismissContent, onToggleEditor, onSelectAll, impl, 905970054);
            // Phone portrait always composes the HDR ConfirmDialog and passes the active flag to it. Other
            // form factors compose ConfirmPopup only while the flag is set.
            if (formFactor == phonePortrait) {
                impl.e0(-1595107645);
                boolean active = (Boolean) selectionActive.getValue();
                ReadOnlyList preview = (ReadOnlyList) previewState.getValue();
                ImageLoaderHolder cloudState = (ImageLoaderHolder) lazyCloudState.getValue();
                boolean openChanged = impl.h(model);
                Object openAction = impl.P();
                if (openChanged || openAction == emptyMarker) {
                    openAction = new DialogActionFunction(model, 17);
                    impl.o0(openAction);
                }
                Function0 onOpen = (Function0) (kotlin.Function) openAction;
                boolean closeChanged = impl.h(model);
                Object closeAction = impl.P();
                if (closeChanged || closeAction == emptyMarker) {
                    closeAction = new DialogActionFunction(model, 18);
                    impl.o0(closeAction);
                }
                Function0 onClose = (Function0) (kotlin.Function) closeAction;
                wh0 alignment = vj2.q;
                // ConfirmDialog gets DialogActionFunction objects built with 17 and 18, placed
                // with cm0.a.a and vj2.q like ScreenPanel.
                ConfirmDialogComponents.INSTANCE.ConfirmDialog(active, preview, cloudState, onOpen, onClose,
                        cm0.a.a(modifierCompanion, alignment), impl, 3072);
                impl.t();
            } else if ((Boolean) selectionActive.getValue()) {
                impl.e0(-1594619023);
                Dismissal anchor = (Dismissal) selectionAnchor.getValue();
                ReadOnlyList preview = (ReadOnlyList) previewState.getValue();
                ImageLoaderHolder cloudState = (ImageLoaderHolder) lazyCloudState.getValue();
                // landscape is true only for PhoneLandscape. The close action here is built with
                // 19, apart from the 17 and 18 used in the portrait branch.
                boolean landscape = formFactor == FormFactor.PhoneLandscape;
                boolean closeChanged = impl.h(model);
                Object closeAction = impl.P();
                if (closeChanged || closeAction == emptyMarker) {
                    closeAction = new DialogActionFunction(model, 19);
                    impl.o0(closeAction);
                }
                ConfirmDialogComponents.INSTANCE.ConfirmPopup(anchor, preview, cloudState, landscape, (Function0) (kotlin.Function) closeAction,
                        impl, 3072);
                impl.t();
            } else {
                impl.e0(-1594252882);
                impl.t();
            }
            // SyncOverlay appears only while syncInProgress is true. Its target is actionTarget's
            // value when toolbarExpanded is true, and null otherwise. For a Compact form factor,
            // notCompact is false and narrow is true.
            if ((Boolean) syncInProgress.getValue()) {
                impl.e0(-1594208645);
                Dismissal anchor = (Dismissal) selectionAnchor.getValue();
                ActionTarget target = ((Boolean) toolbarExpanded.getValue()).booleanValue()
                        ? (ActionTarget) actionTarget.getValue() : null;
                boolean notCompact = !compact;
                boolean narrow = formFactor == FormFactor.PhoneLandscape || formFactor == FormFactor.Compact;
                boolean closeChanged = impl.h(model);
                Object closeAction = impl.P();
                if (closeChanged || closeAction == emptyMarker) {
                    closeAction = new DialogActionFunction(model, 21);
                    impl.o0(closeAction);
                }
                SyncOverlayKt.SyncOverlay(anchor, target, notCompact, narrow, (Function0) (kotlin.Function) closeAction, impl, 0);
                impl.t();
            } else {
                impl.e0(-1593821362);
                impl.t();
            }
            Modifier overlayModifier = androidx.compose.foundation.layout.b.e(modifierCompanion);
            boolean overlayChanged = impl.h(model);
            Object overlayCallback = impl.P();
            if (overlayChanged || overlayCallback == emptyMarker) {
                overlayCallback = new ScreenValueAction(model, 1);
                impl.o0(overlayCallback);
            }
            // wja.h gets a full-size modifier and ScreenValueAction built with 1; the one built
            // with 0 went to the picker launcher.
            wja.h(overlayModifier, (Function1) overlayCallback, impl, 390);
            // LoadingIndicator gets true exactly when the import state is
            // CatalogImportState.Loading, the same case that hides the bottom bar.
            LoadingIndicatorKt.LoadingIndicator((CatalogImportState) importState.getValue() == CatalogImportState.Loading, 0.0F, impl, 0);
            impl.s();
            // The flag handed to wja.d is true when dialogOpen holds true, selectionActive holds
            // true, or the current ViewState has a selection. ActionDispatcher2 built with 5 holds
            // the model and both State objects, and is rebuilt when f or h returns true for them.
            boolean backEnabled = isDialogOpen(dialogOpen) || (Boolean) selectionActive.getValue()
                    || viewState(uiState).hasSelection();
            boolean backChanged = impl.f(dialogOpen) | impl.h(model) | impl.f(selectionActive);
            Object backAction = impl.P();
            if (backChanged || backAction == emptyMarker) {
                backAction = new ActionDispatcher2(model, dialogOpen, selectionActive, 5);
                impl.o0(backAction);
            }
            wja.d(backEnabled, (Function0) backAction, impl, 0, 0);
            // restartViewModel carries the model resolved on this pass, or the passed one when the
            // body was skipped, so the restart lambda gets that instance.
            restartViewModel = model;
        } else {
            impl.X();
            restartViewModel = viewModel;
        }
        oi7 restartScope = impl.u();
        if (restartScope != null) {
            // Unlike ScreenPanel and ContentColumn, this registration goes through updateScope;
            // ScreenRestartLambda built with 11 captures the original changed, not dirty.
            restartScope.updateScope(new ScreenRestartLambda(restartViewModel, changed, 11));
        }
    }

    /**
     * Throws ClassCastException if the holder contains anything other than an ItemListModel.
     */
    public static final ItemListModel viewState(MutableState state) {
        return (ItemListModel) state.getValue();
    }

    public static final boolean isDialogOpen(State state) {
        // Unboxing throws NullPointerException if the State holds null, and ClassCastException if
        // it holds anything other than a Boolean.
        return (Boolean) state.getValue();
    }

    /** An int state read as a flag: any value but 0 is true. */
    public static final boolean readBoolean(androidx.compose.runtime.IntState state) {
        return state.getIntValue() != 0;
    }
}
