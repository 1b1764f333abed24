/*
 * Contract for clearing, for handling an object, and for dispatching an event from a sender to an
 * EventResult.
 */
package unnamed;

public interface EventHandler {
    void clear();

    void handle(Object obj);

    EventResult dispatch(EventSource sender, Object event);
}
