package unnamed;

import com.google.protobuf.MessageLite;

/** The schema of a protobuf-lite message as it gives it, under the name SettingsEnvelope gives it. */
public final class RawSchemaInfo extends RawInfo {
    public RawSchemaInfo(MessageLite defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
