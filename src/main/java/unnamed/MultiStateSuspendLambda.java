/*
 * Bundles nineteen numbered coroutine bodies (0 to 18) plus a default body into one suspend lambda
 * class, picked by stateIndex. invoke casts its two arguments, calls create to build a fresh
 * instance carrying the same captured values, and runs invokeSuspend on that copy with Unit.
 * create keeps both captured fields for most indices, but for 5, 6, 7, 8, 9 and 15 it stores the
 * incoming value as firstArg, so those bodies treat firstArg as the lambda's parameter. Each body
 * reads firstArg and secondArg by casting and returns Unit or a computed value; none returns the
 * suspended marker. Any throwable leaving a body goes out through rethrow unchanged.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.interaction.HoverInteraction;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.datastore.preferences.core.MutablePreferences;
import android.graphics.Bitmap;

import androidx.glance.session.SessionWorker;
import androidx.work.impl.utils.futures.SettableFuture;
import com.galrotra.luminar.mipl.jRenderResult;
import androidx.lifecycle.ViewModelKt;
import androidx.xr.scenecore.Entity;
import androidx.xr.scenecore.GroupEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
/**
 * The arity 2 given to the base matches the two arguments that invoke receives.
 */
public final class MultiStateSuspendLambda extends SuspendLambda2 implements Function2<Object, Object, Object> {
    // Selects which of the bundled lambda bodies this instance runs.
    public final int stateIndex;
    /**
     * Second captured value, whose type depends on stateIndex: for example a MutableIntState for 1
     * or a Bitmap for 14. It is never reassigned after construction.
     */
    public final Object secondArg;
    /**
     * Not final because create assigns it after construction for 5, 6, 7, 8, 9 and 15, where it
     * holds invoke's incoming value rather than a captured one.
     */
    public Object firstArg;

    /**
     * Used when both values are known up front. create calls it for the indices that copy firstArg
     * from the current instance.
     */
    public MultiStateSuspendLambda(Object firstArg, Object secondArg, Continuation completion, int stateIndex) {
        super(2, completion);
        this.stateIndex = stateIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Leaves firstArg null. create sets it right after from the incoming value.
     */
    public MultiStateSuspendLambda(int stateIndex, Continuation completion, Object secondArg) {
        super(2, completion);
        this.stateIndex = stateIndex;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // The whole dispatch sits in one try, so checked exceptions also leave through rethrow.
        // Examples are the FileNotFoundException that FileOutputStream can throw in case 14, or
        // the InterruptedException handled in case 5.
        try {
            switch (stateIndex) {
                // Starts a separate coroutine in the view model's scope and returns Unit at once,
                // so this body does not wait for that work to finish.
                case 0: {
                    CoroutineSingletons status = CoroutineSingletons.COROUTINE_SUSPENDED;
                    CommonUtils.throwIfFailure(result);
                    final ScreenViewModel viewModel = (ScreenViewModel) firstArg;
                    final LaunchRequest request = (LaunchRequest) secondArg;
                    // These getClass calls throw NullPointerException when either captured value
                    // is null, before anything is launched.
                    viewModel.getClass();
                    request.getClass();
                    // The 18 selects which SwitchableSuspendLambda body runs. The two nulls and
                    // the final 3 are handed to the launch helper as they are.
                    CommonUtils2.launchCoroutineWithDefaults(ViewModelKt.getViewModelScope(viewModel), null, null,
                            new SwitchableSuspendLambda(viewModel,
                            request,
                            null,
                            18), 3);
                    return Unit.INSTANCE;
                }

                case 1: {
                    CoroutineSingletons status = CoroutineSingletons.COROUTINE_SUSPENDED;
                    CommonUtils.throwIfFailure(result);
                    final Integer count = (Integer) firstArg;
                    // A null count leaves the state untouched. Otherwise the value is unboxed and
                    // written, so 4 sets the int state to 4.
                    if (count != null) {
                        final MutableIntState sink = (MutableIntState) secondArg;
                        final int value = count.intValue();
                        MutableIntState attemptCounter = (MutableIntState) sink;
                        attemptCounter.setIntValue(value);
                    }
                    return Unit.INSTANCE;
                }

                case 2: {
                    CoroutineSingletons status = CoroutineSingletons.COROUTINE_SUSPENDED;
                    CommonUtils.throwIfFailure(result);
                    final MutableState mutableBooleanState = (MutableState) firstArg;
                    final Object value = secondArg;
                    final Object current = mutableBooleanState.getValue();
                    // Only the presence of a value matters: any non-null value, including Boolean
                    // false, runs the callback held in secondArg.
                    if (current != null) {
                        ((Function0) value).invoke();
                    }
                    return Unit.INSTANCE;
                }

                case 3: {
                    CoroutineSingletons status = CoroutineSingletons.COROUTINE_SUSPENDED;
                    CommonUtils.throwIfFailure(result);
                    final RemoteConfigFetcher fetcher = (RemoteConfigFetcher) firstArg;
                    final ConfigFetchRequest updateRequest = (ConfigFetchRequest) secondArg;
                    // The parameters and both times are read once and given to every listener
                    // below.
                    final Map configMap = updateRequest.parameters;
                    final long timestamp = updateRequest.fetchTime;
                    final long expiryTime = updateRequest.cacheExpiration;
                    final Object snapshotsLock = fetcher.lock;
                    final Object listenersSnapshot;
                    // The lock is held only while copying. Each namespace's list is copied with
                    // toList, so the callbacks below iterate stable snapshots and run without the
                    // lock held.
                    synchronized (snapshotsLock) {
                        final LinkedHashMap listenerMap = fetcher.listenerMap;
                        final int entryCount = listenerMap.size();
                        final ArrayList<Pair> snapshot = new ArrayList(entryCount);
                        for (final Object item : listenerMap.entrySet()) {
                            final Map.Entry entry = (Map.Entry) item;
                            final String namespace = (String) entry.getKey();
                            final List configList = CollectionsKt.toList((List) entry.getValue());
                            snapshot.add(new Pair<>(namespace, configList));
                        }
                        listenersSnapshot = snapshot;
                    }
                    final Iterator listenerIterator = ((ArrayList) listenersSnapshot).iterator();
                    while (listenerIterator.hasNext()) {
                        final Pair namespaceEntry = (Pair) listenerIterator.next();
                        final String namespace = (String) namespaceEntry.getFirst();
                        final List listeners = (List) namespaceEntry.getSecond();
                        // Merged once per namespace, so all listeners of that namespace receive
                        // the same map. For example, two namespaces with three listeners each
                        // cause two merges and six callbacks.
                        final LinkedHashMap mergedConfig = RemoteConfigFetcher.mergeParameters(namespace, configMap);
                        final Iterator callbackIterator = listeners.iterator();
                        while (callbackIterator.hasNext()) {
                            ((ConfigListener) callbackIterator.next()).onConfigUpdated(mergedConfig, timestamp, expiryTime);
                        }
                    }
                    return Unit.INSTANCE;
                }

                case 4: {
                    CoroutineSingletons status = CoroutineSingletons.COROUTINE_SUSPENDED;
                    CommonUtils.throwIfFailure(result);
                    final RemoteConfigFetcher fetcher = (RemoteConfigFetcher) firstArg;
                    final ConfigKeyRequest configRequest = (ConfigKeyRequest) secondArg;
                    final String requestedKey = configRequest.key;
                    final ConfigLogger configLogger = fetcher.logger;
                    // Stays null, and is returned as null, when nothing is cached or when loading
                    // fails.
                    StoredConfigResult storedResult = null;
                    try {
                        final LinkedHashMap config = fetcher.loadCachedConfig();
                        if (config != null) {
                            final LinkedHashMap namespacedConfig = RemoteConfigFetcher.mergeParameters(requestedKey, config);
                            final String timestampStr = fetcher.cache.get(RemoteConfigKey.REMOTE_CONFIG_TIMESTAMP);
                            long timestamp;
                            Long parsedTimestamp;
                            // A missing or non-numeric stored timestamp falls back to 0. For
                            // example, "1234" yields 1234, while "12a" makes toLongOrNull return
                            // null and gives 0.
                            if (timestampStr != null && (parsedTimestamp = StringsKt.toLongOrNull(timestampStr)) != null) {
                                timestamp = parsedTimestamp;
                            } else {
                                timestamp = 0L;
                            }
                            // The logged property count reads 0 when the merged map is null.
                            configLogger.logInfo(new StringBuilder("Retrieved stored config for ").append(requestedKey).append(" with ")
                                    .append(namespacedConfig != null ? namespacedConfig.size() : 0).append(" properties").toString());
                            storedResult = new StoredConfigResult(namespacedConfig, timestamp);
                        }
                    } catch (Exception exception) {
                        configLogger.logError(CanvasUtils.concatMessage("Failed to retrieve stored config data for ", requestedKey, ": ")
                                .append(exception.getMessage()).toString());
                    }
                    return storedResult;
                }

                case 5: {
                    CoroutineSingletons status = CoroutineSingletons.COROUTINE_SUSPENDED;
                    CommonUtils.throwIfFailure(result);
                    // firstArg here is the scope that invoke received, set by create.
                    final CoroutineScope coroutineScope = (CoroutineScope) firstArg;
                    final CoroutineContext coroutineContext = coroutineScope.getCoroutineContext();
                    final CoroutineContext.Element keyElement = coroutineContext.get(ContinuationInterceptor.Key);
                    // The scope's context must carry a ContinuationInterceptor. getClass throws
                    // NullPointerException when get returns null.
                    keyElement.getClass();
                    final ContinuationInterceptor dispatcher = (ContinuationInterceptor) keyElement;
                    // The future is the handoff between the launched coroutine and the waiting
                    // loop below; the loop keeps going only while it is not done.
                    final SettableFuture completionSignal = SettableFuture.create();
                    final Function2 awaitBlock = (Function2) secondArg;
                    // The 1 selects which CompletingSuspendLambda body runs. That body receives
                    // the future and the block from secondArg.
                    final CompletingSuspendLambda safeContext = new CompletingSuspendLambda(completionSignal, awaitBlock, null, 1);
                    final EmptyCoroutineScope continuation = EmptyCoroutineScope.INSTANCE;
                    final kotlinx.coroutines.CoroutineStart startMode = kotlinx.coroutines.CoroutineStart.UNDISPATCHED;
                    // UNDISPATCHED starts the new coroutine on the current thread right away,
                    // until its first suspension point. After that it continues on the extracted
                    // dispatcher.
                    CommonUtils2.launchCoroutine(continuation, dispatcher, startMode, safeContext);
                    // If the launched work already completed during the undispatched start, the
                    // loop is skipped.
                    while (!completionSignal.isDone()) {
                        try {
                            // Makes the InterruptedException handler below legal for the compiler.
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            // Blocks on the dispatcher until InterruptibleAwait, built with 12 and
                            // the future, returns; that value becomes this body's result. An
                            // InterruptedException sends control back to the isDone check.
                            final Object awaited = CommonUtils2.runBlockingInContext(dispatcher,
                                    new InterruptibleAwait(12, null, completionSignal));
                            return awaited;
                        } catch (InterruptedException interruptedException) {
                            // Ignore interruption while waiting for the dispatcher job to complete.
                            continue;
                        }
                    }
                    // Reached only after isDone reported true, so get returns the stored value
                    // without blocking.
                    return completionSignal.get();
                }

                case 6: {
                    // A hover enter shows the border state and a hover exit hides it. Any other
                    // interaction, such as a press, leaves the state unchanged.
                    final ShapeBorderNode node = (ShapeBorderNode) secondArg;
                    final Interaction payload = (Interaction) firstArg;
                    CoroutineSingletons status = CoroutineSingletons.COROUTINE_SUSPENDED;
                    CommonUtils.throwIfFailure(result);
                    if (payload instanceof HoverInteraction.Enter) {
                        node.visible.setValue(Boolean.TRUE);
                    } else if (payload instanceof HoverInteraction.Exit) {
                        node.visible.setValue(Boolean.FALSE);
                    }
                    return Unit.INSTANCE;
                }

                case 7: {
                    // The new integer comes from invoke; null means the stored instance is
                    // cleared.
                    final Integer newState = (Integer) firstArg;
                    CoroutineSingletons status = CoroutineSingletons.COROUTINE_SUSPENDED;
                    CommonUtils.throwIfFailure(result);
                    final ScopedSession session = (ScopedSession) secondArg;
                    final StateHolder holder = session.store;
                    if (newState != null) {
                        final int value = newState.intValue();
                        final DatabaseComponent current = holder.instance;
                        // Every listener is called with the outgoing instance before
                        // holder.instance is reassigned. With no previous instance, no listener is
                        // called.
                        if (current != null) {
                            for (final Object item : holder.listeners) {
                                ((Function1) item).invoke(current);
                            }
                        }
                        final MutationFlag provider = holder.provider;
                        final ApplicationComponent component = (ApplicationComponent) provider.component;
                        // Built from the provider's component and the boxed value. The flow then
                        // receives an IntRecord with the same number, so 3 publishes IntRecord(3).
                        final DatabaseComponent newInstance = new DatabaseComponent(component, newState);
                        holder.instance = newInstance;
                        final MutableStateFlow stateFlow = holder.stateFlow;
                        final IntRecord newRecord = new IntRecord(value);
                        stateFlow.setValue(newRecord);
                    } else {
                        final DatabaseComponent current = holder.instance;
                        if (current != null) {
                            for (final Object item : holder.listeners) {
                                ((Function1) item).invoke(current);
                            }
                        }
                        // Clearing drops the instance and publishes NoValue, so collectors of the
                        // flow see the absence rather than the last number.
                        holder.instance = null;
                        final MutableStateFlow stateFlow = holder.stateFlow;
                        final NoValue newRecord = NoValue.INSTANCE;
                        stateFlow.setValue(newRecord);
                    }
                    return Unit.INSTANCE;
                }

                case 8: {
                    CoroutineSingletons status = CoroutineSingletons.COROUTINE_SUSPENDED;
                    CommonUtils.throwIfFailure(result);
                    final SessionWorkScheduler scheduler = (SessionWorkScheduler) firstArg;
                    final SessionWorker worker = (SessionWorker) secondArg;
                    // Looks up the scheduler's entry under the worker's key and returns what the
                    // lookup gives. No entry is created here.
                    final String workerTag = SessionWorkerKeys.keyOf(worker);
                    final SessionEntry workEntry = (SessionEntry) scheduler.getSessionWorkers().get(workerTag);
                    return workEntry;
                }

                case 9: {
                    final MutablePreferences preferences = (MutablePreferences) firstArg;
                    CoroutineSingletons status = CoroutineSingletons.COROUTINE_SUSPENDED;
                    CommonUtils.throwIfFailure(result);
                    // Writes true under the SessionKey's key into the preferences passed to
                    // invoke. Repeated runs write the same value.
                    preferences.set(((SessionKey) secondArg).key, Boolean.TRUE);
                    return Unit.INSTANCE;
                }

                case 10: {
                    CoroutineSingletons status = CoroutineSingletons.COROUTINE_SUSPENDED;
                    CommonUtils.throwIfFailure(result);
                    final MutableState state = (MutableState) secondArg;
                    final Object currentValue = state.getValue();
                    // Acts once: the state flips to true before focus is requested, so later runs
                    // see true and skip the request. The cast requires the state to hold a
                    // non-null Boolean.
                    if (!((Boolean) currentValue).booleanValue()) {
                        state.setValue(Boolean.TRUE);
                        AppUtils.requestFocus((FocusRequester) firstArg);
                    }
                    return Unit.INSTANCE;
                }

                case 11: {
                    CoroutineSingletons status = CoroutineSingletons.COROUTINE_SUSPENDED;
                    CommonUtils.throwIfFailure(result);
                    final ShowOriginalViewModel viewModel = (ShowOriginalViewModel) firstArg;
                    final jRenderResult snapshot = (jRenderResult) secondArg;
                    // Each render result replaces the preview with its converted bitmap.
                    viewModel.previewState.setValue(AppUtils3.toBitmap(snapshot));
                    return Unit.INSTANCE;
                }

                case 12: {
                    CoroutineSingletons status = CoroutineSingletons.COROUTINE_SUSPENDED;
                    CommonUtils.throwIfFailure(result);
                    // Returns Unit without reading the captured scope or PagerState.
                    return Unit.INSTANCE;
                }

                case 13: {
                    CoroutineSingletons status = CoroutineSingletons.COROUTINE_SUSPENDED;
                    CommonUtils.throwIfFailure(result);
                    final SkyViewModel viewModel = (SkyViewModel) firstArg;
                    final FormFactor formFactor = (FormFactor) secondArg;
                    // initialized becomes false for PhonePortrait, PhoneLandscape and Tabletop,
                    // and true for every other form factor.
                    viewModel.initialized = ((formFactor == FormFactor.PhonePortrait) || (formFactor == FormFactor.PhoneLandscape) || (formFactor == FormFactor.Tabletop)) ?
                            false : true;
                    return Unit.INSTANCE;
                }

                case 14: {
                    CoroutineSingletons status = CoroutineSingletons.COROUTINE_SUSPENDED;
                    CommonUtils.throwIfFailure(result);
                    final File outputFile = (File) firstArg;
                    // The stream is opened before the bitmap is touched, so a file that cannot be
                    // opened fails here. The stream is then passed through a helper together with
                    // the file, and only the returned stream is written and closed.
                    final FileOutputStream outputStream = new FileOutputStream(outputFile);
                    final FileOutputStream outputWrapper = io.sentry.config.a.g(outputStream, outputFile);
                    final Bitmap bitmap = (Bitmap) secondArg;
                    Boolean compressed;
                    try {
                        // Compresses as JPEG at quality 85. The boolean that compress returns
                        // becomes the body's result.
                        compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, 85, outputWrapper);
                    } catch (Throwable throwable) {
                        // On failure the stream is closed through closeFinally with the throwable,
                        // and the same throwable then reaches the outer rethrow.
                        try {
                            throw throwable;
                        } finally {
                            Closeables.closeFinally(outputWrapper, throwable);
                        }
                    }
                    // On the normal path the stream is closed after compressing. An exception from
                    // close propagates instead of the flag.
                    outputWrapper.close();
                    return compressed;
                }

                case 15: {
                    final List entities = (List) firstArg;
                    CoroutineSingletons status = CoroutineSingletons.COROUTINE_SUSPENDED;
                    CommonUtils.throwIfFailure(result);
                    final ThumbnailRepository repository = (ThumbnailRepository) secondArg;
                    // Builds a new list in input order, dropping entities whose thumbnailPath is
                    // null. For example, three entities with one null path give two domain
                    // entities.
                    final ArrayList<ImageIdWithThumbnailDomainEntity> mapped = new ArrayList();
                    for (final Object item : entities) {
                        final ImageIdWithThumbnailEntity entity = (ImageIdWithThumbnailEntity) item;
                        final String thumbnailPath = entity.thumbnailPath;
                        ImageIdWithThumbnailDomainEntity domainEntity = null;
                        if (thumbnailPath != null) {
                            final String dirPath = repository.getFilesDirPath();
                            // Each stored path is resolved against the repository's files
                            // directory, which is fetched again for every entity.
                            final String resolvedPath = AppUtils.resolvePath(thumbnailPath, dirPath);
                            domainEntity = new ImageIdWithThumbnailDomainEntity(entity.id, resolvedPath);
                        }
                        if (domainEntity != null) {
                            mapped.add(domainEntity);
                        }
                    }
                    return mapped;
                }

                case 16: {
                    CoroutineSingletons status = CoroutineSingletons.COROUTINE_SUSPENDED;
                    CommonUtils.throwIfFailure(result);
                    final Entity entity = (Entity) firstArg;
                    // A null parent skips reparenting, and the group keeps its current parent.
                    if (entity != null) {
                        final Entity group = (Entity) secondArg;
                        group.setParent(entity);
                    }
                    return Unit.INSTANCE;
                }

                case 17: {
                    CoroutineSingletons status = CoroutineSingletons.COROUTINE_SUSPENDED;
                    CommonUtils.throwIfFailure(result);
                    final DeviceStateViewModel viewModel = (DeviceStateViewModel) firstArg;
                    final FormFactor formFactor = (FormFactor) secondArg;
                    // getClass throws NullPointerException for a null form factor before any state
                    // is read.
                    formFactor.getClass();
                    final ToolScreenUIState uiState = (ToolScreenUIState) viewModel.uiStateFlow.getValue();
                    // Does nothing while the current state's tool list is non-empty. Both flags
                    // are taken from the same snapshot of the UI state.
                    if (uiState.tools.isEmpty()) {
                        final boolean isRawPhoto = uiState.isRawPhoto;
                        final boolean isRelightApplied = uiState.isRelightApplied;
                        // Ordinals 1 and 5 launch ProcessingLambda with the two flags. Every other
                        // ordinal builds the tool list here from the flags and the view model's
                        // filterSource, then launches ToolListLambda body 11 with it.
                        switch (formFactor.ordinal()) {
                            case 1:
                            case 5: {
                                CommonUtils2.launchCoroutineWithDefaults(ViewModelKt.getViewModelScope(viewModel),
                                        null,
                                        null,
                                        new ProcessingLambda(viewModel, isRawPhoto, isRelightApplied, null),
                                        3);
                                break;
                            }

                            default: {
                                ReadOnlyList tools = SharedHelpers2.buildToolList(isRawPhoto, isRelightApplied, new FunctionRefAdapter(viewModel.filterSource, 16));
                                CommonUtils2.launchCoroutineWithDefaults(ViewModelKt.getViewModelScope(viewModel),
                                        null,
                                        null,
                                        new ToolListLambda(viewModel, tools, null, 11),
                                        3);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }

                case 18: {
                    CoroutineSingletons status = CoroutineSingletons.COROUTINE_SUSPENDED;
                    CommonUtils.throwIfFailure(result);
                    final DeviceStateViewModel viewModel = (DeviceStateViewModel) firstArg;
                    final MutableStateFlow stateFlow = viewModel.stateFlow;
                    final ChannelSelector signal = (ChannelSelector) secondArg;
                    // Compare-and-set loop: each pass re-reads the state and recomputes both
                    // flags. If another writer changed the flow in between, it retries, so that
                    // concurrent update is not overwritten.
                    while (true) {
                        final Object oldState = stateFlow.getValue();
                        final ToolScreenUIState uiState = (ToolScreenUIState) oldState;
                        final boolean isRawPhoto = ((ToolParameterUpdater) signal.getSource()).getProvider().isRawPhoto();
                        final boolean showConfirmDialog = viewModel.preferences.isConfirmDialogEnabled();
                        // Both flags are read fresh on each pass, so a retry uses current values.
                        // The nulls, the 0 and the 231 go to copy unchanged.
                        final ToolScreenUIState newState = ToolScreenUIState.copy(uiState, null, 0, isRawPhoto, showConfirmDialog, null, 231);
                        if (stateFlow.compareAndSet(oldState, newState)) {
                            break;
                        }
                    }
                    return Unit.INSTANCE;
                }

                // Handles index 19 and any index not listed above. The callback fires only when
                // the error message is null.
                default: {
                    CoroutineSingletons status = CoroutineSingletons.COROUTINE_SUSPENDED;
                    CommonUtils.throwIfFailure(result);
                    final String errorMessage = (String) firstArg;
                    if (errorMessage == null) {
                        ((OnCompleteCallback) secondArg).onComplete();
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable throwable) {
            // Rethrown unchanged, so callers see the original exception type, checked or not.
            throw rethrow(throwable);
        }
    }

    /**
     * Returns a fresh instance with the same stateIndex and captured values, so each invoke runs
     * on its own copy and this instance is not mutated. Indices not listed here ignore value
     * except 5, 6, 7, 8, 9 and 15, where it becomes the new firstArg.
     */
    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        switch (stateIndex) {
            case 0: {
                final ScreenViewModel viewModel = (ScreenViewModel) firstArg;
                final LaunchRequest request = (LaunchRequest) secondArg;
                return new MultiStateSuspendLambda(viewModel, request, completion, 0);
            }

            case 1: {
                final Integer count = (Integer) firstArg;
                final MutableIntState sink = (MutableIntState) secondArg;
                return new MultiStateSuspendLambda(count, sink, completion, 1);
            }

            case 2: {
                final MutableState mutableBooleanState = (MutableState) firstArg;
                final Function0 callback = (Function0) secondArg;
                return new MultiStateSuspendLambda(mutableBooleanState, callback, completion, 2);
            }

            case 3: {
                final RemoteConfigFetcher fetcher = (RemoteConfigFetcher) firstArg;
                final ConfigFetchRequest request = (ConfigFetchRequest) secondArg;
                return new MultiStateSuspendLambda(fetcher, request, completion, 3);
            }

            case 4: {
                final RemoteConfigFetcher fetcher = (RemoteConfigFetcher) firstArg;
                final ConfigKeyRequest request = (ConfigKeyRequest) secondArg;
                return new MultiStateSuspendLambda(fetcher, request, completion, 4);
            }

            case 5: {
                // Uses the three-argument constructor and then stores value, because the lambda's
                // parameter is only known when invoke is called.
                MultiStateSuspendLambda coroutine = new MultiStateSuspendLambda(5, completion, (Function2) secondArg);
                coroutine.firstArg = value;
                return coroutine;
            }

            case 6: {
                final ShapeBorderNode node = (ShapeBorderNode) secondArg;
                MultiStateSuspendLambda coroutine = new MultiStateSuspendLambda(6, completion, node);
                coroutine.firstArg = value;
                return coroutine;
            }

            case 7: {
                final ScopedSession session = (ScopedSession) secondArg;
                MultiStateSuspendLambda coroutine = new MultiStateSuspendLambda(7, completion, session);
                coroutine.firstArg = value;
                return coroutine;
            }

            case 8: {
                final SessionWorker worker = (SessionWorker) secondArg;
                MultiStateSuspendLambda coroutine = new MultiStateSuspendLambda(8, completion, worker);
                coroutine.firstArg = value;
                return coroutine;
            }

            case 9: {
                final SessionKey key = (SessionKey) secondArg;
                MultiStateSuspendLambda coroutine = new MultiStateSuspendLambda(9, completion, key);
                coroutine.firstArg = value;
                return coroutine;
            }

            case 10: {
                final MutableState state = (MutableState) secondArg;
                // The casts in these cases check the captured values' types while copying them
                // into the new instance.
                final Object resetter = (FocusRequester) firstArg;
                return new MultiStateSuspendLambda(resetter, state, completion, 10);
            }

            case 11: {
                final jRenderResult snapshot = (jRenderResult) secondArg;
                final Object vm = (ShowOriginalViewModel) firstArg;
                return new MultiStateSuspendLambda(vm, snapshot, completion, 11);
            }

            case 12: {
                final PagerState deferred = (PagerState) secondArg;
                final Object coroutineScope = (CoroutineScope) firstArg;
                return new MultiStateSuspendLambda(coroutineScope, deferred, completion, 12);
            }

            case 13: {
                final FormFactor formFactor = (FormFactor) secondArg;
                final Object viewModelState = (SkyViewModel) firstArg;
                return new MultiStateSuspendLambda(viewModelState, formFactor, completion, 13);
            }

            case 14: {
                final Bitmap bitmap = (Bitmap) secondArg;
                final Object file = (File) firstArg;
                return new MultiStateSuspendLambda(file, bitmap, completion, 14);
            }

            case 15: {
                final ThumbnailRepository repository = (ThumbnailRepository) secondArg;
                MultiStateSuspendLambda coroutine = new MultiStateSuspendLambda(15, completion, repository);
                coroutine.firstArg = value;
                return coroutine;
            }

            case 16: {
                final Entity group = (Entity) secondArg;
                final Object entity = (Entity) firstArg;
                return new MultiStateSuspendLambda(entity, group, completion, 16);
            }

            case 17: {
                final FormFactor formFactor = (FormFactor) secondArg;
                final Object viewModel = (DeviceStateViewModel) firstArg;
                return new MultiStateSuspendLambda(viewModel, formFactor, completion, 17);
            }

            case 18: {
                final ChannelSelector selector = (ChannelSelector) secondArg;
                final Object viewModel = (DeviceStateViewModel) firstArg;
                return new MultiStateSuspendLambda(viewModel, selector, completion, 18);
            }

            default: {
                final OnCompleteCallback callback = (OnCompleteCallback) secondArg;
                final String errorMessage = (String) firstArg;
                // Any index not matched above is rebuilt as 19, which invokeSuspend also routes to
                // its default body.
                return new MultiStateSuspendLambda(errorMessage, callback, completion, 19);
            }
        }
    }

    /**
     * The cases differ only in the cast applied to value; each creates a fresh copy and runs it
     * with Unit, returning the body's value directly. When create ignores value, the cast still
     * rejects a non-null argument of the wrong type with ClassCastException.
     */
    @Override
    public final Object invoke(final Object value, final Object continuation) {
        switch (stateIndex) {
            case 0: {
                final CoroutineScope scope = (CoroutineScope) value;
                final Continuation completion = (Continuation) continuation;
                return ((MultiStateSuspendLambda) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }

            case 1: {
                final CoroutineScope scope = (CoroutineScope) value;
                final Continuation completion = (Continuation) continuation;
                return ((MultiStateSuspendLambda) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }

            case 2: {
                final CoroutineScope scope = (CoroutineScope) value;
                final Continuation completion = (Continuation) continuation;
                return ((MultiStateSuspendLambda) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }

            case 3: {
                final CoroutineScope scope = (CoroutineScope) value;
                final Continuation completion = (Continuation) continuation;
                return ((MultiStateSuspendLambda) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }

            case 4: {
                final CoroutineScope scope = (CoroutineScope) value;
                final Continuation completion = (Continuation) continuation;
                return ((MultiStateSuspendLambda) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }

            case 5: {
                final CoroutineScope scope = (CoroutineScope) value;
                final Continuation completion = (Continuation) continuation;
                return ((MultiStateSuspendLambda) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }

            case 6: {
                final Interaction result = (Interaction) value;
                final Continuation completion = (Continuation) continuation;
                return ((MultiStateSuspendLambda) create(result, completion)).invokeSuspend(Unit.INSTANCE);
            }

            case 7: {
                final Integer intValue = (Integer) value;
                final Continuation completion = (Continuation) continuation;
                return ((MultiStateSuspendLambda) create(intValue, completion)).invokeSuspend(Unit.INSTANCE);
            }

            case 8: {
                final SessionWorkScheduler scheduler = (SessionWorkScheduler) value;
                final Continuation completion = (Continuation) continuation;
                return ((MultiStateSuspendLambda) create(scheduler, completion)).invokeSuspend(Unit.INSTANCE);
            }

            case 9: {
                final MutablePreferences preferences = (MutablePreferences) value;
                final Continuation completion = (Continuation) continuation;
                return ((MultiStateSuspendLambda) create(preferences, completion)).invokeSuspend(Unit.INSTANCE);
            }

            case 10: {
                final CoroutineScope scope = (CoroutineScope) value;
                final Continuation completion = (Continuation) continuation;
                return ((MultiStateSuspendLambda) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }

            case 11: {
                final CoroutineScope scope = (CoroutineScope) value;
                final Continuation completion = (Continuation) continuation;
                return ((MultiStateSuspendLambda) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }

            case 12: {
                final CoroutineScope scope = (CoroutineScope) value;
                final Continuation completion = (Continuation) continuation;
                return ((MultiStateSuspendLambda) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }

            case 13: {
                final CoroutineScope scope = (CoroutineScope) value;
                final Continuation completion = (Continuation) continuation;
                return ((MultiStateSuspendLambda) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }

            case 14: {
                final CoroutineScope scope = (CoroutineScope) value;
                final Continuation completion = (Continuation) continuation;
                return ((MultiStateSuspendLambda) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }

            case 15: {
                final List list = (List) value;
                final Continuation completion = (Continuation) continuation;
                return ((MultiStateSuspendLambda) create(list, completion)).invokeSuspend(Unit.INSTANCE);
            }

            case 16: {
                final CoroutineScope scope = (CoroutineScope) value;
                final Continuation completion = (Continuation) continuation;
                return ((MultiStateSuspendLambda) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }

            case 17: {
                final CoroutineScope scope = (CoroutineScope) value;
                final Continuation completion = (Continuation) continuation;
                return ((MultiStateSuspendLambda) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }

            case 18: {
                final CoroutineScope scope = (CoroutineScope) value;
                final Continuation completion = (Continuation) continuation;
                return ((MultiStateSuspendLambda) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }

            default: {
                final CoroutineScope scope = (CoroutineScope) value;
                final Continuation completion = (Continuation) continuation;
                return ((MultiStateSuspendLambda) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable throwable) throws T {
        // Declared to return RuntimeException so callers can write throw rethrow(t) and the
        // compiler treats that path as ending. It never actually returns.
        throw (T) throwable;
    }
}
