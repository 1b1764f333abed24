// Stand-in for androidx.xr.compose's owner element of a subspace (named by its bare R8 name gi), which no registry
// here serves. This is no XR device: the element only holds the owners it is given once it is attached to a
// subspace (none before that).
package unnamed

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner

/** A subspace's owner element: [b] holds its owners while it is attached to a subspace, else null. */
class gi {
    @JvmField
    var b: Owners? = null

    /** The owners a subspace's content gets as composition locals: lifecycle, context and saved state. */
    class Owners(
        @JvmField val a: LifecycleOwner,
        @JvmField val b: Context,
        @JvmField val c: SavedStateRegistryOwner,
    )
}
