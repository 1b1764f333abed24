/*
 * Pairs a repository with a store and gives the session its own coroutine scope. That scope is
 * built from a new job from JobFactory and IoDispatcher2. closed is volatile so a change made on
 * one thread is seen on others.
 */
package unnamed;

public final class ScopedSession {
    public final DispatcherHolder repository;
    public final StateHolder store;
    public final kotlinx.coroutines.CoroutineScope scope;
    public volatile boolean closed;

    public ScopedSession(DispatcherHolder repository, StateHolder store) {
        // Null arguments fail here with a NullPointerException before any field is set.
        repository.getClass();
        store.getClass();
        this.repository = repository;
        this.store = store;
        kotlinx.coroutines.CompletableJob scheduler = JobFactory.newSupervisorJob();
        SchedulerDispatcher dispatcher = DispatcherProvider.defaultDispatcher;
        this.scope = CommonUtils2.createScope(kotlin.coroutines.e.d(scheduler, IoDispatcher2.instance));
    }
}
