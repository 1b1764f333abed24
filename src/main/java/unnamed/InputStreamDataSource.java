package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamDataSource extends MediaDataSource {

    public final SeekableSource source;

    public long position;

    public InputStreamDataSource(SeekableSource source) {
        this.source = source;
    }

    @Override
    public final void close() {
    }

    @Override
    public final long getSize() {
        return -1L;
    }

    @Override
    public final int readAt(long j, byte[] buffer, int offset, int length) {
        SeekableSource source = this.source;
        InputStream stream = source.input;
        if (length == 0) {
            return 0;
        }
        try {
            if (j < 0) {
                return -1;
            }
            long j3 = this.position;
            if (j3 != j) {
                if (j3 >= 0 && j >= stream.available() + j3) {
                    return -1;
                }
                source.seek(j);
                this.position = j;
            }
            if (length > stream.available()) {
                length = stream.available();
            }
            int read = source.read(buffer, offset, length);
            if (read >= 0) {
                this.position += read;
                return read;
            }
        } catch (IOException e) {
            // a failed read leaves the position unknown
        }
        this.position = -1L;
        return -1;
    }
}
