package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * A modifier node that measures its one child in the app's own layout scope (PagedFlowSource), as
 * Compose's LayoutModifierNode does, and says whether it is invalidated on its own and measured in
 * lookahead.
 */
interface MeasuringModifierNode {
    fun measure(scope: PagedFlowSource, target: MeasureTarget, constraints: Long): SizedLayer

    fun shouldAutoInvalidate(): Boolean

    fun isLookaheadEnabled(): Boolean
}

/** A modifier node that writes semantics properties on the receiver it is given. */
interface SemanticsApplier {
    fun draw(receiver: SemanticsPropertyReceiver)
}

/** A child that is measured with packed constraints. */
interface MeasureTarget {
    fun measureWith(constraints: Long): androidx.compose.ui.layout.Placeable
}
