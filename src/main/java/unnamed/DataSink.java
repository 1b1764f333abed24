/*
 * Declares a byte sink: write receives a Buffer and a byte count, alongside flush, close and
 * timeout.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface DataSink extends Closeable, Flushable {
    @Override
    void close();

    okio.Timeout timeout();

    @Override
    void flush();

    void write(okio.Buffer source, long byteCount);
}
