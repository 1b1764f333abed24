/*
 * Buffers writes in memory and pushes them to an underlying DataSink. Each write method appends to
 * the DataBuffer and then calls emitCompleteSegments, which forwards only the bytes that fill
 * complete segments and keeps the partial tail. flush and close forward the rest. After close,
 * every write path and flush report "closed" through Errors2.fail.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class RealBufferedSink implements BufferedDataSink {

    public final DataSink sink;
    public final DataBuffer buffer;

    /**
     * Set only by close and never cleared, so a closed instance stays closed.
     */
    public boolean closed;

    public RealBufferedSink(DataSink sink) {
        this.sink = sink;
        this.buffer = new DataBuffer();
    }

    @Override
    public BufferedDataSink write(ImmutableBytes byteString) {
        if (closed) {
            Errors2.fail("closed");
            return null;
        }
        buffer.write(byteString);
        return emitCompleteSegments();
    }

    @Override
    public BufferedDataSink write(byte[] source, int byteCount) {
        if (closed) {
            Errors2.fail("closed");
            return null;
        }
        buffer.write(source, 0, byteCount);
        return emitCompleteSegments();
    }

    @Override
    public BufferedDataSink writeByte(int b) {
        if (closed) {
            Errors2.fail("closed");
            return null;
        }
        buffer.writeByte(b);
        return emitCompleteSegments();
    }

    @Override
    public BufferedDataSink writeShort(int s) {
        if (closed) {
            Errors2.fail("closed");
            return null;
        }
        buffer.writeShort(s);
        return emitCompleteSegments();
    }

    @Override
    public BufferedDataSink writeInt(int i) {
        if (closed) {
            Errors2.fail("closed");
            return null;
        }
        buffer.writeInt(i);
        return emitCompleteSegments();
    }

    @Override
    public BufferedDataSink writeLong(long v) {
        if (closed) {
            Errors2.fail("closed");
            return null;
        }
        buffer.writeLong(v);
        return emitCompleteSegments();
    }

    public BufferedDataSink writeLongValue(long v) {
        if (closed) {
            Errors2.fail("closed");
            return null;
        }
        buffer.writeLongValue(v);
        return emitCompleteSegments();
    }

    @Override
    public BufferedDataSink writeString(String string) {
        if (closed) {
            Errors2.fail("closed");
            return null;
        }
        buffer.writeString(string);
        return emitCompleteSegments();
    }

    /**
     * Forwards to the two-argument write with the full array length. A null array fails at
     * source.length.
     */
    @Override
    public BufferedDataSink write(byte[] source) {
        return write(source, source.length);
    }

    @Override
    public void write(DataBuffer source, long byteCount) {
        if (closed) {
            Errors2.fail("closed");
            return;
        }
        buffer.write(source, byteCount);
        emitCompleteSegments();
    }

    @Override
    public int write(ByteBuffer source) {
        if (closed) {
            Errors2.fail("closed");
            return 0;
        }
        // Returns the count reported by DataBuffer.write, even when only complete segments have
        // reached the sink so far.
        int result = buffer.write(source);
        emitCompleteSegments();
        return result;
    }

    public BufferedDataSink emitCompleteSegments() {
        if (closed) {
            Errors2.fail("closed");
            return null;
        }
        // Bytes of a partly filled last segment stay buffered until more data, flush or close
        // arrives. When there are zero complete bytes, the sink is not touched.
        long size = buffer.completeSegmentByteCount();
        if (size > 0) {
            sink.write(buffer, size);
        }
        return this;
    }

    @Override
    public void flush() {
        if (closed) {
            Errors2.fail("closed");
            return;
        }
        // Drains the whole buffer, partial segment included, before flushing the sink.
        if (buffer.size > 0) {
            sink.write(buffer, buffer.size);
        }
        sink.flush();
    }

    @Override
    public SinkTimeout timeout() {
        return sink.timeout();
    }

    @Override
    public void close() {
        // A second close does nothing.
        if (closed) return;

        // The sink is closed even if writing the remaining bytes threw, and only the first failure
        // is kept. closed is set before rethrowing, so a later close does not write again.
        Throwable thrown = null;
        try {
            if (buffer.size > 0) {
                sink.write(buffer, buffer.size);
            }
        } catch (Throwable e) {
            thrown = e;
        }

        try {
            sink.close();
        } catch (Throwable e) {
            if (thrown == null) thrown = e;
        }

        closed = true;

        if (thrown != null) {
            rethrow(thrown);
        }
    }

    /**
     * Relies on generic erasure so that a checked Throwable escapes without a throws clause.
     */
    private static <T extends Throwable> void rethrow(Throwable t) throws T {
        throw (T) t;
    }

    @Override
    public DataBuffer buffer() {
        return buffer;
    }

    @Override
    public boolean isOpen() {
        return !closed;
    }

    @Override
    public String toString() {
        // Gives "buffer(" followed by the sink's own string and ")".
        return "buffer(" + sink + ")";
    }
}
