package unnamed;

import android.os.Handler;

/** An owner that posts a task to its handler to run later; the task may be taken back before it runs. */
public class DelayedTaskHost {
    public final Handler handler;
    public final Runnable pendingTask;

    public DelayedTaskHost(Handler handler, Runnable pendingTask) {
        this.handler = handler;
        this.pendingTask = pendingTask;
    }
}
