package unnamed

import kotlin.math.roundToInt

/**
 * One-argument callbacks chosen by [kind], with the value they captured. 18: the window layout
 * tracker's decorator, which leaves the tracker as it is. 28 and 29: the sky position's feedback
 * (SkyReplacementViewModel.setPosition), a position -1..1 as its place on the slider's 0..1 track
 * and as the number the slider shows (-100..100).
 */
class IndexedCallback(private val captured: Any?, private val kind: Int) : Function1<Any?, Any?> {
    constructor(kind: Int) : this(null, kind)

    override fun invoke(value: Any?): Any? = when (kind) {
        18 -> value
        28 -> ((value as Float) + 1f) / 2f
        29 -> ((value as Float) * 100f).roundToInt()
        else -> throw IllegalStateException("No callback of kind $kind")
    }
}
