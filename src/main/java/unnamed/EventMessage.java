package unnamed;

public final class EventMessage extends ProtoMessageBase {
    private static final EventMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    // field names are resolved reflectively by the message schema
    private int zze;
    private int zzf;

    static {
        EventMessage defaultInstance = new EventMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessageBase.registerDefaultInstance(EventMessage.class, defaultInstance);
    }

    public static void setMessageId(EventMessage message, int messageId) {
        message.zzf = messageId;
    }

    public static void setEventType(EventMessage message, EventType eventType) {
        message.zze = eventType.getNumber();
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        switch (MessageMethodMap.ordinals[methodToInvoke - 1]) {
            case 1:
                return new EventMessage();
            case 2:
                return new EventMessageBuilder(DEFAULT_INSTANCE);
            case 3:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (EventMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser();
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

    public static EventMessageBuilder newBuilder() {
        return (EventMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final int getMessageId() {
        return this.zzf;
    }

    public final EventType getEventType() {
        EventType eventType = EventType.forNumber(this.zze);
        if (eventType == null) {
            return EventType.UNRECOGNIZED;
        }
        return eventType;
    }

    public static EventMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
