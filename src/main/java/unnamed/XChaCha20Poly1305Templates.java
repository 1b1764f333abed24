/*
 * Builds, once at class load, the static key-handling objects for the XChaCha20-Poly1305 AEAD key
 * type, linking ChaChaKey to its proto message class and its Tink type URL.
 * CryptoRuntime.initialize runs after the key manager is created and before the serializer spec
 * and the template and format factories.
 */
package unnamed;

public abstract class XChaCha20Poly1305Templates {
    public static final KeyPrimitiveFactory aeadKeyManager;
    public static final KeySerializerSpec keyTypeInfo;
    public static final TemplateFactory keyTemplateFactory;
    public static final FormatSerializer keyFormatSerializer;

    static {
        aeadKeyManager = new KeyPrimitiveFactory(ChaChaKey.class, ProtoKeyMessage.class, new KeyConstructorFn(12));
        CryptoRuntime.initialize();
        keyTypeInfo = new KeySerializerSpec(2, ProtoKeyMessage.class, "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");
        keyTemplateFactory = new TemplateFactory();
        keyFormatSerializer = new FormatSerializer(8);
    }
}
