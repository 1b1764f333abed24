package unnamed;

import java.util.concurrent.Executor;

/**
 * What a listener registry lets its listeners do: come on, to be called on an executor, and go
 * off again.
 */
public interface EventSubscriber {
    void addListener(Executor executor, EventHandler listener);

    void unregister(EventHandler listener);
}
