package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.ConcurrentHashMap;

public final class PhenotypeUpdateReceiver extends BroadcastReceiver {

    public static volatile CallbackHolder callbackHolder;

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        final var configPackageName = intent.getStringExtra(
                "com.google.android.gms.phenotype.PACKAGE_NAME"
        );
        if (configPackageName == null) return;
        if (
                configPackageName.contains("../")
                || configPackageName.contains("/..")
        ) {
            io.sentry.android.core.k0.p(
                    "PhUpdateBroadcastRecv",
                    new StringBuilder(configPackageName.length() + 68)
                    .append("Got an invalid config package for P/H that includes '..': ")
                    .append(configPackageName)
                    .append(". Exiting.")
                    .toString()
            );
            return;
        }
        final var callbackHolder = PhenotypeUpdateReceiver.callbackHolder;
        if (callbackHolder == null) {
            io.sentry.android.core.k0.p(
                    "PhUpdateBroadcastRecv",
                    "No callback registered for P/H UPDATE broadcast. Exiting."
            );
            return;
        }

        final var trigger = (PackageUpdateListener) ((ConcurrentHashMap) ((ConfigStore) callbackHolder.store).listeners).get(
                configPackageName
        );
        if (trigger != null) {
            trigger.handler.onUpdate();
        }
    }
}
