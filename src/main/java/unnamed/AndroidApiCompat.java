/*
 * Static helpers that forward to newer Android platform calls: gainmaps, a namespaced job
 * scheduler, surface lifecycle and sync groups, broadcast options and sends, and activity
 * transition overrides. Each method makes one platform call with its own arguments and keeps no
 * state.
 */
package unnamed;

import android.app.BroadcastOptions;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Gainmap;
import android.os.Bundle;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

import com.dornetia.sdk.paywall.view.DornetiaPaywallActivity;

public abstract class AndroidApiCompat {

    public static Gainmap createGainmap(Bitmap bitmap) {
        return new Gainmap(bitmap);
    }

    public static JobScheduler forWorkNamespace(JobScheduler jobScheduler) {
        // Every scheduler returned here is scoped to the same fixed namespace string, so jobs
        // scheduled through it stay apart from jobs in other namespaces.
        return jobScheduler.forNamespace("androidx.work.systemjobscheduler");
    }

    public static void setSurfaceLifecycleToAttached(SurfaceView surfaceView) {
        surfaceView.setSurfaceLifecycle(2);
    }

    public static SurfaceSyncGroup createSurfaceSyncGroup() {
        return new SurfaceSyncGroup("exo-sync-b-334901521");
    }

    public static BroadcastOptions enableShareIdentity(BroadcastOptions broadcastOptions) {
        return broadcastOptions.setShareIdentityEnabled(true);
    }

    public static void sendBroadcastWithOptions(Context context, Intent intent, Bundle bundle) {
        // A null receiver permission means no permission is demanded of receivers.
        context.sendBroadcast(intent, /* receiverPermission= */ null, bundle);
    }

    public static void overrideTransition(DornetiaPaywallActivity dornetiaPaywallActivity, int id, int i) {
        dornetiaPaywallActivity.overrideActivityTransition(0, id, i);
    }
}
