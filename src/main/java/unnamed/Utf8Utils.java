/*
 * UTF-8 helpers: a shared encoder picked once at class load, checks that pack one to three
 * trailing bytes into an int, and a UTF-8 byte count for a String.
 */
package unnamed;

public abstract class Utf8Utils {
    public static final InterpolationUtil UTF8_ENCODER;

    static {
        // Variant 1 is chosen only when unsafe access is available and the platform is
        // little-endian and not a JVM; every other case gets variant 0.
        UTF8_ENCODER = (PlatformFlags.UNSAFE_AVAILABLE && PlatformFlags.LITTLE_ENDIAN && !Environment.isJvm()) ? new Utf8Encoder(1) : new Utf8Encoder(0);
    }

    /**
     * Packs the byte before i with the i2 - i bytes that follow it, the earliest byte lowest. A
     * result of -1 marks an out-of-range byte, and more than two following bytes throws
     * AssertionError.
     */
    public static int decodeTrailingByte(byte[] array, int i, int i2) {
        int twoByteSequence;
        byte b = array[i - 1];
        int i3 = i2 - i;
        if (i3 != 0) {
            if (i3 != 1) {
                if (i3 == 2) {
                    twoByteSequence = threeByteSequence(b, array[i], array[i + 1]);
                } else {
                    throw new AssertionError();
                }
            } else {
                twoByteSequence = twoByteSequence(b, array[i]);
            }
            return twoByteSequence;
        }
        return b > -12 ? -1 : b;
    }

    public static int twoByteSequence(int i, int i2) {
        return (i > -12 || i2 > -65) ? -1 : (i2 << 8) ^ i;
    }

    public static int threeByteSequence(int i, int i2, int i3) {
        return (i > -12 || i2 > -65 || i3 > -65) ? -1 : (i3 << 16) ^ ((i2 << 8) ^ i);
    }

    public static int utf8Length(String str) {
        int i;
        int length = str.length();
        int i2 = 0;
        while (i2 < length && str.charAt(i2) < 128) {
            i2++;
        }
        int i3 = length;
        while (i2 < length) {
            char charAt = str.charAt(i2);
            if (charAt < 2048) {
                // (127 - c) >>> 31 is 1 when c is 128 or more and 0 below that, adding one byte; é
                // (233) therefore counts as 2 bytes.
                i3 += (127 - charAt) >>> 31;
                i2++;
            } else {
                int length2 = str.length();
                i = 0;
                while (i2 < length2) {
                    char charAt2 = str.charAt(i2);
                    if (charAt2 < 2048) {
                        i += (127 - charAt2) >>> 31;
                    } else {
                        // Chars from 2048 up add two extra bytes, so € (U+20AC) gives 3. A valid
                        // surrogate pair adds 2 + 2 over its two chars, giving 4, while a lone
                        // surrogate throws.
                        i += 2;
                        if (55296 <= charAt2 && charAt2 <= 57343) {
                            if (Character.codePointAt(str, i2) >= 65536) {
                                i2++;
                            } else {
                                throw new UnpairedSurrogateException(i2, length2);
                            }
                        }
                    }
                    i2++;
                }
                i3 += i;
                i2 = length;
            }
        }
        if (i3 >= length) {
            return i3;
        }
        // The encoded length overflowed an int
        OverflowChecks.failOverflow(i3 + 4294967296L);
        return 0;
    }
}
