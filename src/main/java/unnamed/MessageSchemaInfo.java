package unnamed;

import com.google.protobuf.MessageLite;

/** The schema of a protobuf-lite message as it gives it, under the name LogEntry and ProtoConfigMessage give it. */
public final class MessageSchemaInfo extends RawInfo {
    public MessageSchemaInfo(MessageLite defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
