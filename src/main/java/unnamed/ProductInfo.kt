package unnamed

/**
 * A product as analytics reports it (toAnalyticsJson): its [sku], whether the event is about the
 * user rather than a product ([forUser]), and its store [details] when they are known.
 */
class ProductInfo(
    @JvmField val sku: String?,
    @JvmField val forUser: Boolean,
    @JvmField val details: Details?,
) {
    /** The store details of a product: whether it unlocks prime. */
    class Details(@JvmField val prime: Boolean)
}
