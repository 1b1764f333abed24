package unnamed;

import android.os.Handler;
import android.os.Looper;

/** A Handler on the given looper; kind tells which caller made it (3: an ExecutorDispatcher). */
public final class LooperHandler extends Handler {
    public final int kind;

    public LooperHandler(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
    }
}
