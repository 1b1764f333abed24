package unnamed;

import java.util.ArrayList;

/** Track listeners, read and changed only while holding lock. */
public final class TrackListenerRegistry {
    public final Object lock = new Object();
    public final ArrayList<TrackUpdateListener> listeners = new ArrayList<>();
}
