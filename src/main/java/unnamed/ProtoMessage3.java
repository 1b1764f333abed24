package unnamed;

import java.util.List;

public final class ProtoMessage3 extends ProtoMessageBase {

    private static final ProtoMessage3 defaultInstance = new ProtoMessage3();

    static { registerDefault(ProtoMessage3.class, defaultInstance); }

    public static ProtoMessage3 parseFrom(final byte[] data, final com.google.protobuf.ExtensionRegistryLite extReg)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return (ProtoMessage3) parsePartial(defaultInstance, data, extReg);
    }

    // Dispatch by method index, counted from 1.
    @Override
    public final Object dispatch(final int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 5 -> {
                return ProtoMessage3.defaultInstance;
            }
            case 3 -> {
                return new ProtoMessage3();
            }
            case 4 -> {
                return new MessageBuilder(ProtoMessage3.defaultInstance);
            }
            case 2 -> {
                final var objects = new Object[] {""};
                return new RawInfo(ProtoMessage3.defaultInstance, "", objects);
            }
            case 6 -> {
                MessageParser parser = defaultParser; // Single read from volatile
                if (parser == null) {
                    synchronized (ProtoMessage3.class) {
                        parser = defaultParser;
                        if (parser == null) {
                            defaultParser = parser = new LazyParser(ProtoMessage3.defaultInstance);
                        }
                    }
                }
                return parser;
            }
            case 0 -> {
                return (byte) 1;
            }
            default -> throw null;
        }
    }

    private volatile static MessageParser defaultParser;

    public final List getItems() {
        return this.items;
    }

    private com.google.protobuf.Internal.ProtobufList items = emptyProtobufList();
}
