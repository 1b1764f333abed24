package unnamed

/**
 * One-argument callbacks chosen by [kind], with the value they captured. 18: the window layout
 * tracker's decorator, which leaves the tracker as it is.
 */
class IndexedCallback(private val captured: Any?, private val kind: Int) : Function1<Any?, Any?> {
    constructor(kind: Int) : this(null, kind)

    override fun invoke(value: Any?): Any? = when (kind) {
        18 -> value
        else -> throw IllegalStateException("No callback of kind $kind")
    }
}
