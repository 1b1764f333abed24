/*
 * Writes gzip output to a raw sink through a buffered sink. The constructor queues the gzip
 * header. Write feeds the given bytes first to a CRC32 and then to a deflater sink that compresses
 * into the same buffer. Close finishes deflating and appends the CRC and the uncompressed length,
 * then releases the deflater and closes the buffered sink.
 */
package unnamed;

import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class GzipSink implements DataSink {
    public final RealBufferedSink buffer;
    public final Deflater deflater;
    public final DeflaterSink deflaterSink;
    public final CRC32 crc;
    public boolean closed;

    public GzipSink(RawSink sink) {
        this.buffer = new RealBufferedSink(sink);
        // Default level; nowrap true yields raw deflate with no zlib header or checksum, because
        // this class writes the gzip framing itself.
        Deflater deflater = new Deflater(-1, true);
        this.deflater = deflater;
        this.deflaterSink = new DeflaterSink(this.buffer, deflater);
        this.crc = new CRC32();
        SegmentBuffer header = this.buffer.buffer;
        // Ten-byte gzip header: two magic bytes, method 8 for deflate, zero flags, a zero
        // modification time, then zero extra-flag and OS bytes.
        header.writeShort(8075);
        header.writeByte(8);
        header.writeByte(0);
        header.writeInt(0);
        header.writeByte(0);
        header.writeByte(0);
    }

    @Override
    public final Timeout timeout() {
        return this.buffer.sink.timeout();
    }

    @Override
    public final void write(SegmentBuffer source, long j) {
        if (j >= 0) {
            if (j != 0) {
                long j2 = j;
                Segment segment = source.head;
                segment.getClass();
                // The CRC must see the first j bytes before deflaterSink.write consumes them, so
                // the segments are walked in place; j=10 over segments holding 6 and 8 readable
                // bytes checksums 6 bytes, then 4.
                while (j2 > 0) {
                    int toUpdate = (int) Math.min(j2, (long)(segment.limit - segment.pos));
                    this.crc.update(segment.data, segment.pos, toUpdate);
                    j2 -= (long) toUpdate;
                    segment = segment.next;
                    segment.getClass();
                }
                this.deflaterSink.write(source, j);
            }
            return;
        }
        Errors2.fail(Logger2.concat(j, "byteCount < 0: "));
    }

    @Override
    public final void flush() {
        this.deflaterSink.flush();
    }

    @Override
    public final void close() {
        DeflaterSink deflaterSink = this.deflaterSink;
        RealBufferedSink realBufferedSink = this.buffer;
        Deflater deflater = this.deflater;
        if (this.closed) {
            return;
        }
        Throwable th = null;
        try {
            deflaterSink.deflater.finish();
            deflaterSink.deflate(false);
            // Gzip trailer fields are little-endian, so the CRC and the input byte count are
            // byte-reversed before writeInt.
            int value = (int) this.crc.getValue();
            if (!realBufferedSink.closed) {
                realBufferedSink.buffer.writeInt(ButtonStyles.reverseBytes(value));
                realBufferedSink.emitCompleteSegments();
                int bytesRead = (int) deflater.getBytesRead();
                if (!realBufferedSink.closed) {
                    realBufferedSink.buffer.writeInt(ButtonStyles.reverseBytes(bytesRead));
                    realBufferedSink.emitCompleteSegments();
                } else {
                    throw new IllegalStateException("closed");
                }
            } else {
                throw new IllegalStateException("closed");
            }
        } catch (Throwable th2) {
            th = th2;
        }
        // Cleanup still runs after a failure, and only the first throwable is kept. closed is set
        // so a second close returns at once, and that throwable is rethrown last.
        try {
            deflater.end();
        } catch (Throwable th3) {
            if (th == null) {
                th = th3;
            }
        }
        try {
            realBufferedSink.close();
        } catch (Throwable th4) {
            if (th == null) {
                th = th4;
            }
        }
        this.closed = true;
        if (th != null) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
