package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

/**
 * Reads through to the body's own source; an IOException on the way is kept on the body as its
 * failure before it is thrown on.
 */
public final class ProgressSource extends ForwardingSource {
    public final ProgressResponseBody body;

    public ProgressSource(ProgressResponseBody body, Source delegate) {
        super(delegate);
        this.body = body;
    }

    @Override
    public final long read(Buffer sink, long byteCount) throws IOException {
        try {
            return super.read(sink, byteCount);
        } catch (IOException e) {
            this.body.failure = e;
            throw e;
        }
    }
}
