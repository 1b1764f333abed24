package unnamed

/** A local's value derived by [compute] from the locals in force each time it is read. */
data class ComputedHolder(val compute: (Any?) -> Any?) : KeyProvider {
    override fun value(compositionContext: LocalValueMap): Any? = compute(compositionContext)
}
