/*
 * Groups TrueHD samples into chunks of up to 16 and emits one combined metadata entry per chunk.
 * sniffHeader must find a sync header first; until then, queueSample drops samples. A chunk keeps
 * its first sample's time and flags, adds up the sizes and tracks the latest offset. flushChunk
 * writes this metadata and clears the count.
 */
package unnamed;

public final class TrueHdSampleQueue {
    public int chunkCount;
    public int chunkFlags;
    public int chunkSize;
    public long chunkTimeUs;
    public boolean headerFound;
    public final byte[] headerBuffer = new byte[10];
    public int nextSampleOffset;

    public final void sniffHeader(PeekableInput input) {
        byte[] header;
        byte formatByte;
        if (this.headerFound) {
            return;
        }
        int i = 0;
        // Peeking ten bytes and then resetting the peek leaves the read position unchanged for
        // whatever reads the input next.
        input.peek(this.headerBuffer, 0, 10);
        input.resetPeek();
        header = this.headerBuffer;
        byte syncByte = header[4];
        int sampleCount = 0;
        // Sync word followed by a format byte of 0xBA or 0xBB
        if (syncByte == -8 && header[5] == 114 && header[6] == 111 && ((formatByte = header[7]) & 254) == 186) {
            // Format 0xBB shifts the field one byte later, so the count nibble comes from byte 9
            // instead of byte 8.
            if ((formatByte & 0xFF) == 187) {
                i = 1;
            }
            // Bits 4 to 6 pick a power-of-two multiple of 40. For example, 0x20 gives 40 << 2 =
            // 160. The mask also discards sign bits that a negative byte carries into the shift.
            sampleCount = 40 << ((header[i + 8] >> 4) & 7);
        }
        if (sampleCount != 0) {
            this.headerFound = true;
        }
    }

    public final void queueSample(androidx.media3.extractor.TrackOutput painter, long timeUs, int flags, int size, int offset, androidx.media3.extractor.TrackOutput.CryptoData encryptionData) {
        // The last recorded offset must not pass this sample's end, which keeps the samples back
        // to back.
        AppUtils.checkArgument("TrueHD chunk samples must be contiguous in the sample queue.", this.nextSampleOffset <= size + offset);
        if (this.headerFound) {
            int previousCount = this.chunkCount;
            int newCount = previousCount + 1;
            this.chunkCount = newCount;
            // The first sample of a chunk sets its time and flags and resets the size left from
            // the previous chunk.
            if (previousCount == 0) {
                this.chunkTimeUs = timeUs;
                this.chunkFlags = flags;
                this.chunkSize = 0;
            }
            this.chunkSize += size;
            this.nextSampleOffset = offset;
            // At 16 samples the chunk is emitted at once; a smaller remainder waits for an
            // explicit flushChunk.
            if (newCount >= 16) {
                flushChunk(painter, encryptionData);
            }
        }
    }

    public final void flushChunk(androidx.media3.extractor.TrackOutput painter, androidx.media3.extractor.TrackOutput.CryptoData encryptionData) {
        // When no samples are pending nothing is written, so a second flush emits no duplicate
        // entry.
        if (this.chunkCount > 0) {
            painter.sampleMetadata(this.chunkTimeUs, this.chunkFlags, this.chunkSize, this.nextSampleOffset, encryptionData);
            this.chunkCount = 0;
        }
    }
}
