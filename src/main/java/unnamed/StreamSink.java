package unnamed;

import java.io.IOException;

public interface StreamSink {
    void finish() throws IOException;

    void flush();
}
