package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class PageMessage extends ProtoMessageBase
{
    private static final PageMessage DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    private int bitField0;
    private EventMessage config;
    private ByteString payload = ByteString.EMPTY;

    private int revision;

    static {
        var audioMessage = new PageMessage();
        ProtoMessageBase.registerDefaultInstance(PageMessage.class, audioMessage);
        DEFAULT_INSTANCE = audioMessage;
    }

    public PageMessage() {}

    public static ProtoParser parser()
    {
        return (ProtoParser) DEFAULT_INSTANCE.dynamicMethod(7);
    }
    public static PageMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
        return (PageMessage) ProtoMessageBase.parseMessage(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static void setPayload(PageMessage message, ByteString value)
    {
        value.getClass();
        message.payload = value;
    }
    public static void setConfig(PageMessage message, EventMessage value)
    {
        message.config = value;
        message.bitField0 |= 1;
    }
    public static PageMessageBuilder newBuilder()
    {
        return (PageMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static PageMessage getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }
    public final EventMessage getConfig()
    {
        EventMessage eventMessage = config;
        return eventMessage != null ? eventMessage : EventMessage.getDefaultInstance();
    }

    public final ByteString getPayload()
    {
        return payload;
    }

    @Override
    public final Object dynamicMethod(int method)
    {
        ProtoParser parser;
        switch ((int) PageMessageMethods.a[method-1]) {
            case 1:
                return new PageMessage();
            case 2:
                return new PageMessageBuilder(DEFAULT_INSTANCE) ;
            case 3:
                Object[] objArr = new Object[]{"", "", "", ""};
                PageMessage audioMessage = DEFAULT_INSTANCE;
                return new ProtoMessageInfo(audioMessage, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                parser = PARSER;
                if (parser == null) {
                    synchronized (PageMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultProtoParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 6:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public final int getRevision() {
        return revision;
    }
}
