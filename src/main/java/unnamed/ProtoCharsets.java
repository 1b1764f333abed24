package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset protocol buffer strings are kept in: UTF-8. */
public final class ProtoCharsets {
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    private ProtoCharsets() {
    }
}
