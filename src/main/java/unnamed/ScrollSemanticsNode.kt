/*
 * A modifier node that publishes scroll semantics for one axis: a scroll-step action, an axis
 * range, an optional reversed-scroll action, a scroll-to-index action and scrollState's scroll
 * info. initScrollAxis runs from init and builds the axis range and the reversed action from this
 * node. applySemantics then writes them, using the vertical or the horizontal range key depending
 * on orientation. Descendant semantics are not merged into this node.
 */
package unnamed

class ScrollSemanticsNode(
    @JvmField var valueProvider: () -> Float,
    @JvmField var scrollState: ScrollState,
    @JvmField var orientation: Orientation,
    @JvmField var isReversed: Boolean,
) : SemanticsModifierNode, ModifierNode() {
    lateinit var scrollAxisRange: ScrollAxisRange

    @JvmField
    val scrollStep: ScrollNodeAction = ScrollNodeAction(this, 0)

    @JvmField
    var reversedScrollAction: ScrollNodeAction? = null

    init {
        initScrollAxis()
    }

    fun initScrollAxis() {
        scrollAxisRange =
            ScrollAxisRange(
                value = ScrollNodeFunction(this, 0),
                maxValue = ScrollNodeFunction(this, 1),
                isReversed = false,
            )
        // This is computed only here, so setting isReversed later changes nothing until
        // initScrollAxis runs again.
        reversedScrollAction = if (isReversed) ScrollNodeAction(this, 1) else null
    }

    override fun SemanticsPropertyReceiver.applySemantics() {
        getMore()
        this[SemanticsKeys.ScrollStep] = scrollStep
        if (orientation == Orientation.Vertical) {
            verticalScrollAxisRange = scrollAxisRange
        } else {
            horizontalScrollAxisRange = scrollAxisRange
        }
        reversedScrollAction?.let {
            this[ActionKeys.ReversedScroll] = LabeledAction(null, it)
        }
        val scrollToIndexAction = ScrollNodeFunction(this@ScrollSemanticsNode, 2)
        this[ActionKeys.ScrollToIndex] = LabeledAction(null, ActionAdapter(scrollToIndexAction, 12))
        this[SemanticsKeys.ScrollInfo] = scrollState.scrollInfo()
    }

    override fun shouldMergeDescendantSemantics(): Boolean = false
}
