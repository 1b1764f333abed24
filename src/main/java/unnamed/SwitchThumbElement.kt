/*
 * Creates and updates a SwitchThumbNode from interactionSource, checked and animationSpec: g
 * builds a fresh node, and i copies the three values onto an existing one. equals and hashCode
 * cover exactly these three fields, and h records them under the name switchThumb.
 */
package unnamed

internal class SwitchThumbElement(
    @JvmField val interactionSource: b16,
    @JvmField val checked: Boolean,
    @JvmField val animationSpec: as8<Float>,
) : uw5<hw5>() {
    override fun g(): hw5 {
        val node = SwitchThumbNode()
        node.interactionSource = interactionSource
        node.checked = checked
        node.animationSpec = animationSpec
        // NaN marks both values as not yet set, so i creates no animatable until a real number is
        // present.
        node.uncheckedValue = Float.NaN
        node.checkedValue = Float.NaN
        return node
    }

    override fun i(node: hw5) {
        val thumbNode = node as SwitchThumbNode
        thumbNode.interactionSource = interactionSource

        // Semantics are invalidated only when checked actually flips, which is why the comparison
        // comes before the new value is written.
        if (thumbNode.checked != checked) {
            NodeInvalidation.invalidateSemantics(thumbNode)
        }
        thumbNode.checked = checked

        thumbNode.animationSpec = animationSpec
        // Each animatable is created at most once, starting from its stored value, and only after
        // that value is no longer NaN.
        if (thumbNode.checkedAnim == null && !thumbNode.checkedValue.isNaN()) {
            thumbNode.checkedAnim = AnimatableFactory.fromValue(thumbNode.checkedValue)
        }
        if (thumbNode.uncheckedAnim == null && !thumbNode.uncheckedValue.isNaN()) {
            thumbNode.uncheckedAnim = AnimatableFactory.fromValue(thumbNode.uncheckedValue)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SwitchThumbElement) return false

        if (interactionSource != other.interactionSource) return false
        if (checked != other.checked) return false
        if (animationSpec != other.animationSpec) return false

        return true
    }

    override fun hashCode(): Int {
        var result = interactionSource.hashCode()
        result = 31 * result + checked.hashCode()
        result = 31 * result + animationSpec.hashCode()
        return result
    }

    override fun h(fe: fe4) {
        fe.a = "switchThumb"
        val properties = fe.c
        properties.b("interactionSource", interactionSource)
        properties.b("checked", checked)
        properties.b("animationSpec", animationSpec)
    }

    override fun toString(): String {
        return "ThumbElement(interactionSource=$interactionSource, checked=$checked, animationSpec=$animationSpec)"
    }
}
