package unnamed

/**
 * Effects resolved for one filter family, together with their categories.
 */
data class ResolvedEffectCatalogDomainEntity(
    val family: FilterKind,
    val categories: List<*>,
    val effects: List<ResolvedEffectDomainEntity>,
) {
    /**
     * Groups are keyed by category id, and each group keeps the order of effects.
     */
    private val effectsByCategory: Map<String, List<ResolvedEffectDomainEntity>> =
        effects.groupBy { it.category.id }
}
