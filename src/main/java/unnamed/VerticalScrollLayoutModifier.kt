/*
 * Measures its content with an unbounded height and clamps the reported height to the constraints'
 * maximum. Placement is handed to ScrollPlacementAction, which receives this modifier, the
 * measured placeable and the clamped height. Equality and hashing cover the scroll position, the
 * cursor offset, the transformed text and the layout-result provider.
 */
package unnamed

public class VerticalScrollLayoutModifier(
    public val scrollerPosition: ScrollerPosition,
    public val cursorOffset: Int,
    public val transformedText: TransformedText,
    public val textLayoutResultProvider: () -> Any?
) : MeasureModifier {
    public override fun measure(measure: MeasureContext, measurable: MeasurableItem, constraints: Long): SizedLayer {
        val placeable: MeasuredPlaceable = measurable.measure(GridMeasureInput.copy(constraints, 0, 0, 0, Int.MAX_VALUE, 7))
        // A child taller than allowed is clipped to the maximum. For example, a 500-pixel child
        // under a 200-pixel maximum gives a 200-pixel layer, while the placeable keeps its 500
        // pixels for scrolled placement.
        val height: Int = minOf(placeable.height, GridMeasureInput.maxHeight(constraints))

        return MeasureContext.createPagedFlowDefault(measure, placeable.width, height, ScrollPlacementAction(this, placeable, height))
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is VerticalScrollLayoutModifier) {
            return false
        }
        val that: VerticalScrollLayoutModifier = other
        // The provider is compared with ==, so two modifiers match only when their provider
        // objects are equal.
        return this.scrollerPosition == that.scrollerPosition &&
            this.cursorOffset == that.cursorOffset &&
            this.transformedText == that.transformedText &&
            this.textLayoutResultProvider == that.textLayoutResultProvider
    }

    public override fun hashCode(): Int {
        val result: Int = this.scrollerPosition.hashCode() * 31
        // The hash draws on the same four fields that equals compares, which keeps equal modifiers
        // hashing alike.
        val n: Int = HashUtils.combine(this.cursorOffset, result, 31)
        val transformedText: TransformedText = this.transformedText
        return (transformedText.hashCode() + n) * 31 + this.textLayoutResultProvider.hashCode()
    }

    public override fun toString(): String {
        return "VerticalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ")"
    }
}
