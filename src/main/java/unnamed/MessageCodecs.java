/*
 * Shared map-entry metadata for string keys and message values, using DefaultMessage's default
 * instance.
 */
package unnamed;

public abstract class MessageCodecs {
    public static final MapEntryMetadata codec = new MapEntryMetadata(WireFieldType.STRING, WireFieldType.MESSAGE, DefaultMessage.getDefaultInstance());
}
