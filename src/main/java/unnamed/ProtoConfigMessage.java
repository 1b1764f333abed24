package unnamed;

public final class ProtoConfigMessage extends ProtoMessageBase {
    private static final ProtoConfigMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField_;
    private FreezableList items_ = ObjectArrayList.EMPTY;

    static {
        ProtoConfigMessage protoConfigMessage = new ProtoConfigMessage();
        DEFAULT_INSTANCE = protoConfigMessage;
        ProtoMessageBase.registerDefaultInstance(ProtoConfigMessage.class, protoConfigMessage);
    }

    public static void addItem(ProtoConfigMessage protoConfigMessage, ConfigItem protoConfigItem) {
        FreezableList items = protoConfigMessage.items_;
        if (!((ObjectArrayList) items).mutable) {
            ObjectArrayList objectArrayList = (ObjectArrayList) items;
            protoConfigMessage.items_ = objectArrayList.withCapacity(objectArrayList.size << 1);
        }
        ((ObjectArrayList) protoConfigMessage.items_).add(protoConfigItem);
    }

    public static void setBitField(ProtoConfigMessage protoConfigMessage, int i) {
        protoConfigMessage.bitField_ = i;
    }

    public static ErrorWrapper newBuilder() {
        return (ErrorWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (MethodOrdinals.MAP[method - 1]) {
            case 1:
                return new ProtoConfigMessage();
            case 2:
                return new ErrorWrapper(DEFAULT_INSTANCE);
            case 3:
                Object[] objArr = {"", "", ConfigItem.class};
                ProtoConfigMessage protoConfigMessage = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(protoConfigMessage, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoConfigMessage.class) {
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
}
