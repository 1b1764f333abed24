package unnamed;

public interface OutputChannel {
    void close();

    void writeLong(long value);

    Object getBuffer();

    Object getPosition();

    void write(DataChunk data);

    void flush();
}
