package unnamed;

import java.io.IOException;

/** A media container whose bytes do not follow its format (media3's ParserException for a malformed container). */
public final class ContainerParseException extends IOException {
    private ContainerParseException(String message) {
        super(message);
    }

    public static ContainerParseException create(String message) {
        return new ContainerParseException(message);
    }
}
