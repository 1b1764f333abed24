/*
 * Holds the four settings of a size change (alignment, size function, animation spec and clip
 * flag) in a data class that compares by those values.
 */
package unnamed

data class ChangeSizeParams(
    val alignment: AlignmentValue,
    val size: Function1<*, *>,
    val animationSpec: SizeAnimationSpec,
    val clip: Boolean,
) {
    /**
     * Prints ChangeSize(...) with the fields in declaration order.
     */
    override fun toString(): String =
        "ChangeSize(alignment=" + alignment + ", size=" + size + ", animationSpec=" + animationSpec + ", clip=" + clip + ")"
}
