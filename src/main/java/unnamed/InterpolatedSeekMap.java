/*
 * Seeks by linear interpolation between two parallel arrays of matching length. getTimeUs looks
 * its argument up in timesUs and converts the matching positions entry from milliseconds to
 * microseconds. getSeekPoints clamps a time to the duration, converts it to milliseconds, looks it
 * up in positions and pairs it with the interpolated timesUs value.
 */
package unnamed;

import android.util.Pair;
import androidx.media3.extractor.SeekMap.SeekPoints;
import androidx.media3.extractor.SeekPoint;

public final class InterpolatedSeekMap implements TimeSeeker {
    public final long[] timesUs;
    public final long durationUs;
    public final long[] positions;

    public InterpolatedSeekMap(long durationUs, long[] timesUs, long[] positions) {
        this.timesUs = timesUs;
        this.positions = positions;
        // When the duration argument equals the unset sentinel, the last positions entry is read
        // as milliseconds and converted.
        this.durationUs = durationUs == -9223372036854775807L ? MediaUtil.msToUs(positions[positions.length - 1]) : durationUs;
    }

    public static Pair interpolate(long timeUs, long[] timesUs, long[] positions) {
        int intervalStartIndex = MediaUtil.binarySearchFloor(timesUs, timeUs, true);
        long startTime = timesUs[intervalStartIndex];
        long startPosition = positions[intervalStartIndex];
        int intervalEndIndex = intervalStartIndex + 1;

        // At the last key there is no next point, so the stored pair itself is returned instead of
        // the query.
        if (intervalEndIndex == timesUs.length) {
            return Pair.create(startTime, startPosition);
        }

        long endTime = timesUs[intervalEndIndex];
        long endPosition = positions[intervalEndIndex];

        // Equal neighbouring keys give a fraction of 0, which avoids dividing by zero; for
        // example, keys 0 and 100 with values 0 and 1000 map query 25 to fraction 0.25 and value
        // 250.
        double timeFraction = (endTime == startTime) ? 0.0 : ((double) timeUs - startTime) / (endTime - startTime);
        long interpolatedPosition = (long) (timeFraction * (endPosition - startPosition)) + startPosition;

        return Pair.create(timeUs, interpolatedPosition);
    }

    @Override
    public final long getDurationUs() {
        return -1;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getTimeUs(long j) {
        Pair interpolate = interpolate(j, this.timesUs, this.positions);
        return MediaUtil.msToUs((Long)interpolate.second);
    }

    @Override
    public final int getSeekType() {
        return -2147483647;
    }

    @Override
    public final SeekPoints getSeekPoints(long j) {
        Pair interpolate = interpolate(MediaUtil.usToMs(MediaUtil.constrainValue(j, 0L, this.durationUs)), this.positions, this.timesUs);
        SeekPoint position = new SeekPoint(MediaUtil.msToUs((Long) interpolate.first), (Long)interpolate.second);
        return new SeekPoints(position, position);
    }

    @Override
    public final long getEstimatedDurationUs() {
        return this.durationUs;
    }
}
