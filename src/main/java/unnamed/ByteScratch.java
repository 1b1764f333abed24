package unnamed;

/** A byte buffer read from the front (media3's ParsableByteArray): data up to a limit, and a read position. */
public final class ByteScratch {
    public byte[] data;
    private int position;
    private int limit;

    public ByteScratch(int capacity) {
        this.data = new byte[capacity];
        this.limit = capacity;
    }

    /** Makes room for limit bytes (keeping the array when it is big enough) and reads from the start again. */
    public void reset(int limit) {
        if (this.data.length < limit) {
            this.data = new byte[limit];
        }
        this.limit = limit;
        this.position = 0;
    }

    public void setPosition(int position) {
        if (position < 0 || position > this.limit) {
            throw new IllegalArgumentException("position " + position + " outside 0.." + this.limit);
        }
        this.position = position;
    }

    public void skipByte() {
        setPosition(this.position + 1);
    }

    public int readUnsignedByte() {
        return this.data[this.position++] & 0xFF;
    }

    /** The next four bytes as an unsigned little-endian int. */
    public long readUnsignedIntLe() {
        long value = 0;
        for (int i = 0; i < 4; i++) {
            value |= (long) (this.data[this.position++] & 0xFF) << (8 * i);
        }
        return value;
    }

    /** The next eight bytes as a little-endian long. */
    public long readLongLe() {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            value |= (long) (this.data[this.position++] & 0xFF) << (8 * i);
        }
        return value;
    }
}
