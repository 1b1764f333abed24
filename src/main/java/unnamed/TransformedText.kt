/*
 * Pairs an ms text with an ic6 offset mapping and gives the pair value semantics.
 */
package unnamed

class TransformedText(
    val text: ms,
    val offsetMapping: ic6,
) {
    /**
     * Two instances are equal only when both fields are equal, which matches the 31-based hashCode
     * below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransformedText) return false
        if (text != other.text) return false
        if (offsetMapping != other.offsetMapping) return false
        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + offsetMapping.hashCode()
        return result
    }

    override fun toString(): String {
        return "TransformedText(text=$text, offsetMapping=$offsetMapping)"
    }
}
