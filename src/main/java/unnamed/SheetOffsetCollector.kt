/*
 * Runs a fling for the sheet state through a scroll-scope adapter over the drag scope. It stores
 * the fling's numeric result as a float in the shared offset ref.
 */
package unnamed

import androidx.compose.material3.SheetState
import kotlin.jvm.internal.Ref

class SheetOffsetCollector(
    private val offset: Ref.FloatRef,
    private val flingHandler: FlingHandler,
    private val state: SheetState,
    private val threshold: Float
) {
    suspend operator fun invoke(scope: DragScope, anchors: DragAnchors<*>) {
        val scrollScope = ScrollScopeAdapter(2, state, scope)
        offset.element = (flingHandler.fling(scrollScope, threshold) as Number).toFloat()
    }
}
