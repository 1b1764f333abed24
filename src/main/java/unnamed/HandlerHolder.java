package unnamed;

import android.os.Handler;

/** Holds the Handler that an ExecutorDispatcher of kind 2 posts to. */
public final class HandlerHolder {
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
