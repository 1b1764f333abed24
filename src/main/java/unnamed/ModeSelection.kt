package unnamed

/*
 * The mode selector StateDrivenContent and MultiLambda (kind 14) show: the modes offered, the one
 * selected, and the callback a choice goes to.
 */

/** The modes a selector offers (their [labels], in order) and the index of the one [selected]. */
class ModeValue(@JvmField val labels: List<String>, @JvmField val selected: Int)

/**
 * Hands a chosen mode (its index) to [onAction]; [kind] is the selector that chose it (5 and 7 the
 * mode selector, 6 the mode panel).
 */
class CallbackAdapter(@JvmField val onAction: Function1<Any?, Any?>, @JvmField val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(index: Any?) {
        if (kind !in 5..7) throw IllegalStateException("No mode callback of kind $kind")
        onAction.invoke(index)
    }
}
