package unnamed

data class EffectCatalogEntity(
    val family: FilterKind,
    val categories: List<CatalogCategoryEntity>,
    val items: List<EffectEntity>
) {
    /** The catalog's kind, as the repository names it. */
    val kind: FilterKind get() = family

    /**
     * toString prints the name EffectCatalogDomainEntity, not this class name.
     */
    override fun toString() = "EffectCatalogDomainEntity(" +
            "family=$family, categories=$categories, items=$items)"
}
