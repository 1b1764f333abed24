package unnamed;

public abstract class TypeMapping {
    /**
     * Indexed by JavaType ordinal; slots that no store below reaches stay 0.
     */
    public static final int[] $SwitchMap$unnamed$ProtoJavaType = new int[com.google.protobuf.JavaType.values().length];

    static {
        // BYTE_STRING maps to 1 and MESSAGE to 2; a missing constant raises NoSuchFieldError,
        // which only skips that store.
        try {
            $SwitchMap$unnamed$ProtoJavaType[com.google.protobuf.JavaType.BYTE_STRING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ProtoJavaType[com.google.protobuf.JavaType.MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            // Loading VOID inside the try means a missing constant leaves slot 6 at 0 instead of
            // 3.
            com.google.protobuf.JavaType voidType = com.google.protobuf.JavaType.VOID;
            $SwitchMap$unnamed$ProtoJavaType[6] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
