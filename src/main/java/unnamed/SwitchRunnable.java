package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * A runnable whose kind picks its work. Kind 27 shuts down the Iterable background initializer's
 * executor once its queue is empty (DispatchRunnable3 kind 10 runs it on a thread of its own, so
 * the executor is not shut down from one of its own tasks).
 */
public final class SwitchRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public SwitchRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 27:
                ((ExecutorService) this.target).shutdown();
                return;
            default:
                throw new IllegalStateException("SwitchRunnable has no kind " + this.kind);
        }
    }
}
