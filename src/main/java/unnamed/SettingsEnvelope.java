package unnamed;

public final class SettingsEnvelope extends ProtoMessageBase {
    private static final SettingsEnvelope DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    
    private int bitField0_;
    private SettingsData settings_;
    
    static {
        SettingsEnvelope defaultInstance = new SettingsEnvelope();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessageBase.registerDefault(SettingsEnvelope.class, defaultInstance);
    }
    
    public static SettingsEnvelopeBuilder newBuilder() {
        return (SettingsEnvelopeBuilder) DEFAULT_INSTANCE.newBuilderInstance();
    }
    
    public static SettingsEnvelope parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensions) throws com.google.protobuf.InvalidProtocolBufferException {
        return (SettingsEnvelope) ProtoMessageBase.parseWith(DEFAULT_INSTANCE, input, extensions);
    }
    
    public final SettingsData getSettings() {
        SettingsData settings = settings_;
        if (settings == null) {
            settings = SettingsData.defaultInstance();
        }
        
        return settings;
    }
    
    @Override
    public final Object invokeMethod(int i) {
        switch (ProtoMethodMap.ordinals[i - 1]) {
            case 1:
                return new SettingsEnvelope();
                
            case 2:
                return new SettingsEnvelopeBuilder(DEFAULT_INSTANCE);
                
            case 3:
                Object[] objArr = new Object[2];
                
                objArr[0] = "";
                
                objArr[1] = "";
                
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", objArr);
                
            case 4:
                return DEFAULT_INSTANCE;
                
            case 5:
                // Lazily creates the parser with double-checked locking
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (SettingsEnvelope.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultProtoParser();
                            
                            PARSER = parser;
                        }
                    }
                }
                
                return parser;
                
            case 6:
                return (byte) 1;
        }
        throw null;
    }
    
    public static void setSettings(SettingsEnvelope envelope, SettingsData settings) {
        envelope.settings_ = settings;
        
        envelope.bitField0_ |= 1;
    }
}
