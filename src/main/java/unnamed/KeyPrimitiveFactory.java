package unnamed;

/**
 * Makes the primitive of one class (an AEAD, a MAC...) from a key; a key type manager keeps one
 * per primitive class it serves.
 */
public abstract class KeyPrimitiveFactory {
    public final Class primitiveClass;

    public KeyPrimitiveFactory(Class primitiveClass) {
        this.primitiveClass = primitiveClass;
    }
}
