// Stand-in for the session-bound pieces that androidx.xr.compose's per-activity owner locals keep (named by
// their bare R8 names r68, q68, hm1, f02, gd1), which no registry here serves. This is no XR device: each
// piece only holds what it is given; nothing is laid out or shown in space.
package unnamed

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.xr.runtime.Session

/** The session's spatial manager. */
class r68(@JvmField val session: Session)

/** The session's entity manager. */
class q68(@JvmField val session: Session)

/** The session's subspace session. */
class hm1(@JvmField val session: Session)

/** The recommended pose of the subspace root (none: the root stays where the scene puts it). */
class f02

/** The activity's lifecycle observer for the owner locals (kind 1). */
class gd1(@JvmField val activity: Activity, @JvmField val kind: Int) : DefaultLifecycleObserver
