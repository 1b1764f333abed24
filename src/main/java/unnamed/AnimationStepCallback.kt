package unnamed

import kotlin.jvm.internal.Ref

/**
 * Each frame of a 0-to-1 animation, scrolls [scope] by the part of the distance left to bring item
 * [index] of [scroller]'s list to its start that this frame covers: the frame's step over what
 * was left of the animation, [previous] holding the value of the frame before. An item not laid
 * out is not scrolled to.
 */
class AnimationStepCallback(
    @JvmField val scroller: k35,
    @JvmField val index: Int,
    @JvmField val previous: Ref.FloatRef,
    @JvmField val scope: FloatTransform,
) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        val item = scroller.a.layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }
        val left = 1f - previous.element
        if (item != null && left > 0f) {
            scope.transform(item.offset * (value - previous.element) / left)
        }
        previous.element = value
    }
}
