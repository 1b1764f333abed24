/*
 * Measures a wrapped Android View for a Compose layout. It stores the constraints on the view as a
 * tag, measures the view AT_MOST within the clamped maximums, and returns a MeasuredLayout. Two
 * policies are equal when their views are equal.
 */
package unnamed

import android.view.View
import com.galrotra.luminar.R

class ViewMeasurePolicy(@JvmField val view: View) : o19 {
    override fun measure(
        scope: kz4,
        list: List<*>,
        constraints: yaa
    ): p19 {
        val view = view
        // The tag is set before measuring, so the view can read these constraints during its own
        // measure pass.
        view.setTag(R.id.compose_xr_panel_volume_constraints, constraints)
        val measuredWidth = constraints.maxWidth
        val measuredHeight = constraints.maxHeight
        // Clamp to the largest size a MeasureSpec can hold
        val widthSpec = if (measuredWidth > 1073741823) {
            1073741823
        } else {
            measuredWidth
        }
        val heightSpec = if (measuredHeight <= 1073741823) {
            measuredHeight
        } else {
            1073741823
        }

        view.measure(
            View.MeasureSpec.makeMeasureSpec(widthSpec, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(heightSpec, View.MeasureSpec.AT_MOST)
        )

        // The view's measured width and height go to qg7.e together with the min and max
        // constraints.
        val widthMeasure = qg7.e(view.measuredWidth, constraints.minWidth, constraints.maxWidth)
        val heightMeasure = qg7.e(view.measuredHeight, constraints.minHeight, measuredHeight)

        val baseline = constraints.minDepth
        // A negative constraints.minDepth becomes 0; for example, -1 gives 0.
        val idxBaseline = if (baseline < 0) {
            0
        } else {
            baseline
        }

        // ActionDispatcher(7) is the placement passed to MeasuredLayout with the size and
        // baseline.
        val placement = ActionDispatcher(7)
        return MeasuredLayout(placement, widthMeasure, heightMeasure, idxBaseline, 7)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewMeasurePolicy) return false
        val other = other
        return view == other.view
    }

    override fun hashCode(): Int {
        return view.hashCode()
    }
}
