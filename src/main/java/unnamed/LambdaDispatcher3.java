/*
 * Bundles many small callbacks behind one Function1 type: the constructor stores a selector and
 * two captured objects, and invoke switches on the selector to run one callback with its argument.
 * The cases fall into a few groups: placing a child at an offset, registering something and
 * returning an object that holds what was registered, forwarding the argument to a view model,
 * DAO, decoder or billing helper, and reacting to UI input such as touches, scroll deltas, tab
 * choices and settings toggles. What first, second and the argument mean depends entirely on the
 * selector, so each selector must be paired with objects of the types its case casts to.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.ViewModelStoreProvider;
import androidx.lifecycle.viewmodel.compose.RememberViewModelStoreOwnerKt;
import androidx.lifecycle.viewmodel.compose.RememberViewModelStoreProviderKt;

import com.android.billingclient.api.BillingClient;
import com.galrotra.luminar.feature.navigation.contract.destination.NavDestination;
import com.dornetia.sdk.billing.QueryProductDetailsUseCase;
import com.dornetia.sdk.models.paywall.PaywallPresentationStyle;
import com.dornetia.sdk.paywall.view.PaywallView;
import com.dornetia.sdk.paywall.view.PaywallViewState;
import com.dornetia.sdk.paywall.view.survey.SurveyPresentationResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.layout.Placeable;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.savedstate.serialization.SavedStateConfiguration;
import androidx.savedstate.serialization.SavedStateDecoderKt;
import kotlinx.serialization.DeserializationStrategy;

public final class LambdaDispatcher3 implements Function1 {
    public final Object first;
    public final Object second;
    /**
     * Set once at construction; values 0 to 28 pick a numbered case and every other value reaches
     * the default branch.
     */
    public final int kind;

    public LambdaDispatcher3(int type, Object obj1, Object obj2) {
        this.kind = type;
        this.first = obj1;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            switch (this.kind) {
                case 0: {
                    View view = (View) this.first;
                    SystemBarsState barsState = (SystemBarsState) this.second;
                    Context context = view.getContext();
                    // Only a Context that is itself an Activity is used; a wrapper around one
                    // fails the instanceof test and takes the no-op branch.
                    Activity activity = null;
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                    }
                    Object result;
                    if (activity == null) {
                        result = new EmptyDisposeAction(2);
                    } else {
                        Window window = activity.getWindow();
                        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, view);
                        // The controller is built from the activity's window and this view, and
                        // the bar behaviour is set before any show or hide call.
                        controller.setSystemBarsBehavior(2);
                        if (barsState.visible) {
                            controller.show(1);
                        } else {
                            // 1 & -9 evaluates to 1, so this hides the same inset types that the
                            // other branch shows.
                            controller.hide(1 & -9);
                        }
                        // Without an Activity the caller gets a no-op result; otherwise it gets
                        // one that holds the controller.
                        result = new DisposeAction(controller, 12);
                    }
                    return result;
                }
                case 1: {
                    DpOffsetNode offsetNode = (DpOffsetNode) this.first;
                    Placeable child = (Placeable) this.second;
                    ChildPlacer placer = (ChildPlacer) arg;
                    // rtlAware chooses the relative placement helper over the absolute place call;
                    // both round x and y to whole pixels through the placer first.
                    if (offsetNode.rtlAware) {
                        ChildPlacer.placeRelative(placer, child, placer.roundToPx(offsetNode.x), placer.roundToPx(offsetNode.y));
                    } else {
                        placer.place(child, placer.roundToPx(offsetNode.x), placer.roundToPx(offsetNode.y), 0.0f);
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    PxOffsetNode offsetNode = (PxOffsetNode) this.first;
                    Placeable child = (Placeable) this.second;
                    ChildPlacer placer = (ChildPlacer) arg;
                    // The offset function runs with the placer as its argument and returns two
                    // ints packed in one long: the high 32 bits are x and the low 32 bits are y,
                    // e.g. 0x0000000500000003 gives x = 5 and y = 3.
                    long j = ((Dismissal) offsetNode.offset.invoke(placer)).packed;
                    int i = (int) (j >> 32);
                    // Masking keeps only the low word and the int cast restores its sign, so a low
                    // word of 0xFFFFFFFF yields y = -1.
                    int i2 = (int) (j & 4294967295L);
                    if (offsetNode.rtlAware) {
                        ChildPlacer.placeRelativeWithLayer(placer, child, i, i2, null, 12);
                    } else {
                        ChildPlacer.placeWithLayer(placer, child, i, i2, null, 12);
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) this.first;
                    Function0 function0 = (Function0) this.second;
                    // The callback is wrapped in an observer and added to the owner's lifecycle at
                    // once; the returned object holds both the owner and that observer.
                    LifecycleCallbackObserver observer = new LifecycleCallbackObserver(function0, 2);
                    lifecycleOwner.getLifecycle().addObserver(observer);
                    return new PairDisposeAction(5, lifecycleOwner, observer);
                }
                case 4: {
                    RelativeOffsetNode offsetNode = (RelativeOffsetNode) this.first;
                    Placeable child = (Placeable) this.second;
                    ChildPlacer placer = (ChildPlacer) arg;
                    if (offsetNode.rtlAware) {
                        ChildPlacer.placeRelative(placer, child, placer.roundToPx(offsetNode.x), placer.roundToPx(offsetNode.y));
                    } else {
                        placer.place(child, placer.roundToPx(offsetNode.x), placer.roundToPx(offsetNode.y), 0.0f);
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    Function2 function2 = (Function2) this.first;
                    ScrollPositionHolder positionHolder = (ScrollPositionHolder) this.second;
                    // The argument must be a PointerEventHolder; its value is passed to the
                    // callback together with the offset of the holder's current position.
                    PointerEventHolder eventHolder = (PointerEventHolder) ((InputEvent) arg);
                    function2.invoke(eventHolder.value, positionHolder.currentPosition().offset);
                    return Unit.INSTANCE;
                }
                case 6: {
                    MutableState stateHolder = (MutableState) this.first;
                    ArrayList<Map.Entry> arrayList = (ArrayList) this.second;
                    ChildPlacer placer = (ChildPlacer) arg;
                    PlacementBlock placementBlock = new PlacementBlock(2, arrayList);
                    // The flag is raised only while the block places the entries; if the block
                    // throws, the reset on the next line does not run.
                    placer.inDirectPlacement = true;
                    placementBlock.invoke(placer);
                    placer.inDirectPlacement = false;
                    // The value is read and discarded; the call is kept for the read itself, after
                    // placement has finished.
                    stateHolder.getValue();
                    return Unit.INSTANCE;
                }
                case 7: {
                    return PaywallView.f((PaywallView) this.first, (SurveyHandler) this.second, (SurveyPresentationResult) arg);
                }
                case 8: {
                    PaywallPresentationStyle paywallPresentationStyle = (PaywallPresentationStyle) this.first;
                    Function1 function1 = (Function1) this.second;
                    PaywallViewState paywallViewState = (PaywallViewState) arg;
                    return PaywallViewState.Updates.SetPresentationConfig.a(paywallPresentationStyle, function1, paywallViewState);
                }
                case 9: {
                    MutableState itemsState = (MutableState) this.first;
                    CompositionCache itemBody = (CompositionCache) this.second;
                    LazyListScope scope = (LazyListScope) arg;
                    // The list is read from the state each time this scope is built, and the item
                    // count, key, content-type and content lambdas all capture that same list, so
                    // they agree for one pass.
                    List items = (List) itemsState.getValue();
                    ItemKeyFactory keyFactory = new ItemKeyFactory(2);
                    scope.items(items.size(), new ItemKeyLambda(13, keyFactory, items), new ItemTypeLambda(items, 9), (Function4) new CompositionCache(802480018, true, new LazyItemsContent(items, itemBody)));
                    return Unit.INSTANCE;
                }
                case 10: {
                    kotlinx.coroutines.CoroutineScope taskScope = (kotlinx.coroutines.CoroutineScope) this.first;
                    PagerController pagerController = (PagerController) this.second;
                    int intValue = (Integer) arg;
                    // Scrolling to the received page index is launched as a task in the given
                    // scope rather than run inline.
                    Coroutines.launch(taskScope, null, null, new PageScrollTask(pagerController, intValue, null, 2), 3);
                    return Unit.INSTANCE;
                }
                case 11: {
                    EventHandler handler = (ScreenEventHandler) this.first;
                    MutableState visibleState = (MutableState) this.second;
                    UiEvent event = (UiEvent) arg;
                    // The visibility flag is cleared before the event is handled, so the handler
                    // already sees the hidden state.
                    visibleState.setValue(Boolean.FALSE);
                    handler.handle(event);
                    return Unit.INSTANCE;
                }
                case 12: {
                    TouchState touchState = (TouchState) this.first;
                    TouchInterceptor interceptor = (TouchInterceptor) this.second;
                    MotionEvent motionEvent = (MotionEvent) arg;
                    // Action 0 (ACTION_DOWN) starts a gesture, and the interceptor's verdict on it
                    // sets the dispatch mode for the rest of that gesture. Later events are still
                    // passed to the handler, but its result is ignored and the mode stays as set
                    // on the down event.
                    if (motionEvent.getActionMasked() == 0) {
                        touchState.dispatchMode = ((Boolean) ((Function1) interceptor.handler()).invoke(motionEvent)).booleanValue() ? DispatchMode.Dispatching : DispatchMode.NotDispatching;
                        return Unit.INSTANCE;
                    }
                    ((Function1) interceptor.handler()).invoke(motionEvent);
                    return Unit.INSTANCE;
                }
                case 13: {
                    CallbackRegistry registry = (CallbackRegistry) this.first;
                    RegisteredCallback callback = (RegisteredCallback) this.second;
                    // Registration happens immediately; the returned object keeps the registry and
                    // the callback together.
                    registry.register(callback);
                    return new PairDisposeAction(7, registry, callback);
                }
                case 14: {
                    PreferenceDao preferenceDao = (PreferenceDao) this.first;
                    PreferenceEntry preferenceEntry = (PreferenceEntry) this.second;
                    Database database = (Database) arg;
                    // The single entry is written through the DAO's insert adapter into the
                    // database received as the argument.
                    preferenceDao.insertAdapter.insert(database, preferenceEntry);
                    return Unit.INSTANCE;
                }
                case 15: {
                    return QueryProductDetailsUseCase.d((QueryProductDetailsUseCase) this.first, (Set) this.second, (BillingClient) arg);
                }
                case 16: {
                    TaskHandle taskHandle = (TaskHandle) this.first;
                    ResultListener listener = (ResultListener) this.second;
                    ((CancellableTask) taskHandle).resume(arg);
                    if (listener != null) {
                        listener.onResult(arg);
                    }
                    return Unit.INSTANCE;
                }
                case 17: {
                    RunLoop runLoop = (RunLoop) this.first;
                    Throwable th = (Throwable) this.second;
                    Throwable th2 = (Throwable) arg;
                    // Recording the close cause and changing the state happen together under the
                    // loop's lock.
                    synchronized (runLoop.lock) {
                        // The new throwable is attached to the stored one as suppressed only when
                        // both exist and the new one is not a cancellation; otherwise the stored
                        // throwable is left as it was.
                        if (!(th == null || th2 == null || (th2 instanceof CancellationException))) {
                            ThrowableUtils.addSuppressed(th, th2);
                        }
                        // closeCause takes the captured throwable even when that is null.
                        runLoop.closeCause = th;
                        // The compare-and-set moves the state to ShutDown only when no state is
                        // set yet, so a state recorded earlier is kept.
                        runLoop.state.compareAndSet(null, LoopState.ShutDown);
                    }
                    return Unit.INSTANCE;
                }
                case 18: {
                    return StoreProviderEffects.ownerEffect((ViewModelStoreProvider) this.first, this.second, (DisposableEffectScope) arg);
                }
                case 19: {
                    return StoreProviderEffects.providerEffect((ViewModelStoreProvider) this.first, (Lifecycle) this.second, (DisposableEffectScope) arg);
                }
                case 20: {
                    String str = (String) this.first;
                    List list = (List) this.second;
                    Database database = (Database) arg;
                    Cursor statement = database.prepare(str);
                    try {
                        // Parameters are numbered from 1, and each string in the list binds to the
                        // next placeholder in order; an empty list binds none.
                        int i3 = 1;
                        for (String value : (List<String>) list) {
                            statement.bindText(i3, value);
                            i3++;
                        }
                        ArrayList arrayList2 = new ArrayList();
                        // Each row stepped adds the text of its first column (index 0); a query
                        // with no rows returns an empty list.
                        while (statement.step()) {
                            arrayList2.add(statement.getText(0));
                        }
                        return arrayList2;
                    } finally {
                        // The statement is closed on every path, including when binding or
                        // stepping throws.
                        statement.close();
                    }
                }
                case 21: {
                    ListDao listDao = (ListDao) this.first;
                    List list2 = (List) this.second;
                    Database database = (Database) arg;
                    listDao.insertAdapter.insert(database, list2);
                    return Unit.INSTANCE;
                }
                case 22: {
                    ScrollDispatcher dispatcher = (ScrollDispatcher) this.first;
                    ScrollConfig config = (ScrollConfig) this.second;
                    ScrollDelta delta = (ScrollDelta) arg;
                    long j2 = delta.offset;
                    // Reversed scrolling flips the sign of the whole offset by multiplying it by
                    // -1.
                    float f = delta.reversed ? -1.0f : 1.0f;
                    // Horizontal orientation and every other orientation take differently
                    // parameterized copies of the offset before scaling; the result is dispatched
                    // with 1 as the first argument.
                    dispatcher.dispatch(1, Offsets.times(config.orientation == Orientation.Horizontal ? Offsets.copy(j2, 1, 0.0f, 0.0f) : Offsets.copy(j2, 2, 0.0f, 0.0f), f));
                    return Unit.INSTANCE;
                }
                case 23: {
                    DeserializationStrategy strategy = (DeserializationStrategy) this.first;
                    SavedStateConfiguration settings = (SavedStateConfiguration) this.second;
                    Bundle bundle = (Bundle) arg;
                    // Decodes the bundle with the given strategy and configuration; the nullable
                    // variant lets the decoded value be null.
                    return SavedStateDecoderKt.decodeFromSavedStateNullable(strategy, bundle, settings);
                }
                case 24: {
                    SettingsViewModel viewModel = (SettingsViewModel) this.first;
                    Navigator navigator = (Navigator) this.second;
                    SettingsTab section = (SettingsTab) arg;
                    // Choosing the Education tab also launches a view-model task before
                    // navigating; every tab then opens the section screen keyed by that tab.
                    if (section == SettingsTab.Education) {
                        Coroutines.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SettingsTask(viewModel, null, 1), 3);
                    }
                    NavDestination.SettingsScreen.SettingsSectionScreen screen = new NavDestination.SettingsScreen.SettingsSectionScreen(SettingsRoutes.sectionKey(section));
                    ((NavigateLambda) navigator).invoke(screen);
                    return Unit.INSTANCE;
                }
                case 25: {
                    SettingsViewModel viewModel = (SettingsViewModel) this.first;
                    SectionCallback sectionCallback = (SectionCallback) this.second;
                    SettingsTab section = (SettingsTab) arg;
                    // Same Education rule as the previous case, but the tab is handed to the
                    // callback instead of being navigated to.
                    if (section == SettingsTab.Education) {
                        Coroutines.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SettingsTask(viewModel, null, 1), 3);
                    }
                    sectionCallback.invoke(section);
                    return Unit.INSTANCE;
                }
                case 26: {
                    SettingsToggleViewModel viewModel = (SettingsToggleViewModel) this.first;
                    Map.Entry entry = (Map.Entry) this.second;
                    boolean booleanValue = (Boolean) arg;
                    SettingToggle toggle = (SettingToggle) entry.getKey();
                    SoundManager soundManager = viewModel.soundManager;
                    toggle.getClass();
                    // Every toggle triggers a rigid haptic and the click sound; only sound toggles
                    // also change the sound manager.
                    viewModel.haptics.perform(HapticType.RIGID);
                    if (toggle instanceof SoundToggle) {
                        // Enabling resumes paused streams and disabling pauses active ones, so
                        // sounds already playing follow the new setting.
                        soundManager.setEnabled(booleanValue);
                        SoundPool soundPool = soundManager.getSoundPool();
                        if (!booleanValue) {
                            soundPool.autoPause();
                        } else {
                            soundPool.autoResume();
                        }
                    }
                    // The click plays only after the sound setting has been applied.
                    soundManager.play(SoundEffects.toggleClick);
                    // Saving the new value runs as a task in the view model's scope, and the
                    // analytics event with "On" or "Off" is sent right away without waiting for
                    // the save.
                    Coroutines.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SaveToggleTask(viewModel, toggle, booleanValue, null), 3);
                    AnalyticsLogger.logEvent(viewModel.analyticsReporter, toggle.analyticsKey, null, booleanValue ? "On" : "Off", null, 10);
                    return Unit.INSTANCE;
                }
                case 27: {
                    Function0 function02 = (Function0) this.first;
                    ViewModelStore viewModelStore = (ViewModelStore) this.second;
                    // Only when the predicate returns true is the child store keyed by the
                    // argument removed and cleared; a missing key does nothing.
                    if (((Boolean) function02.invoke()).booleanValue()) {
                        ChildStores childStores = ViewModelStores.childStoresOf(viewModelStore);
                        ViewModelStore store = (ViewModelStore) childStores.stores.remove(arg);
                        if (store != null) {
                            store.clear();
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 28: {
                    Placeable child = (Placeable) this.first;
                    LayeredNode layeredNode = (LayeredNode) this.second;
                    // The child is placed at the origin with the node's layer block.
                    ChildPlacer.placeWithLayer((ChildPlacer) arg, child, 0, 0, layeredNode.layerBlock, 4);
                    return Unit.INSTANCE;
                }
                default: {
                    ShowOriginalViewModel showOriginalViewModel = (ShowOriginalViewModel) this.first;
                    OriginalFrame frame = (OriginalFrame) this.second;
                    showOriginalViewModel.getClass();
                    ArrayList arrayList3 = showOriginalViewModel.history;
                    // Removing and then adding moves one existing copy of the frame to the end of
                    // the history; a frame not yet present is simply appended.
                    arrayList3.remove((Object) frame);
                    arrayList3.add(frame);
                    // The frame becomes the pending bitmap and any pending range is cleared; the
                    // returned object holds the view model and the frame.
                    showOriginalViewModel.pendingBitmap.setValue(frame);
                    showOriginalViewModel.pendingRange = null;
                    return new PairDisposeAction(8, showOriginalViewModel, frame);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
