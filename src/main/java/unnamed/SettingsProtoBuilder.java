package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/** The builder of a SettingsProto message (protobuf-lite's). */
public final class SettingsProtoBuilder extends GeneratedMessageLite.Builder<SettingsProto, SettingsProtoBuilder> {
    SettingsProtoBuilder(SettingsProto defaultInstance) {
        super(defaultInstance);
    }
}
