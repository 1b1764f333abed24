package unnamed;

import java.io.IOException;

/** The input FlagList2.parseFrom reads: a count, then varints, strings, doubles and bytes. */
public interface FlagReader {
    int readCount() throws IOException;

    long readVarint() throws IOException;

    String readString() throws IOException;

    double readDouble() throws IOException;

    byte[] readBytes() throws IOException;
}
