/*
 * Runnable that holds a PreferenceStore plus delay and interval. Each run finds the scheduler
 * through the store's context and registry, checks it with ServiceRegistry.checkReady, then posts
 * a TaskLambda wrapping this instance.
 */
package unnamed;

import java.util.Objects;

public final class ScheduledRunnable implements Runnable {
    public final long delay;
    public final long interval;
    public final PreferenceStore store;

    public ScheduledRunnable(PreferenceStore preferenceStore, long delay, long interval) {
        Objects.requireNonNull(preferenceStore);
        store = preferenceStore;
        this.delay = delay;
        this.interval = interval;
    }

    @Override
    public final void run() {
        TaskScheduler scheduler = ((ServiceRegistry) ((ServiceContext) store.context).registry).scheduler;
        ServiceRegistry.checkReady(scheduler);
        scheduler.post(new TaskLambda(this, 6));
    }
}
