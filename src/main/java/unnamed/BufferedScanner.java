/*
 * Holds the shared position, length, offset and state fields for subclasses, which implement
 * readNext and tryRead.
 */
package unnamed;

public abstract class BufferedScanner {
    public final PacketBuffer buffer = new PacketBuffer();
    public boolean finished;
    public long position;
    public Seeker decoder;
    public long length;
    public Painter source;
    public ScrollObserver target;
    public PreferenceStore context = new PreferenceStore(13, false);
    public long total;
    public boolean atEnd;
    public long offset;
    public int count;
    public int state;

    public void setOffset(long offset) {
        this.offset = offset;
    }

    /**
     * reset(true) also clears the context, the length and state (0). reset(false) sets state to 1
     * and keeps them. Both set position to -1 and offset to 0.
     */
    public void reset(boolean fully) {
        if (fully) {
            this.context = new PreferenceStore(13, false);
            this.length = 0L;
            this.state = 0;
        } else {
            this.state = 1;
        }
        this.position = -1L;
        this.offset = 0L;
    }

    public abstract long readNext(InputSource input);

    public abstract boolean tryRead(InputSource input, long packetOffset, PreferenceStore context) throws ReadException;
}
