/*
 * Holds an optional title and subtitle as a value, with equality on both fields and a hash that
 * counts a null field as 0.
 */
package unnamed

class PaywallHeader(val title: String?, val subtitle: String?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaywallHeader) return false

        if (title != other.title) return false
        if (subtitle != other.subtitle) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PaywallHeader(title=$title, subtitle=$subtitle)"
    }
}
