package unnamed;

public final class ToastChannel {
    /**
     * Stream of toast events that the UI collects from.
     */
    public final SharedEvents channel = SharedEventsFactory.create(0, 1, null, 5);
}
