/*
 * Wraps an OkHttp response body so that reads go through a ProgressSource built over the
 * delegate's source, while the length, content type and closing go straight to the delegate.
 */
package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public final class ProgressResponseBody  extends ResponseBody {
    public final ResponseBody delegate;

    public final BufferedSource source;

    public IOException failure;

    public ProgressResponseBody(ResponseBody delegate) {
        this.delegate = delegate;

        // The buffered source is built once, here, so every source() call returns the same
        // instance, and the ProgressSource receives this body as its owner.
        ProgressSource progressSource = new ProgressSource(this, delegate.source());

        this.source = okio.Okio.buffer(progressSource);

    }

    @Override
    public final void close() {
        this.delegate.close();
    }

    @Override
    public final long contentLength() {
        return this.delegate.contentLength();
    }

    @Override
    public final MediaType contentType() {
        return this.delegate.contentType();
    }

    @Override
    public final BufferedSource source() {
        return (BufferedSource)this.source;
    }
}
