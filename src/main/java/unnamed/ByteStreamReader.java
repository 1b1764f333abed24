package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

/**
 * Byte stream reader.
 */
public abstract class ByteStreamReader {

    static {
        new Initializer();
    }

    public static byte[] readStreamToBytes(final InputStream stream) throws IOException {
        final var bufferList = new ArrayDeque<byte[]>(20);
        var bufferSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        var bytesRead = 0;
        while (bytesRead < Integer.MAX_VALUE - 8) {
            // Don't let the buffer pass the maximum array size
            final var chunkSize = Math.min(bufferSize, Integer.MAX_VALUE - 8 - bytesRead);
            final var buffer = new byte[chunkSize];
            bufferList.add(buffer);
            var read = 0;
            // Read the input stream into the buffer until it is filled
            while (read < chunkSize) {
                final var off = read;
                final var len = chunkSize - read;
                final var amountRead = stream.read(buffer, off, len);
                if (amountRead == -1) {
                    return takeBytes(bufferList, bytesRead);
                }
                read += amountRead;
                bytesRead += amountRead;
            }

            // Grow the buffer based on a multiplier
            // Use a larger multiplier if the buffer size is still small which allows us to grow quickly to a larger buffer
            final var nextMultiplier = (bufferSize < 4096) ? 4 : 2;
            bufferSize = com.google.common.primitives.Ints.saturatedCast((long) bufferSize * nextMultiplier);
        }

        // Try reading one more byte, see if we find EOF
        if (stream.read() == -1) {
            return takeBytes(bufferList, bytesRead);
        } else {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
    }

    public static byte[] takeBytes(final ArrayDeque<byte[]> bufs, final int count) {
        if (bufs.isEmpty()) return new byte[0];

        final var firstBuffer = bufs.remove();
        // Optimized for when only single buffer is needed for holding bytes
        if (firstBuffer.length == count) return firstBuffer;

        var remaining = count - firstBuffer.length;
        final var newBuffer = Arrays.copyOf(firstBuffer, count);

        while (remaining > 0) {
            final var curBuf = bufs.remove();
            final var toCopy = Math.min(remaining, curBuf.length);
            System.arraycopy(
                    curBuf, 0, newBuffer, count - remaining,
                    toCopy
            );
            remaining -= toCopy;
        }
        return newBuffer;
    }
}
