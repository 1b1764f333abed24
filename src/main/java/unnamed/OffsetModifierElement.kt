package unnamed

/**
 * Element that creates the offset node and keeps it up to date when recreated.
 *
 * @param x The x direction offset.
 * @param y The y direction offset.
 */
internal class OffsetModifierElement(
    private val x: Float,
    private val y: Float,
    private val inspectorInfo: jw5,
) : uw5() {

    // Creates the offset node.
    override fun g(): hw5 {
        val node = jc6()
        node.M = x
        node.N = y
        // O is always set true here, matching "rtlAware=true" in toString.
        node.O = true
        return node
    }

    // Updates an existing offset node, requesting a relayout when the offset changed.
    override fun i(node: hw5) {
        (node as jc6).apply {
            // A relayout is requested when either offset differs or O was false. The values are
            // reassigned in every case.
            if (!xd2.c(M, x) ||
                !xd2.c(N, y) ||
                !O
            ) {
                w42.h(this).u0(false)
            }
            M = x
            N = y
            O = true
        }
    }

    override fun h(info: fe4) {
        inspectorInfo.invoke(info)
    }

    /**
     * The hash includes a constant true, while equals compares only x and y. This is consistent
     * because every instance shares that constant.
     */
    override fun hashCode(): Int =
        (x.hashCode() * 31 + y.hashCode()) * 31 + true.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? OffsetModifierElement ?: return false
        return xd2.c(x, otherModifier.x) &&
                xd2.c(y, otherModifier.y)
    }

    override fun toString(): String {
        return "OffsetModifierElement(x=${xd2.d(x)}, y=${xd2.d(y)}, " +
                "rtlAware=true)"
    }
}
