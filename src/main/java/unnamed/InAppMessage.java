package unnamed;

/**
 * An in-app message as its dialog sees it: its id, whether it may be removed once read, and
 * whether it has been removed.
 */
public final class InAppMessage {
    public final String messageId;
    public final boolean removable;
    public boolean removed;

    public InAppMessage(String messageId, boolean removable) {
        this.messageId = messageId;
        this.removable = removable;
    }
}
