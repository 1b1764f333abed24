package unnamed;

import androidx.media3.datasource.DataSourceException;

/** A failure of a UDP data source, with its playback error code (media3's PlaybackException codes). */
public final class UdpReadException extends DataSourceException {
    public UdpReadException(int errorCode, Throwable cause) {
        super(cause, errorCode);
    }
}
