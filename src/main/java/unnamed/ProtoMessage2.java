package unnamed;

public final class ProtoMessage2 extends ProtoMessageBase {
    private static final ProtoMessage2 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField0;
    private int flags;
    private SettingsMessage settings;

    static {
        ProtoMessage2 defaultInstance = new ProtoMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessageBase.registerDefault(ProtoMessage2.class, defaultInstance);
    }

    public static ProtoMessage2 parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return (ProtoMessage2) ProtoMessageBase.parseMessage(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public final int getFlags() {
        return flags;
    }

    public static void setSettings(ProtoMessage2 message, SettingsMessage settings) {
        message.settings = settings;
        message.bitField0 |= 1;
    }

    public final SettingsMessage getSettings() {
        SettingsMessage current = settings;
        return current == null ? SettingsMessage.defaultInstance() : current;
    }

    public static ProtoMessage2Builder newBuilder() {
        return (ProtoMessage2Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int operation) {
        switch (MethodOrdinals.VALUES[operation - 1]) {
            case 1:
                return new ProtoMessage2();
            case 2:
                return new ProtoMessage2Builder(DEFAULT_INSTANCE);
            case 3:
                Object[] objects = new Object[3];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessage2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public static MessageParser parser() {
        return (MessageParser) DEFAULT_INSTANCE.dynamicMethod(7);
    }
}
