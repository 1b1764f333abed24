/*
 * Runnable that carries one deferred action, picked by kind, with its two arguments stored as
 * plain Objects and cast back in run. The kind must match the argument types it was built with, or
 * a ClassCastException is thrown when run executes. Kinds 0 to 28 each have a case, and any other
 * kind falls to the default, which passes the pair to TTAppEventLogger.e. Many cases only forward
 * the pair to a callback or setter. The longer ones apply a player's playback-info update, run a
 * background SDK initialization, drain an initialization queue, adopt a seek map and swap a video
 * surface.
 */
package unnamed;

import android.app.Application;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.Surface;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.splashscreen.SplashScreenViewProvider;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.media3.ui.PlayerView;
import androidx.xr.scenecore.GltfAnimation;
import androidx.xr.scenecore.GltfModelEntity;
import androidx.xr.scenecore.Scene;
import androidx.xr.scenecore.runtime.PixelDimensions;
import androidx.xr.scenecore.runtime.SpatialCapabilities;
import androidx.xr.scenecore.runtime.SpatialVisibility;
import androidx.xr.scenecore.spatial.core.SpatialEnvironmentImpl;
import androidx.xr.scenecore.spatial.core.SpatialSceneRuntime;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.runtime.ForcedSender;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.button.MaterialButton;
import com.google.ar.imp.view.FrameScheduler;
import com.google.firebase.messaging.FirebaseMessaging;
import com.galrotra.luminar.MainActivity;
import com.tiktok.TikTokBusinessSdk;
import com.tiktok.appevents.TTAppEventLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

public final class DispatchRunnable3 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Nothing is checked here: the kind and the argument types are only matched when run casts
     * them.
     */
    public DispatchRunnable3(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.first;
        // Shared flag: case 0 reads it as whether a discontinuity is reported and case 18 as
        // whether the source is live, and each case clears it where its condition fails.
        boolean z = true;
        switch (i) {
            case 0:
                PlayerImpl player = (PlayerImpl) obj;
                PlaybackInfoUpdate update = (PlaybackInfoUpdate) this.second;
                // Acknowledged operations are counted down first, and the update is applied below
                // only once the count reaches zero. Example: 2 pending and an update carrying 1
                // leaves 1 and returns, and the next update carrying 1 brings the count to 0 and
                // applies.
                player.pendingOperationAcks -= update.operationAcks;
                // The discontinuity is kept on the player rather than applied now, so a
                // discontinuity reported while acks are still pending is picked up when a later
                // update is applied.
                if (update.positionDiscontinuity) {
                    player.pendingDiscontinuityReason = update.discontinuityReason;
                    player.pendingDiscontinuity = true;
                }
                if (player.pendingOperationAcks == 0) {
                    Timeline timeline = ((PlaybackInfo) update.playbackInfo).timeline;
                    // Only the change from a non-empty to an empty timeline resets the masking
                    // state, and an empty-to-empty update keeps it.
                    if (!player.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        player.maskingWindowIndex = -1;
                        player.maskingWindowPositionMs = 0;
                    }
                    if (!timeline.isEmpty()) {
                        // Each child timeline goes to the holder at the same index, so the two
                        // lists must have equal length, and requireTrueOrCrash enforces that
                        // before any assignment.
                        List asList = Arrays.asList(((PlaylistTimeline) timeline).childTimelines);
                        AppUtils.requireTrueOrCrash(asList.size() == player.mediaSourceHolders.size());
                        for (int i2 = 0; i2 < asList.size(); i2++) {
                            ((MediaSourceHolder) player.mediaSourceHolders.get(i2)).timeline = (Timeline) asList.get(i2);
                        }
                    }
                    // Position passed on to updatePlaybackInfo. It stays at Long.MIN_VALUE + 1
                    // unless a discontinuity position is worked out below.
                    long j = -9223372036854775807L;
                    if (player.pendingDiscontinuity) {
                        // A discontinuity counts only if the period or the requested start
                        // differs: the same period id with requestedPositionUs equal to the
                        // current startPositionUs clears z.
                        if (((PlaybackInfo) update.playbackInfo).periodId.equals(player.playbackInfo.periodId) && ((PlaybackInfo) update.playbackInfo).requestedPositionUs == player.playbackInfo.startPositionUs) {
                            z = false;
                        }
                        if (z) {
                            // For a content period on a non-empty timeline, the position is the
                            // requested one plus the period's defaultPositionUs, looked up into
                            // the shared player.period object. For an ad or an empty timeline it
                            // is the requested position alone. Example: requested 1000 and default
                            // 500 give 1500.
                            if (!timeline.isEmpty() && !((PlaybackInfo) update.playbackInfo).periodId.isAd()) {
                                PlaybackInfo playbackInfo = (PlaybackInfo) update.playbackInfo;
                                Object periodUid = playbackInfo.periodId.periodUid;
                                TimelinePosition timelinePosition = player.period;
                                timeline.getPeriodByUid(periodUid, timelinePosition);
                                j = playbackInfo.requestedPositionUs + timelinePosition.defaultPositionUs;
                            } else {
                                j = ((PlaybackInfo) update.playbackInfo).requestedPositionUs;
                            }
                        }
                    } else {
                        z = false;
                    }
                    // Cleared before updatePlaybackInfo, so the next update starts with no pending
                    // discontinuity.
                    player.pendingDiscontinuity = false;
                    player.updatePlaybackInfo((PlaybackInfo) update.playbackInfo, 1, z, player.pendingDiscontinuityReason, j, -1, false);
                    return;
                }
                return;
            case 1:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) obj;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.second;
                // Any exception from the token fetch goes to the task instead of escaping run(), so waiters
                // always get either a result or a failure.
                try {
                    // Tasks.await blocks this thread until the token task finishes. On the main
                    // thread Tasks.await throws IllegalStateException instead, which then lands in
                    // the task.
                    taskCompletionSource.setResult(Tasks.await(firebaseMessaging.getToken()));
                    return;
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                    return;
                }
            case 2:
                // Logs the violation with the string held in first, then rethrows it, so run ends
                // with that exception on whatever thread runs it.
                io.sentry.android.core.k0.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in ".concat((String) obj), (androidx.fragment.app.strictmode.Violation) this.second);
                throw ((androidx.fragment.app.strictmode.Violation) this.second);
            case 3:
                FrameScheduler.a((Callable) obj, (FutureCompleter) this.second);
                return;
            case 4:
                ((Consumer) obj).accept((GltfAnimation.AnimationState) this.second);
                return;
            case 5:
                ((Consumer) obj).accept((GltfAnimation.AnimationState) this.second);
                return;
            case 6:
                ((kotlinx.coroutines.CancellableContinuation) obj).resumeUndispatched((kotlinx.coroutines.CoroutineDispatcher) this.second, Unit.INSTANCE);
                return;
            case 7:
                PlaylistRefreshListener refreshListener = (PlaylistRefreshListener) obj;
                PlaylistSnapshot snapshot = (PlaylistSnapshot) this.second;
                PlaylistTrackerHandle nativeCanvas = refreshListener.canvas;
                Uri uri = snapshot.uri;
                ((PlaylistBundle) ((PlaylistTracker) nativeCanvas.owner).state.playlistBundles.get(uri)).loadPlaylist(true);
                return;
            case 8:
                Callable resultTask = (Callable) obj;
                TaskCompletionSource taskCompletionSource2 = (TaskCompletionSource) this.second;
                // Same pattern as case 1 but without the blocking wait: the callable's value or
                // its exception settles the task, so exceptions do not escape run.
                try {
                    taskCompletionSource2.setResult(resultTask.call());
                    return;
                } catch (Exception e2) {
                    taskCompletionSource2.setException(e2);
                    return;
                }
            case 9:
                Context context = (Context) obj;
                IterableConfig config = (IterableConfig) this.second;
                // Runs the whole SDK start-up on whichever thread executes this case: identity,
                // managers, settings, an optional device upload and then the completion callbacks.
                Logger3.debug("IterableBackgroundInit", "Executing initialization on background thread");
                IterableApi iterableApi = IterableApi.sharedInstance;
                // The application context is kept rather than the given one, so the stored context
                // does not hold on to an activity.
                iterableApi.context = context.getApplicationContext();
                iterableApi.apiKey = "YOUR_ITERABLE_API_KEY";
                iterableApi.config = config;
                // A null config is replaced by a copy of a default IterableConfig, so later reads
                // such as config.inAppHandler have an object to read from.
                if (iterableApi.config == null) {
                    iterableApi.config = new IterableConfig(new IterableConfig());
                }
                IterableApi iterableApi2 = IterableApi.sharedInstance;
                if (iterableApi2.context != null) {
                    // The stored identity and token are restored from the keychain when one can be
                    // opened. With no keychain they keep their current values and a warning is
                    // logged.
                    IterableKeychain keychain = iterableApi2.getKeychain();
                    if (keychain != null) {
                        iterableApi2.email = keychain.getValue("iterable-email");
                        iterableApi2.userId = keychain.getValue("iterable-user-id");
                        iterableApi2.unknownUserId = keychain.getValue("iterable-unknown-user-id");
                        iterableApi2.authToken = keychain.getValue("iterable-auth-token");
                    } else {
                        Logger3.warn("IterableApi", "retrieveEmailAndUserId: Shared preference creation failed. Could not retrieve email/userId");
                    }
                }
                ContextHelper.initialize(context);
                ActivityMonitor activityMonitor = ActivityMonitor.instance;
                // The static initialized flag limits lifecycle registration to the first run,
                // while the IterableApi callback is added on every run of this case.
                if (!ActivityMonitor.initialized) {
                    ActivityMonitor.initialized = true;
                    ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(activityMonitor.lifecycleCallbacks);
                }
                activityMonitor.addCallback(IterableApi.sharedInstance.activityMonitorCallback);
                IterableApi iterableApi3 = IterableApi.sharedInstance;
                // Each manager is created only when missing, so running this case again keeps the
                // existing managers.
                if (iterableApi3.inAppManager == null) {
                    iterableApi3.inAppManager = new InAppManager(IterableApi.sharedInstance, iterableApi3.config.inAppHandler);
                }
                if (IterableApi.sharedInstance.embeddedManager == null) {
                    IterableApi iterableApi5 = IterableApi.sharedInstance;
                    IterableApi iterableApi6 = IterableApi.sharedInstance;
                    EmbeddedSessionManager embeddedManager = new EmbeddedSessionManager();
                    new LinkedHashMap();
                    new ArrayList();
                    new ArrayList();
                    embeddedManager.sessionState = new SessionStore();
                    embeddedManager.iterableApi = iterableApi6;
                    iterableApi5.embeddedManager = embeddedManager;
                }
                IterableApi iterableApi7 = IterableApi.sharedInstance;
                if (iterableApi7.activityHandler == null) {
                    IterableApi iterableApi8 = IterableApi.sharedInstance;
                    AppActivityHandler activityHandler = new AppActivityHandler();
                    activityHandler.api = IterableApi.sharedInstance;
                    activityMonitor.addCallback(activityHandler);
                    iterableApi8.activityHandler = activityHandler;
                }
                // Offline processing and auto-retry are read from the saved-configuration
                // preferences, and both default to false when absent.
                SharedPreferences sharedPreferences = context.getSharedPreferences("itbl_saved_configuration", 0);
                boolean z2 = sharedPreferences.getBoolean("itbl_offline_mode", false);
                IterableApi iterableApi9 = IterableApi.sharedInstance;
                iterableApi9.apiClient.setOfflineProcessingEnabled(z2);
                iterableApi9.autoRetryEnabled = sharedPreferences.getBoolean("itbl_auto_retry", false);
                ContextHelper.initialize(context);
                if (!IterableApi.sharedInstance.hasUserIdentity() && IterableApi.sharedInstance.unknownUserId == null) {
                    IterableApi.sharedInstance.config.getClass();
                }
                // Device details are sent only on devices matched by AppUtils3.isFireTv, and only
                // when a user identity or an unknown user id exists. Otherwise nothing is posted.
                if (AppUtils3.isFireTv(context.getPackageManager())) {
                    try {
                        JSONObject jSONObject = new JSONObject();
                        JSONObject jSONObject2 = new JSONObject();
                        AppUtils3.populateDeviceInfo(jSONObject2, context, IterableApi.sharedInstance.getDeviceId(), null);
                        jSONObject.put("FireTV", jSONObject2);
                        IterableApi iterableApi10 = IterableApi.sharedInstance;
                        Boolean mergeNestedObjects = Boolean.FALSE;
                        if (!iterableApi10.hasUserIdentity() && iterableApi10.unknownUserId == null) {
                            IterableApi.sharedInstance.config.getClass();
                        } else {
                            IterableApiClient apiClient = iterableApi10.apiClient;
                            JSONObject requestJson = new JSONObject();
                            try {
                                apiClient.addEmailOrUserIdToJson(requestJson);
                                IterableApi currentApi = (IterableApi) ((ApiHolder) apiClient.apiHolder).api;
                                // preferUserId is added only when there is no email but some user
                                // id or unknown user id is set.
                                if (currentApi.email == null && (currentApi.unknownUserId != null || currentApi.userId != null)) {
                                    requestJson.put("preferUserId", true);
                                }
                                // The body holds the identity fields, the device info nested under
                                // its own key inside dataFields, and mergeNestedObjects set to
                                // false, and it is posted to users/update.
                                requestJson.put("dataFields", jSONObject);
                                requestJson.put("mergeNestedObjects", mergeNestedObjects);
                                apiClient.sendPostRequest("users/update", requestJson);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (JSONException e3) {
                        Logger3.error(e3, "IterableApi", "initialize: exception");
                    }
                }
                InitCallbackManager callbackManager = IterableInitState.callbackManager;
                // The initialized flag is tested and set under the lock, so only the first
                // completion notifies. A later call logs and returns before any callback runs.
                synchronized (callbackManager.lock) {
                    if (callbackManager.initialized) {
                        Logger3.debug("IterableInitCallbackMgr", "notifyInitializationComplete called but already initialized");
                        return;
                    }
                    callbackManager.initialized = true;
                }
                Logger3.debug("IterableInitCallbackMgr", "Notifying initialization completion to " + callbackManager.subscribers.size() + " subscribers and " + callbackManager.oneTimeCallbacks.size() + " one-time callbacks");
                // Subscribers are notified and then cleared. One-time callbacks are drained with
                // poll until the queue is empty, and each polled callback is removed as it runs.
                for (InitCallback subscriber : (CopyOnWriteArraySet<InitCallback>) callbackManager.subscribers) {
                    InitCallbackManager.invokeCallback(subscriber, "subscriber");
                }
                callbackManager.subscribers.clear();
                while (true) {
                    InitCallback oneTimeCallback = (InitCallback) callbackManager.oneTimeCallbacks.poll();
                    if (oneTimeCallback != null) {
                        InitCallbackManager.invokeCallback(oneTimeCallback, "one-time");
                    } else {
                        return;
                    }
                }
            case 10:
                BackgroundInitQueue initQueue = (BackgroundInitQueue) obj;
                ExecutorService executorService = (ExecutorService) this.second;
                while (true) {
                    // Each queued operation runs on this thread, and one that throws is logged
                    // while the drain moves on to the next.
                    QueuedOperation operation = (QueuedOperation) initQueue.pendingOperations.poll();
                    if (operation != null) {
                        try {
                            Logger3.debug("IterableBackgroundInit", "Executing queued operation: " + operation.name);
                            operation.runnable.run();
                        } catch (Exception e4) {
                            Logger3.error(e4, "IterableBackgroundInit", "Failed to execute queued operation");
                        }
                    } else {
                        // processing is reset only once the queue is found empty, before any
                        // executor shutdown starts.
                        initQueue.processing = false;
                        Logger3.debug("IterableBackgroundInit", "All queued operations processed, shutting down background executor");
                        // A null or already shut-down executor is left alone. Otherwise
                        // SwitchRunnable kind 27 runs with it on a new thread named
                        // IterableExecutorShutdown, and this case returns without waiting for it.
                        if (executorService != null && !executorService.isShutdown()) {
                            new Thread(new SwitchRunnable(executorService, 27), "IterableExecutorShutdown").start();
                            return;
                        }
                        return;
                    }
                }
            case 11:
                InitCallback initCallback = (InitCallback) obj;
                String str = (String) this.second;
                try {
                    // A throwing callback is logged with the label taken from second, and the
                    // exception does not propagate out of run.
                    initCallback.onInitialized();
                    Logger3.debug("IterableInitCallbackMgr", "Called " + str + " callback via main thread handler");
                    return;
                } catch (Exception e5) {
                    Logger3.error(e5, "IterableInitCallbackMgr", "Exception in " + str + " initialization callback");
                    return;
                }
            case 12:
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) obj;
                JobParameters jobParameters = (JobParameters) this.second;
                // Passing false tells JobScheduler the job is done and should not be rescheduled.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            case 13:
                MaterialButton materialButton = (MaterialButton) obj;
                Runnable runnable = (Runnable) this.second;
                int[] stateSet = MaterialButtonWidthAccess.CHECKABLE_STATE_SET;
                // The runnable runs first. Any original layout params kept are then applied once
                // and cleared before the layout request.
                runnable.run();
                LinearLayout.LayoutParams layoutParams = MaterialButtonWidthAccess.getOriginalLayoutParams(materialButton);
                if (layoutParams != null) {
                    materialButton.setLayoutParams(layoutParams);
                    MaterialButtonWidthAccess.setOriginalLayoutParams(materialButton, null);
                    MaterialButtonWidthAccess.setOriginalWidth(materialButton, -2.14748365E9f);
                }
                materialButton.requestLayout();
                return;
            case 14:
                ValueProvider valueProvider = (ValueProvider) obj;
                ((ValueCallback) this.second).onValue(valueProvider.get());
                return;
            case 15:
                ((PendingContinuation) obj).resumeOn((EventDispatcher) this.second, Unit.INSTANCE);
                return;
            case 16:
                PlayerViewImages.showImage((PlayerView) obj, (Bitmap) this.second);
                return;
            case 17:
                TrackListenerRegistry registry = (TrackListenerRegistry) obj;
                TrackUpdate trackUpdate = (TrackUpdate) this.second;
                synchronized (registry.lock) {
                    // Listeners are called while the registry lock is held, so a listener that
                    // blocks holds up every other user of that lock.
                    for (TrackUpdateListener trackListener : (ArrayList<TrackUpdateListener>) registry.listeners) {
                        trackListener.onTrackUpdate(trackUpdate, false);
                    }
                }
                return;
            case 18:
                MediaPeriodLoader loader = (MediaPeriodLoader) obj;
                SeekMap seekMap = (SeekMap) this.second;
                // When icyHeaders is present the loader keeps an UnseekableSeekMap instead. The
                // durationUs and the seekable flag reported to the listener still come from the
                // given map.
                loader.seekMap = loader.icyHeaders == null ? seekMap : new UnseekableSeekMap(-9223372036854775807L);
                loader.durationUs = seekMap.getDurationUs();
                // Live means the length is unknown and the duration is unset. Example: lengthKnown
                // false with a duration of Long.MIN_VALUE + 1 gives live true and dataType 7,
                // while a known duration gives false and 1.
                if (loader.lengthKnown || seekMap.getDurationUs() != -9223372036854775807L) {
                    z = false;
                }
                loader.live = z;
                loader.dataType = z ? 7 : 1;
                // A loader that is already prepared only reports the refreshed info; otherwise
                // maybePrepare is tried.
                if (loader.prepared) {
                    loader.listener.onSourceInfoRefreshed(loader.durationUs, seekMap.isSeekable(), loader.live);
                    return;
                } else {
                    loader.maybePrepare();
                    return;
                }
            case 19:
                UploadScheduler uploadScheduler = (UploadScheduler) obj;
                CountDownLatch countDownLatch = (CountDownLatch) this.second;
                // Send failures are swallowed so that the latch below is always counted down and a
                // thread awaiting it is released.
                try {
                    Transport eraseActionSet = uploadScheduler.actions;
                    Priority priority = Priority.HIGHEST;
                    ForcedSender.sendBlocking(eraseActionSet, priority);
                } catch (Exception unused) {
                }
                countDownLatch.countDown();
                return;
            case 20:
                ((TextView) obj).setTypeface((Typeface) this.second);
                return;
            case 21:
                ((Consumer) obj).accept((Set) this.second);
                return;
            case 22:
                ((Consumer) obj).accept(((SpatialEnvironmentImpl) this.second).getCurrentPassthroughOpacity());
                return;
            case 23:
                ((Consumer) obj).accept((SpatialCapabilities) this.second);
                return;
            case 24:
                ((Consumer) obj).accept((PixelDimensions) this.second);
                return;
            case 25:
                SpatialVisibilityRelay.deliver((SpatialSceneRuntime) obj, (SpatialVisibility) this.second);
                return;
            case 26:
                SurfaceTextureOwner textureOwner = (SurfaceTextureOwner) obj;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.second;
                // The old texture and surface are set aside, and the new ones are installed and
                // pushed to each listener's player before the old ones are released. No listening
                // player is left on a released surface.
                SurfaceTexture surfaceTexture2 = textureOwner.surfaceTexture;
                Surface surface = textureOwner.surface;
                Surface surface2 = new Surface(surfaceTexture);
                textureOwner.surfaceTexture = surfaceTexture;
                textureOwner.surface = surface2;
                for (SurfaceListener surfaceListener : (CopyOnWriteArrayList<SurfaceListener>) textureOwner.listeners) {
                    surfaceListener.player.setVideoSurface(surface2);
                }
                if (surfaceTexture2 != null) {
                    surfaceTexture2.release();
                }
                if (surface != null) {
                    surface.release();
                    return;
                }
                return;
            case 27:
                SplashScreenViewProvider overlayController = (SplashScreenViewProvider) obj;
                MainActivityHolder activityHolder = (MainActivityHolder) this.second;
                // The splash view is raised above the content before SuspendTask2 kind 14 is
                // launched in the activity's lifecycle scope, which cancels the task when the
                // activity is destroyed.
                overlayController.getView().bringToFront();
                MainActivity mainActivity = activityHolder.activity;
                CommonUtils2.launchCoroutineWithDefaults(LifecycleOwnerKt.getLifecycleScope(mainActivity), null, null, new SuspendTask2(mainActivity, overlayController, null, 14), 3);
                return;
            case 28:
                TTAppEventLogger.b((TikTokBusinessSdk.TTInitCallback) obj, (AtomicBoolean) this.second);
                return;
            default:
                TTAppEventLogger.e((TTAppEventLogger) obj, (List) this.second);
                return;
        }
    }
}
