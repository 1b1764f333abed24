/*
 * Runnable that acts on a StateController's pending value: kind 0 copies pendingValue into
 * currentValue, and any other kind clears pendingValue.
 */
package unnamed;

import java.util.Objects;

public final class StateResetTask implements Runnable {
    public final int kind;
    public final StateController target;

    public StateResetTask(StateController controller, int kind) {
        this.kind = kind;
        // Both branches do the same null check and store, so kind matters only in run.
        switch (kind) {
            case 1:
                Objects.requireNonNull(controller);
                this.target = controller;
                break;
            default:
                Objects.requireNonNull(controller);
                this.target = controller;
                break;
        }
    }

    @Override
    public final void run() {
        StateController controller = this.target;
        switch (this.kind) {
            case 0:
                controller.currentValue = controller.pendingValue;
                break;
            default:
                controller.pendingValue = null;
                break;
        }
    }
}
