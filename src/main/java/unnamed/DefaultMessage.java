// Used by MessageCodecs.java: the message whose default instance is its map entries' default value.
package unnamed;

/** The value message of MessageCodecs' map entries; one default instance stands for the unset value. */
public final class DefaultMessage {
    private static final DefaultMessage DEFAULT_INSTANCE = new DefaultMessage();

    public static DefaultMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
