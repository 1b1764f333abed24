package unnamed;

import com.google.protobuf.MessageLite;

/**
 * The schema of a generated protobuf-lite message as the message gives it (its default instance,
 * the encoded field info and the objects it names); protobuf-javalite builds the message's schema
 * from it.
 */
public class RawInfo {
    public final MessageLite defaultInstance;
    public final String info;
    public final Object[] objects;

    public RawInfo(MessageLite defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
