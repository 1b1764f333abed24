package unnamed

/*
 * What a store product is, as ProductCategoryResolver reads it from its ids: a lifetime purchase,
 * a subscription of some months, or such a subscription that starts with a trial; and the regex
 * match the resolver reads the numbers with.
 */

/** A store product's kind, by its vendor id and its first offer's id. */
sealed interface ProductCategory

/** A one-time purchase that never expires (its id says "lifetime"). */
object LifetimeProductType : ProductCategory {
    override fun toString(): String = "LifetimeProductType"
}

/** A subscription renewed every [periodMonths] months. */
data class SubscriptionProductType(val periodMonths: Int) : ProductCategory

/** A [subscription] that starts with a free trial of [trialDays] days. */
data class OtherProductType(val trialDays: Int, val subscription: SubscriptionProductType) : ProductCategory

/** A match of a regex, whose groups the resolver reads by number. */
class RegexMatch(@JvmField val match: MatchResult) {
    fun groups(): MatchGroups = MatchGroups(match.groups)

    companion object {
        /** The first match of [regex] in [input], or null when there is none. */
        @JvmStatic
        fun find(regex: Regex, input: CharSequence): RegexMatch? = regex.find(input)?.let(::RegexMatch)
    }
}

/** The groups of a [RegexMatch]: the text each group matched, or null where it matched nothing. */
class MatchGroups(private val groups: MatchGroupCollection) {
    operator fun get(index: Int): String? = groups[index]?.value
}
