package unnamed

data class EffectCatalogEntity(
    val family: FilterKind,
    val categories: List<Any?>,
    val items: List<Any?>
) {
    /**
     * toString prints the name EffectCatalogDomainEntity, not this class name.
     */
    override fun toString() = "EffectCatalogDomainEntity(" +
            "family=$family, categories=$categories, items=$items)"
}
