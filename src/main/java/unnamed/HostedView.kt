package unnamed

import android.view.View

/** A view as a screen hosts it: SuspendTaskRunner kind 13 publishes it into a state once it is there. */
class HostedView(@JvmField val view: View)
