package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Follows the lifecycle its target's screen goes through. Kind 2: the target is an in-app dialog,
 * dismissed when its screen is destroyed, so its window does not outlive the activity.
 */
public final class LifecycleCallbacks implements LifecycleEventObserver {
    public final Object target;
    public final int kind;

    public LifecycleCallbacks(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (this.kind == 2 && event == Lifecycle.Event.ON_DESTROY) {
            ((InAppDialog) this.target).dismiss();
        }
    }
}
