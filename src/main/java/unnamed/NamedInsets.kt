/*
 * Insets whose four edges come from a TargetRect kept in the holder that hw4.J returns. Each edge
 * getter returns the stored value and ignores density and layout direction. Assigning rect
 * replaces the held rect. Two instances are equal when their current rects are equal, whatever
 * their labels.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package unnamed

class NamedInsets(
    bounds: TargetRect,
    val label: String,
) : xda {
    val bounds = hw4.J(bounds)

    override fun d(density: d62, layoutDirection: mx4) = rect.left
    override fun a(density: d62) = rect.top
    override fun b(density: d62, layoutDirection: mx4) = rect.right
    override fun c(density: d62) = rect.bottom

    var rect: TargetRect
        get() = bounds.value as TargetRect
        set(value) {
            bounds.value = value
        }

    override fun equals(other: Any?) = when {
        other === this -> true
        other !is NamedInsets -> false
        else -> rect == other.rect
    }

    /**
     * The hash depends only on label, so it stays the same when rect is reassigned.
     */
    override fun hashCode() = label.hashCode()

    override fun toString() = rect.run {
        "$label(left=$left, top=$top, right=$right, bottom=$bottom)"
    }

}
