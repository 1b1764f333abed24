package unnamed;

public final class NalUnitReader
{
    public final androidx.media3.extractor.TrackOutput output;
    public boolean hasFrame;
    public boolean waitingForHeader;
    public boolean isKeyframe;
    public int nalType;
    public long lastPts;
    public long pendingTimeUs;
    public int headerOffset;

    public NalUnitReader(androidx.media3.extractor.TrackOutput output) {
        this.output = output;
    }

    public final void updateKeyframeFlag(byte[] data, int offset, int limit)
    {
        if (this.waitingForHeader)
        {
            int headerOffset = this.headerOffset;
            int typeByteOffset = (offset + 1) - headerOffset;
            if (typeByteOffset < limit)
            {
                this.isKeyframe = (((data[typeByteOffset] & 0xc0) >> 6) == 0);
                this.waitingForHeader = false;
            }
            else {
                this.headerOffset = (limit - offset) + headerOffset;
            }
        }
    }

    public final void endSample(int bytesWrittenPastPosition, long totalBytesWritten, boolean hasBVps)
    {
        androidx.media3.common.util.Assertions.checkArgument(this.pendingTimeUs != -9223372036854775807L);
        if (this.nalType == 182 && hasBVps && this.hasFrame)
        {
            int size = (int) (totalBytesWritten - this.lastPts);
            int flags = this.isKeyframe ? 1 : 0;
            long j = this.pendingTimeUs;
            output.sampleMetadata(j, flags, size, bytesWrittenPastPosition, null);
        }
        int i = this.nalType;
        if (i != 179)
        {
            this.lastPts = totalBytesWritten;
        }
    }
}
