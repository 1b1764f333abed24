package unnamed;

import android.os.Process;

/**
 * Thread at the lowest priority that idles until it is interrupted.
 */
public final class PriorityThread extends Thread {

    public PriorityThread(final ThreadGroup group, final String name) {
        super(group, name);
    }

    @Override
    public final void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_LOWEST);
        try {
            //noinspection InfiniteLoopStatement
            for (; ; ) {
                synchronized (this) {
                    this.wait();
                }
            }
        } catch (final InterruptedException e) {
            // No-op
        }
    }
}
