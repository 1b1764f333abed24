package unnamed;

import com.google.protobuf.MessageLite;

/** The schema of a protobuf-lite message as it gives it, under the name SettingsMessage, SettingsProto2 and ProtoMessage4 give it. */
public final class RawMessageInfo extends RawInfo {
    public RawMessageInfo(MessageLite defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
