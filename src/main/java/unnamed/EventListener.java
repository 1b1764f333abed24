package unnamed;

/**
 * Single-method callback that receives one payload per event.
 * Called with one EventPayload per event.
 */
public interface EventListener {
  void onEvent(EventPayload payload);
}
