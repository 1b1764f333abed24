package unnamed;

import java.io.OutputStream;

/**
 * The output stream that ByteStreamReader makes as its class loads: it takes every byte and keeps
 * none (a null output stream).
 */
public final class Initializer extends OutputStream {
    @Override
    public void write(int b) {
    }

    @Override
    public void write(byte[] b) {
        b.getClass();
    }

    @Override
    public void write(byte[] b, int off, int len) {
        b.getClass();
    }

    @Override
    public String toString() {
        return "ByteStreams.nullOutputStream()";
    }
}
