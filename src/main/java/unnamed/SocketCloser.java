package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class SocketCloser extends TimeoutScheduler {

    public final Socket socket;

    public SocketCloser(final Socket socket) {
        this.socket = socket;
    }

    @Override
    public final IOException createTimeoutException(final IOException cause) {
        final var socketTimeoutException = new SocketTimeoutException("timeout");
        if (cause != null) {
            socketTimeoutException.initCause(cause);
        }
        return socketTimeoutException;
    }

    @Override
    public final void timedOut() {
        try {
            this.socket.close();
        } catch (final Exception e) {
            LogUtil.LOGGER.log(
                    Level.WARNING,
                    "Failed to close timed out socket " + this.socket,
                    e
            );
        } catch (final AssertionError e) {
            if (!LogUtil.isIgnorable(e)) throw e;
            LogUtil.LOGGER.log(
                    Level.WARNING,
                    "Failed to close timed out socket " + this.socket,
                    e
            );
        }
    }
}
