package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * An input stream that can be positioned: forward by skipping, backward by going back to the
 * start (the stream is marked at the start when it supports marks) and skipping again.
 */
public class SeekableSource {
    public final InputStream input;
    public long position;

    public SeekableSource(InputStream input) {
        this.input = input;
        if (input.markSupported()) {
            input.mark(Integer.MAX_VALUE);
        }
    }

    public void seek(long target) throws IOException {
        if (target < position) {
            if (!input.markSupported()) {
                throw new IOException("Cannot seek backwards in a stream without marks");
            }
            input.reset();
            position = 0;
        }
        long toSkip = target - position;
        while (toSkip > 0) {
            long skipped = input.skip(toSkip);
            if (skipped <= 0) {
                if (input.read() < 0) {
                    throw new IOException("Stream ended before position " + target);
                }
                skipped = 1;
            }
            toSkip -= skipped;
            position += skipped;
        }
    }

    public int read(byte[] buffer, int offset, int length) throws IOException {
        int read = input.read(buffer, offset, length);
        if (read > 0) {
            position += read;
        }
        return read;
    }
}
