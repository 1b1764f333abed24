package unnamed

/** A static factory of an enum chosen by [kind]: 15 gives the detection states, in order. */
class KindFactory(@JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        15 -> DetectionState.values().toList()
        else -> throw IllegalStateException("No factory of kind $kind")
    }
}
