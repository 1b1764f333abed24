/*
 * Runs a task once unless a shared cancel flag is already set, handing the task's value to
 * onResult or anything it throws to onError.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class GuardedRunnable implements Runnable {
    public final int mode;
    public final AtomicBoolean cancelled;
    public final ResultErrorCallback callback;
    public final Function0 task;

    public GuardedRunnable(AtomicBoolean atomicBoolean, ResultErrorCallback resultCallback, Function0 function0, int i) {
        this.mode = i;
        this.cancelled = atomicBoolean;
        this.callback = resultCallback;
        this.task = function0;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // The flag is read once before the task starts, so setting it later neither stops
                // the task nor holds back the callback.
                if (!this.cancelled.get()) {
                    try {
                        this.callback.onResult(this.task.invoke());
                    } catch (Throwable value) {
                        this.callback.onError(value);
                    }
                }
                return;
            }
            default: {
                if (!this.cancelled.get()) {
                    try {
                        this.callback.onResult(this.task.invoke());
                    } catch (Throwable value2) {
                        this.callback.onError(value2);
                    }
                }
                return;
            }
        }
    }
}
