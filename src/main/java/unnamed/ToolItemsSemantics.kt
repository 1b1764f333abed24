package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The semantics actions that ContentLambda2's pager and item branches set: the pager's page actions
 * (ModelBinder) and an item's click action (ModelBinder2Lambda), under the keys of SemanticsActions.
 */

/** Compose's semantics action keys, by the names the lowered lambdas read them. */
object SemanticsActions {
    /** A vertical pager's page back. */
    @JvmField
    val primaryAction: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>> =
        androidx.compose.ui.semantics.SemanticsActions.PageUp

    /** A vertical pager's page forward. */
    @JvmField
    val primaryExtraAction: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>> =
        androidx.compose.ui.semantics.SemanticsActions.PageDown

    /** A horizontal pager's page back. */
    @JvmField
    val alternateAction: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>> =
        androidx.compose.ui.semantics.SemanticsActions.PageLeft

    /** A horizontal pager's page forward. */
    @JvmField
    val alternateExtraAction: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>> =
        androidx.compose.ui.semantics.SemanticsActions.PageRight

    /** An item's click. */
    @JvmField
    val itemAction: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>> =
        androidx.compose.ui.semantics.SemanticsActions.OnClick
}

/**
 * A pager's page action ([mode]): 1 and 3 go one page back, 2 and 4 one page forward (1/2 for a
 * vertical pager's page up/down, 3/4 for a horizontal one's page left/right). It answers whether
 * the pager could move, and animates the move in [scope].
 */
class ModelBinder(
    @JvmField val state: PagerState,
    @JvmField val scope: CoroutineScope,
    @JvmField val mode: Int,
) : () -> Boolean {
    override fun invoke(): Boolean = when (mode) {
        1, 3 -> if (state.canScrollBackward) {
            scope.launch { state.animateScrollToPage(state.currentPage - 1) }
            true
        } else {
            false
        }
        2, 4 -> if (state.canScrollForward) {
            scope.launch { state.animateScrollToPage(state.currentPage + 1) }
            true
        } else {
            false
        }
        else -> throw IllegalArgumentException("No page action of mode $mode")
    }
}

/** An item's click action ([kind]): 12 hands the click to [target] and reports it handled. */
class ModelBinder2Lambda(@JvmField val target: ActionTarget, @JvmField val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = when (kind) {
        12 -> {
            target.onAction(Unit)
            true
        }
        else -> throw IllegalArgumentException("No item action of kind $kind")
    }
}
