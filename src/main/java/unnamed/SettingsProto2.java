package unnamed;

public final class SettingsProto2 extends SpaBase {
    private static final SettingsProto2 DEFAULT_INSTANCE = new SettingsProto2();
    private static volatile Parser PARSER;
    private int bitField0;
    private Info info;
    private State state;

    static {
        SpaBase.registerDefaultInstance(SettingsProto2.class, DEFAULT_INSTANCE);
    }

    public static SettingsProto2 parseFrom(byte[] data, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        return (SettingsProto2) SpaBase.parseMessage(DEFAULT_INSTANCE, data, extensionRegistry);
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
            Parser parser = PARSER;
            if (parser == null) {
                synchronized (SettingsProto2.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedParser(DEFAULT_INSTANCE);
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
}
