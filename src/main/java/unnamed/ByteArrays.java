package unnamed;

import com.google.crypto.tink.internal.Util;

/** Byte-array checks of the Tink key wrappers. */
public final class ByteArrays {
    private ByteArrays() {}

    /** Whether data begins with prefix. */
    public static boolean startsWith(byte[] prefix, byte[] data) {
        return Util.isPrefix(prefix, data);
    }
}
