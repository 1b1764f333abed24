package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ListenerRegistry implements EventSubscriber, StateMarker {
    public final HashMap listeners = new HashMap<>();
    public ArrayDeque pending = new ArrayDeque<>();
    public final InlineDispatcher scheduler;


    public ListenerRegistry() {
        InlineDispatcher eager = InlineDispatcher.INSTANCE;
        this.scheduler = eager;
    }

    public final void addListener(Executor executor, EventHandler listener) {
        synchronized (this) {
            executor.getClass();
            if (!this.listeners.containsKey(EventHandler.class)) {
                this.listeners.put(EventHandler.class, new ConcurrentHashMap<>());
            }
            ConcurrentHashMap map = (ConcurrentHashMap) this.listeners.get(EventHandler.class);
            map.put(listener, executor);
        }
    }

    /** Takes [listener] off; the listeners' map goes when its last listener does. */
    public final void unregister(EventHandler listener) {
        synchronized (this) {
            ConcurrentHashMap map = (ConcurrentHashMap) this.listeners.get(EventHandler.class);
            if (map != null) {
                map.remove(listener);
                if (map.isEmpty()) {
                    this.listeners.remove(EventHandler.class);
                }
            }
        }
    }

}
