package unnamed

import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.material3.SheetState

/*
 * What a sheet's fling (SheetOffsetCollector) works with: the drag scope and anchors of an anchored
 * drag, the fling behaviour, and a scroll scope that turns the fling's scroll steps into drags.
 */

/** The scope an anchored drag runs in. */
typealias DragScope = AnchoredDragScope

/** The anchors of an anchored drag. */
typealias DragAnchors<T> = DraggableAnchors<T>

/** Flings with a velocity; the fling scrolls through a scroll scope. */
typealias FlingHandler = FlingBehavior

/** Runs this fling in [scope] with [velocity]; yields the velocity left when it ends. */
suspend fun FlingBehavior.fling(scope: ScrollScope, velocity: Float): Float = with(this) { scope.performFling(velocity) }

/**
 * A scroll scope over a sheet's drag: scrolling by some pixels drags the sheet from its current
 * offset by as much, and reports the whole step as used. [kind] is the variant the sheet asks for.
 */
class ScrollScopeAdapter(
    @JvmField val kind: Int,
    private val state: SheetState,
    private val scope: AnchoredDragScope,
) : ScrollScope {
    override fun scrollBy(pixels: Float): Float {
        scope.dragTo(state.requireOffset() + pixels, 0f)
        return pixels
    }
}
