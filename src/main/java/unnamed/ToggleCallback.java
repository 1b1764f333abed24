/*
 * Toggle listener whose action depends on kind. Kind 0 forwards the new state to a handler as
 * message 1. Any other kind removes a host's pending task when enabled, and only null-checks its
 * target when disabled.
 */
package unnamed;

import android.os.Message;

public final class ToggleCallback implements ToggleListener {
    public final int kind;

    public final Object target;

    public ToggleCallback(Object value, int kind) {
        this.kind = kind;
        target = value;
    }

    @Override
    public final void onToggle(boolean enabled) {
        int i = kind;
        Object obj = target;
        switch (i) {
            case 0:
                Boolean valueOf = enabled;
                HandlerMessageHost host = (HandlerMessageHost) obj;
                // The boxed Boolean travels as the message object, with what set to 1.
                Message obtainMessage = host.handler.obtainMessage(1, valueOf);
                host.handler.sendMessage(obtainMessage);
                return;
            default:
                DelayedTaskOwner owner = (DelayedTaskOwner) obj;
                if (enabled) {
                    owner.getClass();
                    // owner.target must hold a DelayedTaskHost, and that host's pendingTask is
                    // removed from its handler.
                    DelayedTaskHost taskHost = (DelayedTaskHost) owner.target;
                    taskHost.handler.removeCallbacks(taskHost.pendingTask);
                    return;
                }
                owner.getClass();
                owner.getClass();
                return;
        }
    }
}
