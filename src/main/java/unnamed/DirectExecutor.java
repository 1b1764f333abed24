/*
 * Runs each task at once on the calling thread; the getClass() call throws NullPointerException
 * first for a null task.
 */
package unnamed;

import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor
{
    INSTANCE;

    @Override
    public final void execute(final Runnable runnable) {
        runnable.getClass();
        runnable.run();
    }

    @Override
    public final String toString() {
        return "DirectExecutor";
    }
}
