/*
 * Annotates a link with a URL and an optional style. Two instances are equal when both the url and
 * the style match.
 */
package unnamed

public class UrlLinkAnnotation(
    public val url: String,
    public override val style: LinkStyles?,
) : LinkAnnotation() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is UrlLinkAnnotation) {
            return false
        }
        val that: UrlLinkAnnotation = other
        if (this.url != that.url) {
            return false
        }
        if (this.style != that.style) {
            return false
        }
        if (null != null) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val hashCode: Int = this.url.hashCode()
        val style: LinkStyles? = this.style
        // A null style contributes 0 to the hash. The whole result is then multiplied by 31 once
        // more.
        return (hashCode * 31 + (style?.hashCode() ?: 0)) * 31
    }

    /**
     * The text form shows only the url and leaves out the style.
     */
    override fun toString(): String =
        "LinkAnnotation.Url(url=" + this.url + ")"
}
