/*
 * Boxes a value with its Class, so castValue can check the requested type before an unchecked
 * cast.
 */
package unnamed

class TypeHolder(
    @PublishedApi
    internal val value: Any?,
    @PublishedApi
    internal val type: Class<*>,
) {

    companion object {

        @Suppress("UNCHECKED_CAST")
        @PublishedApi
        internal fun <T> castValue(
            holder: TypeHolder,
            clazz: Class<T>,
        ): T {
            val holderType: Class<*> = holder.type
            // Only an exact Class match passes, so a request for a subclass or superclass also
            // throws.
            if (holderType != clazz) {
                throw ClassCastException("Expected TypeHolder<${clazz.simpleName}>, but received $holderType")
            }
            return holder.value as T
        }
    }
}
