package unnamed;

import android.app.NotificationManager;
import android.os.Bundle;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.galrotra.luminar.feature.analytics.messaging.LuminarFirebaseMessagingService;

import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public abstract class ItblFirebaseMessagingService extends FirebaseMessagingService {

    public static String fetchToken() {
        try {
            FirebaseMessaging firebaseMessaging;
            synchronized (FirebaseMessaging.class) {
                firebaseMessaging = FirebaseMessaging.getInstance();
            }
            return (String) Tasks.await(firebaseMessaging.getToken());
        } catch (ExecutionException | InterruptedException e) {
            Logger3.logError("itblFCMMessagingService", e.getLocalizedMessage());
            return null;
        } catch (Exception e) {
            Logger3.logError("itblFCMMessagingService", "Failed to fetch firebase token");
            return null;
        }
    }

    public static void showIterableNotification(LuminarFirebaseMessagingService service, Bundle bundle) {
        JSONObject itblPayload = null;
        if (bundle.containsKey("itbl")) {
            try {
                itblPayload = new JSONObject(bundle.getString("itbl"));
            } catch (Exception ignored) {}
        }
        if (itblPayload != null && !itblPayload.optString("attachment-url", "").isEmpty()) {
            Logger3.logDebug("itblFCMMessagingService",
                    "image found when handling on main thread, removing it for safe handling");
            JSONObject json = null;
            if (bundle.containsKey("itbl")) {
                try {
                    json = new JSONObject(bundle.getString("itbl"));
                } catch (Exception ignored) {}
            }
            if (json != null) {
                try {
                    Bundle modifiedBundle = new Bundle(bundle);
                    json.remove("attachment-url");
                    modifiedBundle.putString("itbl", json.toString());
                    bundle = modifiedBundle;
                } catch (Exception e) {
                    Logger3.logFailure(e, "IterableNotificationHelper", "Failed to remove push image from bundle");
                }
            }
        }
        try {
            ImageNotification notification = BoxContent.buildIterableNotification(service.getApplicationContext(), bundle);
            if (notification != null && !notification.isGhostPush) {
                NotificationManager nm = (NotificationManager) service.getSystemService("notification");
                nm.notify(notification.requestCode, notification.build());
            }
        } catch (Exception e) {
            Logger3.logFailure(e, "itblFCMMessagingService", "Failed to post notification directly");
        }
    }
}
