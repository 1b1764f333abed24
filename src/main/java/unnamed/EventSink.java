package unnamed;

/**
 * Takes events one at a time: EventForwarder hands each one on, and a dispatching function of
 * kind 28 (SwitchCallable) delivers a wrapped event's payload to it.
 */
public interface EventSink {
    void onEvent(EventData event);
}
