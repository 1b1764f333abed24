package unnamed;

/**
 * Reports what the reader does with an in-app message (its opening, clicks and closing) to the
 * Iterable API; without an initialised api it only logs a warning.
 */
public final class TrackingService {
    public final IterableApi api;

    public TrackingService(IterableApi api) {
        this.api = api;
    }

    public final void trackClick(InAppMessage message, String url, MessageLocation location) {
        if (this.api == null) {
            Logger3.warn("InAppTrackingService", "Cannot track in-app click: IterableApi not initialized");
            return;
        }
        this.api.trackInAppClick(message, url, location);
        Logger3.debug("InAppTrackingService", "Tracked in-app click: " + url);
    }

    public final void trackClose(InAppMessage message, String url, CloseAction action, MessageLocation location) {
        if (this.api == null) {
            Logger3.warn("InAppTrackingService", "Cannot track in-app close: IterableApi not initialized");
            return;
        }
        this.api.trackInAppClose(message, url, action, location);
        Logger3.debug("InAppTrackingService", "Tracked in-app close: " + action);
    }
}
