/*
 * Wraps an untyped map of tags, with one shared empty instance.
 */
package unnamed

data class Tags(val tags: Map<*, *>) {
    companion object {
        @JvmField
        val EMPTY: Tags = Tags(emptyMap<Any, Any>())
    }
}
