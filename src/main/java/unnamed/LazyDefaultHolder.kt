package unnamed

/** A local's default value, computed by [function] the first time it is read and kept after. */
class LazyDefaultHolder(function: () -> Any?) : KeyProvider {
    private val lazyValue = lazy(function)

    override fun value(compositionContext: LocalValueMap): Any? = lazyValue.value
}
