/*
 * SCTE-35 time signal holding a PTS time and a playback position, written to a Parcel as two
 * longs, with a CREATOR for reading; readTimestamp parses a splice time field from bytes.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TimeSignalCommand extends SpliceCommandBase {
    public static final Parcelable.Creator<TimeSignalCommand> CREATOR = new ParcelCreators(27);
    public final long ptsTime;
    public final long playbackPositionUs;

    public TimeSignalCommand(long ptsTime, long playbackPositionUs) {
        this.ptsTime = ptsTime;
        this.playbackPositionUs = playbackPositionUs;
    }

    public static long readTimestamp(long offset, androidx.media3.common.util.ParsableByteArray bytes) {
        long flags = bytes.readUnsignedByte();
        // The top bit of the flags byte marks a present time; without it, no more bytes are read
        // and -9223372036854775807 (Long.MIN_VALUE + 1) is returned. The offset is added before
        // masking to 33 bits, so sums wrap; for example, 0x1FFFFFFFF plus offset 1 gives 0.
        if ((0x80L & flags) != 0L) {
            // 33-bit timestamp: low bit of the flags byte followed by 32 bits
            return 0x1ffffffffL & ((((flags & 1L) << 32) | bytes.readUnsignedInt()) + offset);
        }
        return -9223372036854775807L;
    }

    public final String toString() {
        return BuilderUtils.finish(new StringBuilder("SCTE-35 TimeSignalCommand { ptsTime=").append(this.ptsTime)
                .append(", playbackPositionUs= "), this.playbackPositionUs, " }");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The write order, ptsTime then playbackPositionUs, must match the order in which the
        // CREATOR reads.
        parcel.writeLong(this.ptsTime);
        parcel.writeLong(this.playbackPositionUs);
    }
}
