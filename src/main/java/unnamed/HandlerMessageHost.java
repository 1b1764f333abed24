package unnamed;

import android.os.Handler;

/** An owner that takes messages through its handler (ToggleCallback kind 0 sends it the new state). */
public class HandlerMessageHost {
    public final Handler handler;

    public HandlerMessageHost(Handler handler) {
        this.handler = handler;
    }
}
