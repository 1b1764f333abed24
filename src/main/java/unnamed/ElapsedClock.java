package unnamed;

import android.os.SystemClock;

public final class ElapsedClock extends TimeSource {
    public final int clockType;

    public ElapsedClock(int i) {
        this.clockType = i;
    }

    @Override
    public final long elapsedNanos() {
        switch (this.clockType) {
            case 0:
                return SystemClock.elapsedRealtimeNanos();
            default:
                return SystemClock.elapsedRealtime() * 1000000;
        }
    }
}
