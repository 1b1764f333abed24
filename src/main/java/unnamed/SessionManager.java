/*
 * Declares a DRM session source for media3 playback. prepare takes a looper and player id,
 * acquireSession returns a session for a format, supportsFormat returns an int for a format, and
 * acquire and release default to doing nothing.
 */
package unnamed;

import android.os.Looper;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;

public interface SessionManager {

    EmptySessionManager DEFAULT = new EmptySessionManager();

    default void acquire() {
    }

    DrmSession acquireSession(DrmSessionEventListener.EventDispatcher dispatcher, Format format);

    default void release() {
    }

    void prepare(Looper looper, PlayerId playerIdentity);

    int supportsFormat(Format format);
}
