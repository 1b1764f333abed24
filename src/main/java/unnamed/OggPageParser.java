/*
 * Reads Ogg page headers from a peekable input. readPageHeader fills the public fields with the
 * header type, granule position, segment count, lacing values and total payload size.
 * seekPageStart moves the input forward to the next capture pattern. Both methods peek through one
 * shared 255-byte scratch buffer, so the fields describe a page only after readPageHeader returns
 * true.
 */
package unnamed;

import java.io.EOFException;

public final class OggPageParser {
    public int headerType;
    public long granulePosition;
    public int headerSize;
    public final int[] laceValues = new int[255];
    public int pageSegmentCount;
    public int payloadSize;
    public final ByteScratch scratch;

    public OggPageParser() {
        this.scratch = new ByteScratch(255);
    }

    /**
     * A missing capture pattern always returns false. End of input and a nonzero stream revision
     * return false when quiet is true, and throw when quiet is false.
     */
    public final boolean readPageHeader(PeekableInput input, boolean quiet) throws ContainerParseException {
        try {
            // Outputs are zeroed first, so a false return from the first peek or the pattern check
            // leaves no values from the previous page.
            this.headerType = 0;
            this.granulePosition = 0L;
            this.pageSegmentCount = 0;
            this.headerSize = 0;
            this.payloadSize = 0;
            this.scratch.reset(27);
            boolean headerPeeked;
            try {
                if (false) {
                    throw (EOFException) null;
                }
                headerPeeked = input.peekFully(this.scratch.data, 0, 27, quiet);
            } catch (EOFException e) {
                if (!quiet) {
                    throw e;
                }
                headerPeeked = false;
            }
            // 1399285583 is the "OggS" capture pattern read little-endian
            if (!headerPeeked || this.scratch.readUnsignedIntLe() != 1399285583L) {
                return false;
            }
            if (this.scratch.readUnsignedByte() != 0) {
                if (quiet) {
                    return false;
                }
                throw ContainerParseException.create("unsupported bit stream revision");
            }
            // After the pattern, the fixed header holds one revision byte, one header-type byte
            // and an 8-byte little-endian granule position. Then come 12 bytes that are not
            // stored, and the segment count at byte 26.
            this.headerType = this.scratch.readUnsignedByte();
            this.granulePosition = this.scratch.readLongLe();
            for (int i = 0; i < 12; i++) {
                this.scratch.skipByte();
            }
            int unsignedByte = this.scratch.readUnsignedByte();
            this.pageSegmentCount = unsignedByte;
            // The segment count is a single unsigned byte, at most 255, so it fits both laceValues
            // and the scratch buffer; 3 segments give a headerSize of 30.
            this.headerSize = unsignedByte + 27;
            this.scratch.reset(unsignedByte);
            boolean segmentsPeeked;
            try {
                if (false) {
                    throw (EOFException) null;
                }
                segmentsPeeked = input.peekFully(this.scratch.data, 0, this.pageSegmentCount, quiet);
            } catch (EOFException e) {
                if (!quiet) {
                    throw e;
                }
                segmentsPeeked = false;
            }
            if (!segmentsPeeked) {
                return false;
            }
            // payloadSize is the sum of the lacing values; lacing values of 255, 255 and 10 give
            // 520 bytes.
            for (int i = 0; i < this.pageSegmentCount; i++) {
                int readUnsignedByte = this.scratch.readUnsignedByte();
                this.laceValues[i] = readUnsignedByte;
                this.payloadSize += readUnsignedByte;
            }
            return true;
        } catch (Throwable thrown) {
            // Any throwable, including the checked EOFException, leaves this method unchanged
            // through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Scans forward one byte at a time for the capture pattern. On success the read position rests
     * at the first pattern byte, with the peek reset. On failure the input is skipped up to limit,
     * or to end of input, and false is returned. A limit of -1 means no bound.
     */
    public final boolean seekPageStart(PeekableInput input, long limit) {
        // Precondition: the peek position equals the read position, so nothing has been peeked
        // ahead when the scan starts.
        AppUtils.requireTrue(input.getPosition() == input.getPeekPosition());
        this.scratch.reset(4);
        // A window is tried only while all four of its bytes lie before limit: with limit 100 and
        // position 96, 96 + 4 < 100 is false, so the loop ends without peeking.
        while (limit == -1L || input.getPosition() + 4L < limit) {
            boolean peeked = false;
            try {
                if (false) {
                    throw (EOFException) null;
                }
                peeked = input.peekFully(this.scratch.data, 0, 4, true);
            } catch (EOFException e) {
                // end of input: stop searching
            }
            if (!peeked) {
                break;
            }
            this.scratch.setPosition(0);
            if (this.scratch.readUnsignedIntLe() == 1399285583L) {
                input.resetPeekPosition();
                return true;
            }
            input.resetPeekPosition();
            input.skip(1);
        }
        // After a failed scan, bytes are skipped one at a time until limit is reached or skip
        // reports -1.
        while ((limit == -1L || input.getPosition() < limit) && input.skip(1) != -1) {
        }
        return false;
    }

    /**
     * Throws its argument unchanged; because T is erased, checked exceptions pass without a
     * wrapper. The RuntimeException return type exists only so callers can write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
