package unnamed;

/**
 * Media input that can be read ahead (peeked) without being consumed, as a container parser reads
 * it (media3's ExtractorInput). Failures of the underlying read are thrown unchecked.
 */
public interface PeekableInput {
    /** Peeks length bytes into target at offset; false when the input ends first and that is allowed. */
    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput);

    /** Peeks length bytes into target at offset. */
    void peek(byte[] target, int offset, int length);

    /** Moves the peek position on by length bytes. */
    void advancePeekPosition(int length);

    /** Moves the peek position back to the read position. */
    void resetPeekPosition();

    /** resetPeekPosition, as the sample queues call it. */
    void resetPeek();

    /** Skips up to length bytes of input; the count skipped, or -1 at the end of input. */
    int skip(int length);

    long getPosition();

    long getPeekPosition();
}
