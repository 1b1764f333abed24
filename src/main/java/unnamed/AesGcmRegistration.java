/*
 * Builds the AES-GCM registration entries once, in a static initializer that runs when the class
 * is first loaded, and exposes them as shared constants.
 */
package unnamed;

public abstract class AesGcmRegistration {
    public static final PrimitiveFactory PRIMITIVE_CONSTRUCTOR;
    public static final KeyTypeEntry KEY_TYPE_INFO;
    public static final KeyManagerEntry KEY_MANAGER_INFO;
    public static final KeyFormatEntry KEY_FORMAT;
    public static final int VERSION = 2;

    static {
        Class<GcmKey> keyClass = GcmKey.class;
        Class<AeadPrimitive> primitiveClass = AeadPrimitive.class;
        // Links GcmKey to AeadPrimitive through a KeyConverter created with argument 4.
        PRIMITIVE_CONSTRUCTOR = new PrimitiveFactory(keyClass, primitiveClass, new KeyConverter(4));
        CryptoRegistry.initialize();
        // The type URL string is paired with AeadPrimitive and the number 2.
        KEY_TYPE_INFO = new KeyTypeEntry(2, AeadPrimitive.class, "type.googleapis.com/google.crypto.tink.AesGcmKey");
        KEY_MANAGER_INFO = new KeyManagerEntry();
        KEY_FORMAT = new KeyFormatEntry(2);
    }
}
