package unnamed;

import android.content.Context;

/**
 * What the analytics client's offline check (SuspendTaskRunner kind 1) asks the connection with:
 * the app's context, whose connectivity service tells whether a network is there, and the logger a
 * check that cannot run reports to.
 */
public final class ConnectivityChecker {
    public final Context context;
    public final ConfigLogger logger;

    public ConnectivityChecker(Context context, ConfigLogger logger) {
        this.context = context;
        this.logger = logger;
    }
}
