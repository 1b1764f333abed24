package unnamed;

/** How a media stream can be seeked: its duration (Long.MIN_VALUE + 1 when unknown) and whether seeking works. */
public interface SeekMap {
    long getDurationUs();

    boolean isSeekable();
}
