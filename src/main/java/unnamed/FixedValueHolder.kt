package unnamed

/** A local's value given once and never changed. */
data class FixedValueHolder(val value: Any?) : KeyProvider {
    override fun value(compositionContext: LocalValueMap): Any? = value
}
