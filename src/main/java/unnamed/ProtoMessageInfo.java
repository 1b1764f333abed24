package unnamed;

import com.google.protobuf.MessageLite;

/** The schema of a protobuf-lite message as it gives it, under the name PageMessage gives it. */
public final class ProtoMessageInfo extends RawInfo {
    public ProtoMessageInfo(MessageLite defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
