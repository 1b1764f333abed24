package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class SettingsProto2 extends ProtoMessageBase {
    private static final SettingsProto2 DEFAULT_INSTANCE = new SettingsProto2();
    private static volatile MessageParser PARSER;
    private int bitField0;
    private Info info;
    private State state;

    static {
        ProtoMessageBase.registerDefaultInstance(SettingsProto2.class, DEFAULT_INSTANCE);
    }

    public static SettingsProto2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (SettingsProto2) ProtoMessageBase.parseMessage(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ExtendedState newBuilder() {
        return (ExtendedState) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method) {
        int i = method - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i != 2) {
            if (i == 3) {
                return new SettingsProto2();
            }
            if (i == 4) {
                return new ExtendedState(DEFAULT_INSTANCE);
            }
            if (i == 5) {
                return DEFAULT_INSTANCE;
            }
            if (i != 6) {
                throw null;
            }
            MessageParser parser = PARSER;
            if (parser == null) {
                synchronized (SettingsProto2.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new MessageParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
        Object[] objArr = {"", "", ""};
        SettingsProto2 settingsProto2 = DEFAULT_INSTANCE;
        return new RawMessageInfo(settingsProto2, "", objArr);
    }

    public final State getState() {
        State state = this.state;
        return state == null ? State.getDefaultInstance() : state;
    }

    public final Info getInfo() {
        Info info = this.info;
        return info == null ? Info.getDefaultInstance() : info;
    }

    public final void setState(State value) {
        this.state = value;
        this.bitField0 |= 1;
    }

    /** The message type of the info field: its default instance, read while the field is unset. */
    public static final class Info extends ProtoMessageBase {
        private static final Info DEFAULT_INSTANCE = new Info();

        public static Info getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
    }

    /** The message type of the state field: its default instance, read while the field is unset. */
    public static final class State extends ProtoMessageBase {
        private static final State DEFAULT_INSTANCE = new State();

        public static State getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
    }
}
