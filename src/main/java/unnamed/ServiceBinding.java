/*
 * Holds per-component binding state: the target ComponentName, a side-channel connection, a bound
 * flag, an integer state starting at 0 and a queue of pending items.
 */
package unnamed;

import android.content.ComponentName;

import java.util.ArrayDeque;

public final class ServiceBinding {
    public android.support.v4.app.INotificationSideChannel connection;
    public boolean isBound = false;
    public final ArrayDeque pendingQueue = new ArrayDeque<>();
    public int state = 0;
    public final ComponentName componentName;

    public ServiceBinding(final ComponentName componentName) {
        this.componentName = componentName;
    }
}
