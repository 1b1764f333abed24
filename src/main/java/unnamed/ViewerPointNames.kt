package unnamed

/*
 * The photo viewer's zoom and packed offsets under the short names the bitmap-coordinate helpers
 * (LuminarUtils.kt) call.
 */

/** The zoom the slider state holds. */
fun SliderState.h(): Float = floatValue

/** [packed] divided by [divisor], both coordinates. */
fun PathPoint.Companion.c(packed: Long, divisor: Float): Long = div(packed, divisor)

/** [a] plus [b], both packed offsets. */
fun PathPoint.Companion.h(a: Long, b: Long): Long = plus(a, b)
