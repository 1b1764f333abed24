package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.Objects;

public final class PayloadMessage extends ProtoMessageBase {
    private static volatile MessageParser PARSER;
    private static final PayloadMessage DEFAULT_INSTANCE = new PayloadMessage();
    private int bits;
    private ByteString payload = ByteString.EMPTY;

    static {
        ProtoMessageBase.registerDefault(PayloadMessage.class, DEFAULT_INSTANCE);
    }

    public static PayloadMessageBuilder newBuilder() {
        return (PayloadMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    
    public static PayloadMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PayloadMessage)ProtoMessageBase.parseMessage(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    
    public static void setPayload(PayloadMessage payloadMessage, ByteString value) {
        Objects.requireNonNull(value);
        payloadMessage.payload = value;
    }

    public static MessageParser parser() {
        return (MessageParser) DEFAULT_INSTANCE.dynamicMethod(7);
    }
    
    @Override
    public final Object dynamicMethod(int n) {
        switch (MessageMethodMap.ordinals[n - 1]) {
            default: {
                throw null;
            }
            case 6: {
                return (byte)1;
            }
            case 5: {
                final MessageParser parser = PayloadMessage.PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (PayloadMessage.class) {
                    MessageParser parser2 = PayloadMessage.PARSER;
                    if (parser2 == null) {
                        parser2 = new DefaultParser();
                        PayloadMessage.PARSER = parser2;
                    }
                    return parser2;
                }
            }
            case 4: {
                return PayloadMessage.DEFAULT_INSTANCE;
            }
            case 3: {
                return new MessageInfo(PayloadMessage.DEFAULT_INSTANCE, "", new Object[] { "", "" });
            }
            case 2: {
                return new PayloadMessageBuilder(PayloadMessage.DEFAULT_INSTANCE);
            }
            case 1: {
                return new PayloadMessage();
            }
        }
    }
    
    public final int getBits() {
        return this.bits;
    }
    
    public final ByteString getPayload() {
        return this.payload;
    }
}
