package unnamed;

import android.os.Looper;

public interface SessionManager {

    /**
     * Shared default instance.
     */
    EmptySessionManager DEFAULT = new EmptySessionManager();

    /**
     * acquire and release default to no-ops, so implementations may leave them out.
     */
    default void acquire() {
    }

    AcquiredSession acquireSession(SessionEventDispatcher dispatcher, TrackFormat format);

    default void release() {
    }

    void prepare(Looper looper, PlayerIdentity playerIdentity);

    int supportsFormat(TrackFormat format);
}
