/*
 * onEvent ignores the event and only dereferences the delegate, throwing NullPointerException when
 * it is null.
 */
package unnamed;

public final class EventForwarder implements EventSink {

    public final EventData delegate;

    @Override
    public void onEvent(EventData event) {
        this.delegate.getClass();
    }

    public EventForwarder(EventData delegate) {
        this.delegate = delegate;
    }


}
