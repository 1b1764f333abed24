package unnamed

/**
 * A set of style attributes, by name (AppUtils2.mergeSetsByNames merges the sets a style names).
 * Merging another set in takes each of its attributes this set does not have yet.
 */
class ls9 {
    private val attributes = LinkedHashMap<String, Any?>()

    /** Takes in the attributes of [other] that this set lacks; a null set adds nothing. */
    fun a(other: ls9?): ls9 {
        if (other != null) {
            for ((name, value) in other.attributes) {
                if (!attributes.containsKey(name)) attributes[name] = value
            }
        }
        return this
    }
}
