package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The scroll a category pick launches (ListIndexAction), its arguments in the order the task
 * takes them. Kind 1 scrolls [first] (a ToggleStateHolder) and [scroller] together
 * (toggleScale); kind 2 scrolls [first] (a k35) and [scroller] together (pagedLoad).
 */
class PagerScrollTask(
    @JvmField val first: Any,
    @JvmField val scroller: k35,
    @JvmField val index: Int,
    @JvmField val position: Int,
    completion: Continuation<Unit>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> scope.toggleScale(first as ToggleStateHolder, scroller, index, position)
            else -> scope.pagedLoad(first as k35, index, scroller, position)
        }
    }
}
