/*
 * Maps incoming media timestamps onto a timeline that starts at a base value. The first adjusted
 * timestamp fixes an offset, and every later one is shifted by that offset. All methods
 * synchronize on the instance, so a thread may block in waitForTimestamp until another thread
 * adjusts the first sample. -9223372036854775807 marks an unset input, offset or last timestamp. A
 * base of Long.MAX_VALUE disables shifting, and Long.MAX_VALUE minus 1 means the base comes from
 * waitForTimestamp.
 */
package unnamed;

public final class TimestampSync {
    public long baseTimestamp;
    public final ThreadLocal<Long> pendingTimestamp = new ThreadLocal<>();
    public long timestampOffset;
    public long lastUnadjustedTimestamp;

    public TimestampSync(long firstSampleTimestampUs) {
        reset(firstSampleTimestampUs);
    }

    public final synchronized void reset(long firstSampleTimestampUs) {
        this.baseTimestamp = firstSampleTimestampUs;
        // A Long.MAX_VALUE base starts out initialised with offset 0, so timestamps pass through
        // unchanged; any other base leaves the offset unset until the first sample.
        this.timestampOffset = firstSampleTimestampUs == Long.MAX_VALUE ? 0L : -9223372036854775807L;
        this.lastUnadjustedTimestamp = -9223372036854775807L;
    }

    public final synchronized boolean isInitialized() {
        return this.timestampOffset != -9223372036854775807L;
    }

    public final synchronized long getCurrentTimestamp() {
        long base;
        base = this.baseTimestamp;
        if (base == Long.MAX_VALUE || base == 9223372036854775806L) {
            base = -9223372036854775807L;
        }
        return base;
    }

    public final synchronized long adjustTimestamp(long timestampUs) {
        if (timestampUs == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        if (!isInitialized()) {
            long base = this.baseTimestamp;
            if (base == 9223372036854775806L) {
                // Uses the first-sample time that this thread stored in waitForTimestamp.
                base = this.pendingTimestamp.get().longValue();
            }
            // Example: a base of 1,000,000 and a first input of 5,000,000 give an offset of
            // -4,000,000, so a later input of 5,500,000 returns 1,500,000.
            this.timestampOffset = base - timestampUs;
            // Wakes threads blocked in waitForTimestamp now that the offset is set.
            notifyAll();
        }
        this.lastUnadjustedTimestamp = timestampUs;
        return timestampUs + this.timestampOffset;
    }

    public final synchronized long adjustTsTimestamp(long pts) {
        if (pts == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        long last = this.lastUnadjustedTimestamp;
        if (last != -9223372036854775807L) {
            // 33-bit 90 kHz timestamps wrap; pick the candidate closest to the last one
            long lastPts = last * 90000L / 1000000L;
            // Adding 2^32, half of the 33-bit range, rounds lastPts to the nearest wrap. Example:
            // last 0 and pts 8,589,934,000 give candidates 8,589,934,000 and -592; -592 is closer,
            // so it is chosen.
            long wrapCount = (4294967296L + lastPts) / 8589934592L;
            long previousWrap = (wrapCount - 1L) * 8589934592L + pts;
            pts = wrapCount * 8589934592L + pts;
            if (Math.abs(previousWrap - lastPts) < Math.abs(pts - lastPts)) {
                pts = previousWrap;
            }
        }
        // Converts 90 kHz ticks to microseconds before the common adjustment.
        return adjustTimestamp(pts * 1000000L / 90000L);
    }

    public final synchronized long adjustTsTimestampGreaterThanPrevious(long pts) {
        if (pts == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        long last = this.lastUnadjustedTimestamp;
        if (last != -9223372036854775807L) {
            // Unwrap the 33-bit timestamp so it is not below the last one
            long lastPts = last * 90000L / 1000000L;
            // Rounds down instead, and moves to the next wrap only when the same-wrap value would
            // fall below lastPts.
            long wrapCount = lastPts / 8589934592L;
            long sameWrap = wrapCount * 8589934592L + pts;
            pts = (wrapCount + 1L) * 8589934592L + pts;
            if (sameWrap >= lastPts) {
                pts = sameWrap;
            }
        }
        return adjustTimestamp(pts * 1000000L / 90000L);
    }

    public final synchronized void waitForTimestamp(long firstSampleTimestampUs, boolean processOnBufferLoss) throws InterruptedException {
        // Valid only in the mode where the base is supplied by the first sample.
        AppUtils.requireTrueOrCrash(this.baseTimestamp == 9223372036854775806L);
        if (isInitialized()) {
            return;
        }
        // With processOnBufferLoss the caller doesn't block; it records its sample time so that
        // adjustTimestamp on this same thread uses it as the base.
        if (processOnBufferLoss) {
            this.pendingTimestamp.set(Long.valueOf(firstSampleTimestampUs));
        } else {
            while (!isInitialized()) {
                // wait releases the monitor so adjustTimestamp can run, set the offset and notify.
                wait();
            }
        }
    }
}
