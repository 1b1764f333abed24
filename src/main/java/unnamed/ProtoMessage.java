package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Internal representation of a proto message
 */
public final class ProtoMessage extends ProtoMessageBase
{
    private static volatile MessageParser PARSER;
    public static void setFirst(ProtoMessage instance, int first) {
        instance.first = first;
    }

    private static final ProtoMessage DEFAULT_INSTANCE;
    private int first;
    private int second;

    public static ProtoMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ProtoMessage) parseMessage(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ProtoMessageBuilder newBuilder() {
        return (ProtoMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dispatch(int i) {
        switch (DispatchMap.ordinals[i - 1]) {
            case 1:
                return new ProtoMessage();
            case 2:
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            case 3:
            { 
                final Object[] objects;
                objects = new Object[2];
                String s = "";
                objects[0] = s;
                objects[1] = s;
                return new RawInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
            {
                MessageParser abstractParser = PARSER;
                if (abstractParser == null) {
                    synchronized (ProtoMessage.class) {
                        abstractParser = PARSER;
                        if (abstractParser == null) {
                            abstractParser = new ParserImpl();
                            PARSER = abstractParser;
                        }
                    }
                }
                return abstractParser;
            }
            case 6:
                return (byte) 1;
            default:
                throw null;
           
        }
    }
    static {
        DEFAULT_INSTANCE = new ProtoMessage();
        registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
    }
    public final int getFirst() {
        return this.first;
    }

    public final int getSecond() {
        return this.second;
    }

}
