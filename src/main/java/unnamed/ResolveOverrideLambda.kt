package unnamed

/**
 * Resolves a value for [ContextHolder], preferring a function registered in [options]
 * and falling back to the supplied default when it is missing or returns null.
 */
class ResolveOverrideLambda(
    @JvmField val useIndexed: Boolean,
    @JvmField val options: TransitionMetadata,
    @JvmField val layoutDirection: Int,
    @JvmField val invocation: Function2<ContextHolder, Int, ParamPair?>,
    @JvmField val isOverlay: Boolean,
    @JvmField val isHidden: Function1<ContextHolder, ParamPair?>,
    @JvmField val isRestOverlay: Function1<ContextHolder, ParamPair?>
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Any? {
        val scope = p1 as ContextHolder
        // Picks one of three keys: WrapContent for the indexed two-argument lookup, PopTransitionKey
        // when isOverlay, otherwise TransitionKey.
        if (useIndexed) {
            val newLookup = options.entries().get(WrapContent.toString())
                    // The safe cast treats an entry of another function type as missing, so the
                    // default is used.
                    as? Function2<ContextHolder, Int, ParamPair?>
            val fallback = layoutDirection
            if (newLookup != null) {
                // layoutDirection is passed to both the override and the default.
                val result = newLookup.invoke(scope, fallback)
                if (result != null) {
                    return result
                }
            }
            // Reached when there is no override or it returned null; the default's result may
            // itself be null.
            return invocation.invoke(scope, fallback)
        }
        val fallback = isOverlay
        if (fallback) {
            val newLookup = options.entries().get(PopTransitionKey.toString())
                    as? Function1<ContextHolder, ParamPair?>
            if (newLookup != null) {
                val result = newLookup.invoke(scope)
                if (result != null) {
                    return result
                }
            }
            return isHidden.invoke(scope)
        } else {
            val newLookup = options.entries().get(
                TransitionKey.toString()
            ) as? Function1<ContextHolder, ParamPair?>
            if (newLookup != null) {
                val result = newLookup.invoke(scope)
                if (result != null) {
                    return result
                }
            }
            return isRestOverlay.invoke(scope)
        }
    }
}
