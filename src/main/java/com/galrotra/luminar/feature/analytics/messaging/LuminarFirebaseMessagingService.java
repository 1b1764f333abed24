/*
 * Handles incoming Firebase Cloud Messaging messages and new registration tokens for the app. A
 * data message is dropped if it carries the "af-uinstall-tracking" key or has an empty data map.
 * Otherwise its entries are copied into a Bundle, and only bundles with an "itbl" entry are
 * treated as Iterable pushes. A silent ("ghost") push is routed by its notificationType to the
 * embedded or in-app manager on the shared IterableApi.instance. A visible push with a non-empty
 * body is either handed to an expedited WorkManager job, when its payload names an attachment URL,
 * or posted at once. A new token is sent to AppsFlyer uninstall tracking and then to Iterable.
 */
package com.galrotra.luminar.feature.analytics.messaging;

import android.os.Bundle;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.iterable.iterableapi.IterableNotificationWorker;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONObject;

import unnamed.EmbeddedManager;
import unnamed.IterableApi;
import unnamed.ItblFirebaseMessagingService;
import unnamed.Logger3;
import com.google.firebase.messaging.NotificationParams;
import androidx.work.OutOfQuotaPolicy;
import com.google.firebase.messaging.RemoteMessage;
import unnamed.SilentPushPayload;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Data;
import unnamed.WorkBuilderAccess;
import androidx.work.WorkManager;
import androidx.work.impl.model.WorkSpec;

public final class LuminarFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // Dereferencing the message makes a null argument fail with a NullPointerException before
        // any work is done.
        remoteMessage.getClass();

        // A message carrying this key is ignored completely, with no logging.
        if (!(remoteMessage.getData().containsKey("af-uinstall-tracking"))) {
            Map data = remoteMessage.getData();

            // An empty data map ends processing here, even when the message has a notification
            // part.
            if (data.size() != 0) {
                String message = "Message data payload: " + remoteMessage.getData();

                Logger3.info("itblFCMMessagingService", message);

                // The notification part is parsed lazily from the raw bundle
                RemoteMessage.Notification notification = remoteMessage.getNotification();
                if (notification != null) {
                    Logger3.info("itblFCMMessagingService", "Message Notification Body: " + notification.getBody());
                }

                // FCM data values are strings, so the casts below hold; the Bundle is the form
                // that the Iterable notification helpers and the worker input take.
                Bundle bundle = new Bundle();
                Iterator iterator = ((Set) data.entrySet()).iterator();

                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    String key = (String) entry.getKey();
                    String value = (String) entry.getValue();

                    bundle.putString(key, value);
                }

                if (bundle.containsKey("itbl")) {
                    // SilentPushPayload parses the "itbl" JSON string, and only its isGhostPush
                    // flag chooses between silent handling and display.
                    boolean isGhostPush = bundle.containsKey("itbl") && (new SilentPushPayload(bundle.getString("itbl"))).isGhostPush;

                    if (isGhostPush) {
                        Logger3.info("itblFCMMessagingService", "Iterable ghost silent push received");
                        String notificationType = bundle.getString("notificationType");

                        // A silent push with no type is dropped, and so is one that arrives before
                        // the SDK has a context, since none of the handlers below could run.
                        if (notificationType == null) {
                            return;
                        }

                        if (IterableApi.instance.context == null) {
                            return;
                        }

                        switch (notificationType) {
                            case "UpdateEmbedded":
                                IterableApi api = IterableApi.instance;
                                EmbeddedManager embeddedManager = api.embeddedManager;
                                // Falling back to the no-op manager lets a push that arrives
                                // before initialization pass through harmlessly instead of
                                // failing.
                                if (embeddedManager == null) {
                                    Logger3.warn("IterableApi",
                                            "getEmbeddedManager() called before IterableApi was initialized; returning a no-op manager. Call IterableApi.initialize() in Application#onCreate.");
                                    embeddedManager = api.noOpEmbeddedManager;
                                }
                                embeddedManager.checkApi(new Long[0]);
                                return;
                            case "InAppRemove":
                                String messageId = bundle.getString("messageId");

                                if (messageId == null) {
                                    return;
                                }

                                IterableApi.instance.getInAppManager().removeInAppMessage(messageId);
                                return;
                            case "InAppUpdate":
                                IterableApi.instance.getInAppManager().syncInApp();
                                return;
                            // Unknown silent push types are ignored.
                            default:
                                return;
                        }
                    } else {
                        // A missing body reads as "" because of the default, so this push is only
                        // logged and no notification is posted from here.
                        boolean bodyIsEmpty = bundle.getString("body", "").isEmpty();

                        if (bodyIsEmpty) {
                            Logger3.info("itblFCMMessagingService", "Iterable OS notification push received");
                            return;
                        } else {
                            message = "Iterable push received " + data;

                            Logger3.info("itblFCMMessagingService", message);

                            String itbl = bundle.containsKey("itbl") ? bundle.getString("itbl") : null;

                            JSONObject itblJson = null;

                            // A malformed "itbl" string leaves itblJson null, so the push is
                            // posted immediately instead of going to the worker.
                            try {
                                itblJson = itbl != null ? new JSONObject(itbl) : null;
                            } catch (Exception e) {
                                // A malformed payload is treated as having no attachment
                            }

                            boolean noPayload = false;
                            // For example, {"attachment-url":"x"} gives true, while a missing key
                            // or an empty value gives false.
                            boolean hasAttachment = itblJson != null ? !(itblJson.optString("attachment-url", "").isEmpty()) : noPayload;

                            if (hasAttachment) {
                                WorkManager scheduler = WorkManager.getInstance(this);
                                scheduler.getClass();

                                this.getApplicationContext();

                                try {
                                    Data inputData = IterableNotificationWorker.a(bundle);

                                    OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(IterableNotificationWorker.class).setInputData(inputData);

                                    OutOfQuotaPolicy policy = OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST;

                                    // Setting the WorkSpec fields directly marks the request as
                                    // expedited. With RUN_AS_NON_EXPEDITED_WORK_REQUEST, work that
                                    // exceeds the expedited quota runs as ordinary work instead of
                                    // being rejected.
                                    WorkSpec workSpec = WorkBuilderAccess.workSpec(builder);
                                    workSpec.expedited = true;
                                    workSpec.outOfQuotaPolicy = policy;
                                    OneTimeWorkRequest request = builder.build();

                                    scheduler.enqueue(request);
                                    UUID requestId = request.getId();
                                    message = "Notification work scheduled: " + requestId;

                                    Logger3.info("IterableNotificationWorkScheduler", message);

                                    Logger3.info("itblFCMMessagingService", message);
                                } catch (Exception e) {
                                    Logger3.error(e, "IterableNotificationWorkScheduler", "Failed to schedule notification work");
                                    Logger3.error(e, "itblFCMMessagingService", "Failed to schedule notification work, falling back to immediate posting");

                                    ItblFirebaseMessagingService.showIterableNotification(this, bundle);
                                }
                            } else {
                                ItblFirebaseMessagingService.showIterableNotification(this, bundle);
                            }
                        }
                    }
                } else {
                    Logger3.info("itblFCMMessagingService", "Not an Iterable push message");
                }
            }
        }
    }

    @Override
    public final void onNewToken(final String token) {
        // Forces a NullPointerException on a null token before it reaches either SDK.
        token.getClass();

        // Updating FCMToken for UninstallTracking in AppsFlyer.
        AppsFlyerLib.getInstance().updateServerUninstallToken(this.getApplicationContext(), token);

        // The logged value is whatever fetchToken returns, not the token parameter.
        String message = "New Firebase Token generated: " + ItblFirebaseMessagingService.fetchToken();

        Logger3.info("itblFCMMessagingService", message);
        IterableApi.instance.updateFcmToken();
    }
}
