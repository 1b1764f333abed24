package unnamed;

import java.io.Closeable;
import java.io.Flushable;

/**
 * close and flush are redeclared without checked exceptions.
 */
public interface DataSink extends Closeable, Flushable {
    @Override
    void close();

    SinkTimeout timeout();

    @Override
    void flush();

    void write(DataBuffer source, long byteCount);
}
