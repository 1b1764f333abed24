package unnamed;

public final class ScopedSession {
    public final SessionRepository repository;
    public final StateHolder store;
    public final AppScope scope;
    /**
     * Volatile so a write from one thread is seen by others.
     */
    public volatile boolean closed;

    public ScopedSession(SessionRepository repository, StateHolder store) {
        // Null arguments throw here, before any field is set.
        repository.getClass();
        store.getClass();
        this.repository = repository;
        this.store = store;
        AsyncScheduler scheduler = JobFactory.newSupervisorJob();
        SchedulerDispatcher dispatcher = DispatcherProvider.defaultDispatcher;
        // The scope's context is the job from newSupervisorJob plus IoDispatcher2.instance.
        this.scope = CommonUtils2.createScope(kotlin.coroutines.e.d(scheduler, IoDispatcher2.instance));
    }
}
