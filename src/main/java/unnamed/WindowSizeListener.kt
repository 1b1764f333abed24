/*
 * On every layout change, reads the activity's decor view size and writes it to sizeState only
 * when it differs from the current value. The listener's own view bounds are ignored, and
 * activityHolder.context must be an Activity, or the cast throws.
 */
package unnamed

import android.app.Activity
import android.view.View
import androidx.xr.runtime.math.IntSize2d

class WindowSizeListener(
    @JvmField val activityHolder: ActivityHolder,
    @JvmField val sizeState: g26
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        val decorView = (activityHolder.context as Activity).window.decorView
        val size2d = IntSize2d(decorView.width, decorView.height)
        val newSize = EntityState(size2d.width, size2d.height, 0)
        if (sizeState.value != newSize) {
            sizeState.value = newSize
        }
    }
}
