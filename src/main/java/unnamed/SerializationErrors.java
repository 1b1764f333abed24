package unnamed;

import kotlinx.serialization.UnknownFieldException;

/**
 * The failures of generated serializers: an element index that the descriptor does not have, and
 * a serializer handed an encoder or decoder of another format.
 */
public final class SerializationErrors {
    private SerializationErrors() {}

    public static void unknownField(int index) {
        throw new UnknownFieldException(index);
    }

    public static String decoderMismatch(String serialName, Object decoder) {
        return "The serializer of " + serialName + " works only with a bundle decoder, got " + decoder.getClass().getName();
    }

    public static String encoderMismatch(Object encoder, String serialName) {
        return "The serializer of " + serialName + " works only with a bundle encoder, got " + encoder.getClass().getName();
    }
}
