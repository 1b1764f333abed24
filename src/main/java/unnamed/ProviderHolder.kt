/*
 * Wraps one LayoutRect as an OutlineHolder's provider; two holders are equal exactly when their
 * providers are equal, and the hash is the provider's.
 */
package unnamed

public class ProviderHolder(
    override val provider: LayoutRect,
) : OutlineHolder() {
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is ProviderHolder) {
                if (provider == other.provider) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int = provider.hashCode()
}
