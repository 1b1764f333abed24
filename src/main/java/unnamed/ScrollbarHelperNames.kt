package unnamed

import android.view.View
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

/*
 * RecyclerView's pieces under the short names AppUtils2's scroll bar sums give them: the
 * adapter's state, the orientation helper and the layout manager.
 */

/** The state of a RecyclerView's adapter and layout (RecyclerView.State). */
typealias ak7 = RecyclerView.State

/** The item count of the adapter (State.getItemCount). */
fun RecyclerView.State.b(): Int = itemCount

/** A layout manager's measures along its orientation (OrientationHelper). */
typealias ym2 = OrientationHelper

/** Where [view] ends, its decorations and margin included (getDecoratedEnd). */
fun OrientationHelper.b(view: View): Int = getDecoratedEnd(view)

/** Where [view] starts, its decorations and margin included (getDecoratedStart). */
fun OrientationHelper.e(view: View): Int = getDecoratedStart(view)

/** The start of the layout after its padding (getStartAfterPadding). */
fun OrientationHelper.k(): Int = startAfterPadding

/** The room for items between the paddings (getTotalSpace). */
fun OrientationHelper.l(): Int = totalSpace

/** The number of attached child views (getChildCount). */
fun RecyclerView.LayoutManager.w(): Int = childCount
