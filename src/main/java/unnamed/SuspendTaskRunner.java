package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.Base64;
import android.view.KeyEvent;

import androidx.lifecycle.ViewModelKt;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlin.text.MatchResult;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class SuspendTaskRunner extends z49 implements Function2<Object, Object, Object> {
    public final int caseIndex;
    public final Object secondArg;
    public Object firstArg;

    public SuspendTaskRunner(Object firstArg, Object secondArg, Continuation cont, int caseIndex) {
        super(2, cont);
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    public SuspendTaskRunner(int caseIndex, Continuation cont, Object secondArg) {
        super(2, cont);
        this.caseIndex = caseIndex;
        this.secondArg = secondArg;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        Object o = this.secondArg;
        switch (this.caseIndex) {
            case 0: {
                SuspendTaskRunner runner = new SuspendTaskRunner(0, completion, (UserIdForwarder) o);
                runner.firstArg = obj;
                return runner;
            }
            case 1:
                return new SuspendTaskRunner(firstArg, (ConnectivityChecker) o, completion, 1);
            case 2: {
                SuspendTaskRunner runner = new SuspendTaskRunner(2, completion, (SubscriptionStatusHolder) o);
                runner.firstArg = obj;
                return runner;
            }
            case 3:
                return new SuspendTaskRunner(firstArg, (MutableState) o, completion, 3);
            case 4: {
                SuspendTaskRunner runner = new SuspendTaskRunner(4, completion, (CloudSyncViewModel) o);
                runner.firstArg = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                return runner;
            }
            case 5:
                return new SuspendTaskRunner(firstArg, (TrackingSource) o, completion, 5);
            case 6:
                return new SuspendTaskRunner(firstArg, (CloudSyncViewModel) o, completion, 6);
            case 7:
                return new SuspendTaskRunner(firstArg, (String) o, completion, 7);
            case 8:
                return new SuspendTaskRunner(firstArg, (or0) o, completion, 8);
            case 9: {
                SuspendTaskRunner runner = new SuspendTaskRunner(9, completion, (JobSlot) o);
                runner.firstArg = obj;
                return runner;
            }
            case 10: {
                SuspendTaskRunner runner = new SuspendTaskRunner(10, completion, (IdHolder) o);
                runner.firstArg = obj;
                return runner;
            }
            case 11:
                return new SuspendTaskRunner(firstArg, (Function0) o, completion, 11);
            case 12:
                return new SuspendTaskRunner(firstArg, (Map) o, completion, 12);
            case 13:
                return new SuspendTaskRunner(firstArg, (MutableState) o, completion, 13);
            case 14:
                return new SuspendTaskRunner(firstArg, (MatchResult) o, completion, 14);
            case 15: {
                SuspendTaskRunner runner = new SuspendTaskRunner(15, completion, (SignalSource) o);
                runner.firstArg = obj;
                return runner;
            }
            case 16: {
                SuspendTaskRunner runner = new SuspendTaskRunner(16, completion, (ArrayList) o);
                runner.firstArg = obj;
                return runner;
            }
            case 17:
                return new SuspendTaskRunner(firstArg, (String) o, completion, 17);
            case 18: {
                SuspendTaskRunner runner = new SuspendTaskRunner(18, completion, (ThumbnailDecoder) o);
                runner.firstArg = obj;
                return runner;
            }
            case 19: {
                SuspendTaskRunner runner = new SuspendTaskRunner(19, completion, (Function0) o);
                runner.firstArg = obj;
                return runner;
            }
            case 20: {
                SuspendTaskRunner runner = new SuspendTaskRunner(20, completion, (FieldRegistry) o);
                runner.firstArg = obj;
                return runner;
            }
            case 21:
                return new SuspendTaskRunner(firstArg, (EditorViewModel) o, completion, 21);
            case 22: {
                SuspendTaskRunner runner = new SuspendTaskRunner(22, completion, (PanelState) o);
                runner.firstArg = obj;
                return runner;
            }
            case 23:
                return new SuspendTaskRunner(firstArg, (List) o, completion, 23);
            case 24: {
                SuspendTaskRunner runner = new SuspendTaskRunner(24, completion, (PendingWork) o);
                runner.firstArg = obj;
                return runner;
            }
            case 25:
                return new SuspendTaskRunner(firstArg, (List) o, completion, 25);
            case 26:
                return new SuspendTaskRunner(firstArg, (MutableState) o, completion, 26);
            case 27:
                return new SuspendTaskRunner(firstArg, (MutableState) o, completion, 27);
            case 28:
                return new SuspendTaskRunner(firstArg, (MutableState) o, completion, 28);
            default: {
                SuspendTaskRunner runner = new SuspendTaskRunner(29, completion, (ScreenViewModel) o);
                runner.firstArg = obj;
                return runner;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        switch (this.caseIndex) {
            case 0:
                return ((SuspendTaskRunner) create((String) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SuspendTaskRunner) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((SuspendTaskRunner) create((SubscriptionUpdate) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((SuspendTaskRunner) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 4: {
                KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                Continuation continuation = (Continuation) completion;
                SuspendTaskRunner runner = new SuspendTaskRunner(4, continuation, (CloudSyncViewModel) this.secondArg);
                runner.firstArg = keyEvent;
                return runner.invokeSuspend(Unit.INSTANCE);
            }
            case 5:
                return ((SuspendTaskRunner) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((SuspendTaskRunner) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((SuspendTaskRunner) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((SuspendTaskRunner) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((SuspendTaskRunner) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((SuspendTaskRunner) create((IdHolder) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((SuspendTaskRunner) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((SuspendTaskRunner) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((SuspendTaskRunner) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((SuspendTaskRunner) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 15: {
                Object value = null;
                if (obj == null) {
                    value = ((SuspendTaskRunner) create(null, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                } else {
                    com.appsflyer.internal.s.k();
                }
                return value;
            }
            case 16:
                return ((SuspendTaskRunner) create((Preferences) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 17:
                return ((SuspendTaskRunner) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 18:
                return ((SuspendTaskRunner) create((List) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 19:
                return ((SuspendTaskRunner) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 20:
                return ((SuspendTaskRunner) create((FieldSet) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 21:
                return ((SuspendTaskRunner) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 22:
                return ((SuspendTaskRunner) create((ToolMessage) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 23:
                return ((SuspendTaskRunner) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 24:
                ((SuspendTaskRunner) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                throw null;
            case 25:
                return ((SuspendTaskRunner) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 26:
                return ((SuspendTaskRunner) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 27:
                return ((SuspendTaskRunner) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 28:
                return ((SuspendTaskRunner) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SuspendTaskRunner) create((LoadState) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Unit unit = Unit.INSTANCE;
            Object result = null;
            switch (this.caseIndex) {
                case 0: {
                    String str = (String) this.firstArg;
                    Object coroutineSingletons = vn1.COROUTINE_SUSPENDED;
                    co4.E(obj);
                    if (str != null) {
                        IdentityClient sink = ((UserIdForwarder) this.secondArg).client;
                        IdentityStore actionSet = sink.identityStore;
                        synchronized (actionSet.lock) {
                            ((IdentityState) actionSet.identity).userId = str;
                            IdentityUpdater callbacks = (IdentityUpdater) actionSet.callbacks;
                            if (callbacks != null) {
                                UserIdentity identity = callbacks.currentIdentity();
                                String previousUserId = identity.userId;
                                String str2 = identity.deviceId;
                                callbacks.updateIdentity(new UserIdentity(str, str2), IdentityUpdateType.Updated);
                                result = Unit.INSTANCE;
                            }
                            if (result == null) {
                                actionSet.pendingIdentity = new PendingIdentity(str);
                            }
                        }
                        ArrayList list = sink.plugins();
                        ArrayList list2 = new ArrayList<>();
                        for (Object plugin : list) {
                            if (plugin instanceof IdentityPlugin) {
                                list2.add(plugin);
                            }
                        }
                        for (IdentityPlugin plugin : (ArrayList<IdentityPlugin>) list2) {
                            sink.updatePlugin(plugin, new ClientPluginAction(sink, 1));
                        }
                        UserChangeNotice nodeSetterKeys = new UserChangeNotice(18);
                        for (IdentityPlugin plugin : (ArrayList<IdentityPlugin>) list2) {
                            sink.updatePlugin(plugin, new DelegatingAction(27, nodeSetterKeys));
                        }
                    }
                    return unit;
                }
                case 1: {
                    Object coroutineSingletons = vn1.COROUTINE_SUSPENDED;
                    co4.E(obj);
                    com.amplitude.core.Configuration state = ((com.amplitude.android.Amplitude) this.firstArg).getConfiguration();
                    ConnectivityChecker flowCollector2 = (ConnectivityChecker) this.secondArg;
                    ConfigLogger logger = (ConfigLogger) flowCollector2.logger;
                    Context context = (Context) flowCollector2.context;
                    // Stays true unless a network is known to be missing.
                    boolean online = false;
                    if (context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0) {
                        try {
                            Object systemService = context.getSystemService("connectivity");
                            if (systemService instanceof ConnectivityManager) {
                                Network activeNetwork = ((ConnectivityManager) systemService).getActiveNetwork();
                                if (activeNetwork != null) {
                                    NetworkCapabilities networkCapabilities = ((ConnectivityManager) systemService).getNetworkCapabilities(activeNetwork);
                                    if (networkCapabilities != null && (networkCapabilities.hasTransport(1) || networkCapabilities.hasTransport(0))) {
                                        online = true;
                                    }
                                }
                            } else {
                                logger.warn("Service is not an instance of ConnectivityManager. Offline mode is not supported");
                                online = true;
                            }
                        } catch (Throwable th) {
                            StringBuilder message = new StringBuilder("Error checking network connectivity: ");
                            message.append(th.getMessage());
                            logger.error(message.toString());
                            logger.error(wu2.b(th));
                            online = true;
                        }
                    } else {
                        online = true;
                    }
                    state.setOffline(!online);
                    return unit;
                }
                case 2: {
                    SubscriptionUpdate update = (SubscriptionUpdate) this.firstArg;
                    Object coroutineSingletons = vn1.COROUTINE_SUSPENDED;
                    co4.E(obj);
                    MutableStateFlow statusFlow = ((SubscriptionStatusHolder) this.secondArg).mutableStatus;
                    Object value;
                    SubscriptionStatus2 status;
                    do {
                        value = statusFlow.getValue();
                        status = (SubscriptionStatus2) value;
                        if ((status instanceof ActiveStatus || status instanceof InactiveStatus || status == SyncStatus.SERVER_ERROR) && update != null) {
                            int ordinal = update.type.ordinal();
                            if (ordinal == 0 || ordinal == 1) {
                                status = new ActiveStatus();
                            } else if (ordinal == 2) {
                                status = new InactiveStatus();
                            } else if (ordinal == 3 || ordinal == 4 || ordinal == 5) {
                                status = new InactiveStatus();
                            } else {
                                vp0.g();
                                return result;
                            }
                        }
                    } while (!statusFlow.compareAndSet(value, status));
                    return unit;
                }
                case 3: {
                    Object coroutineSingletons = vn1.COROUTINE_SUSPENDED;
                    co4.E(obj);
                    if (((Number) ((com.airbnb.lottie.compose.LottieAnimationState) this.firstArg).getValue()).floatValue() == 1.0f) {
                        ((MutableState) this.secondArg).setValue(Boolean.TRUE);
                    }
                    return unit;
                }
                case 4: {
                    CloudSyncViewModel cloudSyncViewModel = (CloudSyncViewModel) this.secondArg;
                    MutableState modifier = cloudSyncViewModel.getPressedModifierKeyState();
                    MutableState currentModifier = cloudSyncViewModel.getPressedModifierKey();
                    KeyEvent event = (KeyEvent) this.firstArg;
                    Object coroutineSingletons = vn1.COROUTINE_SUSPENDED;
                    co4.E(obj);
                    if (zt4.w(event) == 2) {
                        if (qt4.a(xu4.a(event.getKeyCode()), qt4.N) && event.isCtrlPressed()) {
                            cloudSyncViewModel.handleSyncAction(ShortcutAction.OPEN_SHORTCUTS);
                        } else if (qt4.a(xu4.a(event.getKeyCode()), qt4.l) && event.isCtrlPressed()) {
                            cloudSyncViewModel.handleSyncAction(ShortcutAction.COPY_EDITS);
                        } else if (qt4.a(xu4.a(event.getKeyCode()), qt4.s) && event.isCtrlPressed()) {
                            cloudSyncViewModel.handleSyncAction(ShortcutAction.PASTE_EDITS);
                        } else if (qt4.a(xu4.a(event.getKeyCode()), qt4.D)) {
                            cloudSyncViewModel.handleSyncAction(ShortcutAction.DELETE_IMAGES);
                        }
                    }
                    long key = xu4.a(event.getKeyCode());
                    if (qt4.a(key, qt4.F) || qt4.a(key, qt4.G)) {
                        ModifierKey ctrl = ModifierKey.CTRL;
                        ModifierKey pressed = null;
                        if (zt4.w(event) == 2) {
                            pressed = ctrl;
                        }
                        if (((ModifierKey) currentModifier.getValue()) != pressed) {
                            modifier.setValue(pressed);
                        }
                    } else if (qt4.a(key, qt4.x) || qt4.a(key, qt4.y)) {
                        ModifierKey shift = ModifierKey.SHIFT;
                        ModifierKey pressed = null;
                        if (zt4.w(event) == 2) {
                            pressed = shift;
                        }
                        if (((ModifierKey) currentModifier.getValue()) != pressed) {
                            modifier.setValue(pressed);
                        }
                    }
                    return unit;
                }
                case 5: {
                    Object coroutineSingletons = vn1.COROUTINE_SUSPENDED;
                    co4.E(obj);
                    ((CloudSyncViewModel) this.firstArg).analyticsTracker.source = ((TrackingSource) this.secondArg).value;
                    return unit;
                }
                case 6: {
                    CloudSyncViewModel cloudSyncViewModel2 = (CloudSyncViewModel) this.secondArg;
                    Object coroutineSingletons = vn1.COROUTINE_SUSPENDED;
                    co4.E(obj);
                    SyncEvent syncEvent = (SyncEvent) this.firstArg;
                    if ((syncEvent instanceof SyncResetEvent) || (syncEvent instanceof SyncClearEvent)) {
                        kotlinx.coroutines.Job activeJob = cloudSyncViewModel2.cloudWorkflow.activeJob;
                        if (activeJob != null) {
                            activeJob.cancel(null);
                        }
                        cloudSyncViewModel2.clearErrorState();
                    } else if (syncEvent instanceof SyncPromptEvent) {
                        kotlinx.coroutines.Job activeJob2 = cloudSyncViewModel2.cloudWorkflow.activeJob;
                        if (activeJob2 != null) {
                            activeJob2.cancel(null);
                        }
                        SyncPromptEvent promptEvent = (SyncPromptEvent) syncEvent;
                        cloudSyncViewModel2.sendUiEvent(new PromptUiEvent(promptEvent.target, (List) promptEvent.options.getValue()));
                    } else if (!(syncEvent instanceof SyncIdleEvent)) {
                        vp0.g();
                        return result;
                    }
                    return unit;
                }
                case 7: {
                    Object coroutineSingletons = vn1.COROUTINE_SUSPENDED;
                    co4.E(obj);
                    ((CloudSyncViewModel) this.firstArg).analyticsTracker.source = (String) this.secondArg;
                    return unit;
                }
                case 8: {
                    or0 cancellableContinuation = (or0) this.secondArg;
                    Object coroutineSingletons = vn1.COROUTINE_SUSPENDED;
                    co4.E(obj);
                    try {
                        Object value = ((Callable) this.firstArg).call();
                        kotlin.Result.Companion resultCompanion = kotlin.Result.Companion;
                        cancellableContinuation.resumeWith(value);
                    } catch (Throwable th2) {
                        kotlin.Result.Companion resultCompanion2 = kotlin.Result.Companion;
                        cancellableContinuation.resumeWith(kotlin.ResultKt.createFailure(th2));
                    }
                    return unit;
                }
                case 9: {
                    Object coroutineSingletons = vn1.COROUTINE_SUSPENDED;
                    co4.E(obj);
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.firstArg;
                    JobSlot jobSlot = (JobSlot) this.secondArg;
                    kotlinx.coroutines.Job previous = jobSlot.current.getAndSet(null);
                    AtomicReference atomicReference = jobSlot.current;
                    kotlinx.coroutines.Job job = kj.H(scope, null, null, new DrawHandler(previous, jobSlot, null, 9), 3);
                    boolean claimed = true;
                    while (!atomicReference.compareAndSet(null, job)) {
                        if (atomicReference.get() != null) {
                            claimed = false;
                            break;
                        }
                    }
                    return Boolean.valueOf(claimed);
                }
                case 10: {
                    Object coroutineSingletons = vn1.COROUTINE_SUSPENDED;
                    co4.E(obj);
                    IdHolder holder = (IdHolder) this.firstArg;
                    return Boolean.valueOf(!(holder instanceof NumberedId)
                            || ((NumberedId) holder).number > ((NumberedId) (IdHolder) this.secondArg).number ? false : true);
                }
                case 11: {
                    Object coroutineSingletons = vn1.COROUTINE_SUSPENDED;
                    co4.E(obj);
                    if (((PageViewModelState) this.firstArg).visibility.getValue() == PanelVisibility.HIDDEN) {
                        ((Function0) this.secondArg).invoke();
                    }
                    return unit;
                }
                case 12: {
                    Object coroutineSingletons = vn1.COROUTINE_SUSPENDED;
                    co4.E(obj);
                    File createTempFile = File.createTempFile("temp_exif", ".jpg");
                    FileOutputStream fileOutputStream = io.sentry.config.a.g(new FileOutputStream(createTempFile), createTempFile);
                    ((Bitmap) this.firstArg).compress(Bitmap.CompressFormat.JPEG, 1, fileOutputStream);
                    fileOutputStream.close();
                    Map map = (Map) this.secondArg;
                    String path = createTempFile.getPath();
                    ImageTools.writeExifMetadata(path, map);
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    FileInputStream inputStream = io.sentry.config.a.c(createTempFile, new FileInputStream(createTempFile));
                    try {
                        xx1.o(inputStream, out);
                    } catch (Throwable th3) {
                        try {
                            throw th3;
                        } finally {
                            kotlin.io.CloseableKt.closeFinally(inputStream, th3);
                        }
                    }
                    inputStream.close();
                    createTempFile.delete();
                    byte[] bytes = out.toByteArray();
                    byte[] bytes2 = "Exif\u0000\u0000".getBytes(Charsets.UTF_8);
                    // Locate the EXIF header inside the encoded JPEG.
                    int lastStart = bytes.length - bytes2.length;
                    int headerIndex;
                    search: {
                        if (lastStart >= 0) {
                            headerIndex = 0;
                            candidates: while (true) {
                                int length = bytes2.length;
                                int offset = 0;
                                while (offset < length) {
                                    if (bytes[headerIndex + offset] == bytes2[offset]) {
                                        offset++;
                                        continue;
                                    }
                                    if (headerIndex != lastStart) {
                                        headerIndex++;
                                        continue candidates;
                                    }
                                    break candidates;
                                }
                                break search;
                            }
                        }
                        headerIndex = -1;
                    }
                    if (headerIndex >= 0) {
                        result = java.util.Arrays.copyOfRange(bytes, headerIndex, bytes.length);
                    } else {
                        com.appsflyer.internal.s.e();
                    }
                    return result;
                }
                case 13: {
                    Object coroutineSingletons = vn1.COROUTINE_SUSPENDED;
                    co4.E(obj);
                    MutableState state2 = (MutableState) this.secondArg;
                    HostedView contextHolder = (HostedView) this.firstArg;
                    state2.setValue(contextHolder != null ? contextHolder.view : result);
                    return unit;
                }
                case 14: {
                    Object coroutineSingletons = vn1.COROUTINE_SUSPENDED;
                    co4.E(obj);
                    ShortcutStore shortcutStore = ((ShortcutStoreOwner) this.firstArg).store;
                    String id = (String) ((MatchResult) this.secondArg).getGroupValues().get(1);
                    shortcutStore.ids.remove(id);
                    return unit;
                }
                case 15: {
                    Object coroutineSingletons = vn1.COROUTINE_SUSPENDED;
                    co4.E(obj);
                    if (this.firstArg == null) {
                        result = Unit.INSTANCE;
                    } else {
                        com.appsflyer.internal.s.k();
                    }
                    return result;
                }
                case 16: {
                    Object coroutineSingletons = vn1.COROUTINE_SUSPENDED;
                    co4.E(obj);
                    MutablePreferences mutable = ((Preferences) this.firstArg).toMutablePreferences();
                    ArrayList requests = (ArrayList) this.secondArg;
                    Preferences.Key requestsKey = ReceiverKeys.receiverNames;
                    ArrayList list3 = new ArrayList<>(t61.n(requests, 10));
                    for (ImageRequestSource imageRequestSource : (ArrayList<ImageRequestSource>) requests) {
                        list3.add(imageRequestSource.getClass().getName());
                    }
                    mutable.set(requestsKey, CollectionsKt.toSet(list3));
                    for (ImageRequestSource imageRequestSource : (ArrayList<ImageRequestSource>) requests) {
                        ProviderKeyFactory keyFactory = ReceiverKeys.providerKeys;
                        String receiverName = imageRequestSource.getClass().getCanonicalName();
                        if (receiverName == null) {
                            vp0.k("no receiver name");
                            return result;
                        }
                        Preferences.Key requestKey = ProviderKeyFactory.keyFor(keyFactory, receiverName);
                        String providerName = imageRequestSource.getProvider().getClass().getCanonicalName();
                        if (providerName == null) {
                            vp0.k("no provider name");
                            return result;
                        }
                        mutable.set(requestKey, providerName);
                    }
                    result = mutable.toPreferences();
                    return result;
                }
                case 17: {
                    Object coroutineSingletons = vn1.COROUTINE_SUSPENDED;
                    co4.E(obj);
                    ((ShortcutStore) ((ShortcutStoreOwner) this.firstArg).store).submit((String) this.secondArg);
                    return unit;
                }
                case 18: {
                    Iterable idWithThumbnails = (List) this.firstArg;
                    Object coroutineSingletons = vn1.COROUTINE_SUSPENDED;
                    co4.E(obj);
                    ArrayList arrayList = new ArrayList<>();
                    for (ThumbnailRecord record : (Iterable<ThumbnailRecord>) idWithThumbnails) {
                        String thumbnail = record.thumbnail;
                        Bitmap bitmap = null;
                        try {
                            byte[] decode = Base64.decode(thumbnail, 0);
                            Bitmap decodeByteArray = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                            bitmap = ImageTools.toThumbnail(decodeByteArray);
                        } catch (IllegalArgumentException ignored) {
                        }
                        ThumbnailImage thumbnailImage = bitmap == null ? null : new ThumbnailImage(record.id, bitmap);
                        if (thumbnailImage != null) {
                            arrayList.add(thumbnailImage);
                        }
                    }
                    return arrayList;
                }
                case 19: {
                    CoroutineScope scope2 = (CoroutineScope) this.firstArg;
                    Object coroutineSingletons = vn1.COROUTINE_SUSPENDED;
                    co4.E(obj);
                    CoroutineContext coroutineContext = scope2.getCoroutineContext();
                    Function0 block = (Function0) this.secondArg;
                    try {
                        // Lets the InterruptedException handler below compile.
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        lh9 eventLoop = new lh9();
                        eventLoop.q = vo4.T(vo4.H(coroutineContext), eventLoop);
                        AtomicIntegerFieldUpdater stateUpdater = lh9.v;
                        while (true) {
                            int state = stateUpdater.get(eventLoop);
                            if (state != 0) {
                                if (state == 2 || state == 3) {
                                    break;
                                }
                                lh9.s(state);
                                throw null;
                            }
                            if (stateUpdater.compareAndSet(eventLoop, state, 0)) {
                                break;
                            }
                        }
                        try {
                            return block.invoke();
                        } finally {
                            eventLoop.r();
                        }
                    } catch (InterruptedException e) {
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
                    }
                }
                case 20: {
                    Object coroutineSingletons = vn1.COROUTINE_SUSPENDED;
                    co4.E(obj);
                    FieldSet fieldSet = (FieldSet) this.firstArg;
                    wn3 builder = (wn3) fieldSet.b(5);
                    if (!builder.a.equals(fieldSet)) {
                        builder.c();
                        wn3.d(builder.b, fieldSet);
                    }
                    FieldRegistry fieldRegistry = (FieldRegistry) this.secondArg;
                    wn3 builtMessage = (FieldSetBuilder) builder;
                    int count = ((FieldSet) builtMessage.b).getCount();
                    builtMessage.c();
                    FieldSet.setCount((FieldSet) builtMessage.b, count);
                    builtMessage.c();
                    FieldSet.clearEntries((FieldSet) builtMessage.b);
                    for (Map.Entry entry : (Set<Map.Entry>) fieldRegistry.indexByField.entrySet()) {
                        FieldDescriptor fieldDescriptor = (FieldDescriptor) entry.getKey();
                        int intValue = ((Number) entry.getValue()).intValue();
                        if (fieldRegistry.enabledIndices.contains(new Integer(intValue))) {
                            wn3 entryBuilder = FieldEntry.newBuilder();
                            entryBuilder.c();
                            FieldEntry.setField((FieldEntry) entryBuilder.b, fieldDescriptor);
                            entryBuilder.c();
                            FieldEntry.setIndex((FieldEntry) entryBuilder.b, intValue);
                            builtMessage.c();
                            FieldSet.addEntry((FieldSet) builtMessage.b, (FieldEntry) entryBuilder.a());
                        }
                    }
                    return builtMessage.a();
                }
                case 21: {
                    EditorViewModel editorViewModel = (EditorViewModel) this.secondArg;
                    Object coroutineSingletons = vn1.COROUTINE_SUSPENDED;
                    co4.E(obj);
                    if (((FormFactor) this.firstArg) != FormFactor.PhonePortrait && editorViewModel.isFullscreen()) {
                        editorViewModel.toggleFullscreen();
                    }
                    return unit;
                }
                case 22: {
                    ToolMessage toolMessage = (ToolMessage) this.firstArg;
                    Object coroutineSingletons = vn1.COROUTINE_SUSPENDED;
                    co4.E(obj);
                    PanelState toastState = (PanelState) this.secondArg;
                    String message = toolMessage.getMessage();
                    boolean replace = toolMessage.getType() == ToastType.REPLACE;
                    MessageIcon icon = toolMessage.getIcon();
                    Integer num = null;
                    if (icon != null) {
                        switch (icon) {
                            case Done:
                                num = new Integer(com.galrotra.luminar.R.drawable.done_icon);
                                break;
                            default:
                                vp0.g();
                                return result;
                        }
                    }
                    PanelState.show(toastState, message, false, replace, num, 10);
                    return unit;
                }
                case 23: {
                    Object coroutineSingletons = vn1.COROUTINE_SUSPENDED;
                    co4.E(obj);
                    SessionStateHolder sessionState = ((LicenseViewModel) this.firstArg).sessionState;
                    List licenses = (List) this.secondArg;
                    MutableStateFlow flow = sessionState.flow;
                    LicensesLoaded loaded = new LicensesLoaded(licenses);
                    flow.setValue(loaded);
                    return unit;
                }
                case 24: {
                    Object coroutineSingletons = vn1.COROUTINE_SUSPENDED;
                    co4.E(obj);
                    CoroutineScope scope3 = (CoroutineScope) this.firstArg;
                    throw null;
                }
                case 25: {
                    Object coroutineSingletons = vn1.COROUTINE_SUSPENDED;
                    co4.E(obj);
                    ArrayList visibleItems = (ArrayList) this.firstArg;
                    List scrolledItems = (List) this.secondArg;
                    if (visibleItems.size() > 0) {
                        if (visibleItems.get(0) == null) {
                            new ArrayList<>(scrolledItems.size());
                            if (scrolledItems.size() <= 0) {
                                throw null;
                            }
                            scrolledItems.get(0).getClass();
                            com.appsflyer.internal.s.k();
                        } else {
                            com.appsflyer.internal.s.k();
                        }
                    } else {
                        result = Unit.INSTANCE;
                    }
                    return result;
                }
                case 26: {
                    Object coroutineSingletons = vn1.COROUTINE_SUSPENDED;
                    co4.E(obj);
                    if (((PaywallUiState) ((MutableState) this.secondArg).getValue()).getReloadRequested()) {
                        ((PaywallViewModel) this.firstArg).reloadProducts();
                    }
                    return unit;
                }
                case 27: {
                    PanController panController = (PanController) this.firstArg;
                    Object coroutineSingletons = vn1.COROUTINE_SUSPENDED;
                    co4.E(obj);
                    State offset = (MutableState) this.secondArg;
                    PanSpec panSpec = PanDefaults.spec;
                    if (!tf4.a(((tf4) offset.getValue()).a, 0L)) {
                        panController.moveTo((int) (((tf4) offset.getValue()).a >> 32), (int) (((tf4) offset.getValue()).a & 0xffffffffL));
                        panController.settle();
                    }
                    return unit;
                }
                case 28: {
                    Object coroutineSingletons = vn1.COROUTINE_SUSPENDED;
                    co4.E(obj);
                    if (!((LazyLayoutState) this.firstArg).scrollSource.isActive()) {
                        ((MutableState) this.secondArg).setValue(Boolean.FALSE);
                    }
                    return unit;
                }
                default: {
                    LoadState loadState = (LoadState) this.firstArg;
                    Object coroutineSingletons = vn1.COROUTINE_SUSPENDED;
                    co4.E(obj);
                    if (loadState instanceof SuccessState) {
                        ScreenViewModel screenViewModel = (ScreenViewModel) this.secondArg;
                        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(screenViewModel);
                        kotlinx.coroutines.CoroutineDispatcher dispatcherHolder = nb2.a;
                        LaunchHelper.launch$default(screenViewModel, viewModelScope, l12.a, new SwitchableSuspendLambda(13, null, screenViewModel), 2);
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
