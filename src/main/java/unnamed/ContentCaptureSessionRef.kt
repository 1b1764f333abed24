package unnamed

import android.view.View
import android.view.contentcapture.ContentCaptureSession

/** A view's content capture session with the view it reports on ([kind] 9: the compose view's). */
class ContentCaptureSessionRef(
    @JvmField val kind: Int,
    @JvmField val session: ContentCaptureSession,
    @JvmField val view: View,
)
