package unnamed;

import java.util.Objects;

public final class PayloadMessage extends fwa {
    private static volatile ywa PARSER;
    private static final PayloadMessage DEFAULT_INSTANCE = new PayloadMessage();
    private int bits;
    private ova payload = ova.b;

    static {
        fwa.l(PayloadMessage.class, DEFAULT_INSTANCE);
    }

    public static PayloadMessageBuilder newBuilder() {
        return (PayloadMessageBuilder) DEFAULT_INSTANCE.o();
    }
    
    public static PayloadMessage parseFrom(ova data, awa extensionRegistry) throws nwa {
        return (PayloadMessage)h(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    
    public static void setPayload(PayloadMessage payloadMessage, rva value) {
        Objects.requireNonNull(value);
        payloadMessage.payload = value;
    }

    public static ywa parser() {
        return (ywa) DEFAULT_INSTANCE.d(7);
    }
    
    @Override
    public final Object d(int n) {
        switch (PayloadMessageSwitchMap.methodIndex[n - 1]) {
            default: {
                throw null;
            }
            case 6: {
                return (byte)1;
            }
            case 5: {
                final ywa parser = PayloadMessage.PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (PayloadMessage.class) {
                    ywa parser2 = PayloadMessage.PARSER;
                    if (parser2 == null) {
                        parser2 = new ewa();
                        PayloadMessage.PARSER = parser2;
                    }
                    return parser2;
                }
            }
            case 4: {
                return PayloadMessage.DEFAULT_INSTANCE;
            }
            case 3: {
                return new cxa(PayloadMessage.DEFAULT_INSTANCE, "", new Object[] { "", "" });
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
    
    public final ova getPayload() {
        return this.payload;
    }
}
