package unnamed;

import android.os.Looper;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.DrmSessionManager;

/**
 * The session manager of a player without DRM (media3's DrmSessionManager.DRM_UNSUPPORTED, which
 * this hands each call to): a clear format gets no session, a protected one a session in the error
 * state, and its crypto type says it cannot be played.
 */
public final class EmptySessionManager implements SessionManager {
    @Override
    public DrmSession acquireSession(DrmSessionEventListener.EventDispatcher dispatcher, Format format) {
        return DrmSessionManager.DRM_UNSUPPORTED.acquireSession(dispatcher, format);
    }

    @Override
    public void prepare(Looper looper, PlayerId playerIdentity) {
        DrmSessionManager.DRM_UNSUPPORTED.setPlayer(looper, playerIdentity);
    }

    @Override
    public int supportsFormat(Format format) {
        return DrmSessionManager.DRM_UNSUPPORTED.getCryptoType(format);
    }
}
