package unnamed;

/**
 * Called with one EventPayload per event.
 */
public interface EventListener {
    void onEvent(EventPayload event);
}
