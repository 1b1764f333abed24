package unnamed;

import kotlinx.serialization.SerializationException;

/**
 * A kotlinx.serialization failure with a message and an optional cause.
 */
public class SerializerNotFoundException extends SerializationException {
    public SerializerNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }
}
