package unnamed;

/**
 * An event loop bound to the thread that runs it.
 */
public abstract class EventLoop {
    public abstract Thread getThread();
}
