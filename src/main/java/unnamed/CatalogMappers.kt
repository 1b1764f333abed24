package unnamed

/** The sky catalog as the repository keeps it; categories and skies without ids are left out. */
object SkyCatalogMapper {
    @JvmStatic
    fun toEntity(model: SkiesCatalogModel): EffectCatalogEntity = EffectCatalogEntity(
        FilterKind.SKY,
        model.categories.filter { it.categoryId.isNotBlank() }
            .map { CatalogCategoryEntity(it.order, it.categoryId, it.translationKey, it.isPrime) },
        model.skies.filter { it.skyId.isNotBlank() && it.categoryId.isNotBlank() }
            .map { EffectEntity(it.skyId, it.orderInCategory, it.categoryId, it.name) },
    )
}

/** The preset catalog as the repository keeps it; categories and presets without ids are left out. */
object PresetCatalogMapper {
    @JvmStatic
    fun toEntity(model: PresetsCatalogModel): EffectCatalogEntity = EffectCatalogEntity(
        FilterKind.PRESET,
        model.categories.filter { it.categoryId.isNotBlank() }
            .map { CatalogCategoryEntity(it.order, it.categoryId, it.translationKey, it.isPrime) },
        model.presets.filter { it.presetId.isNotBlank() && it.categoryId.isNotBlank() }
            .map { EffectEntity(it.presetId, it.orderInCategory, it.categoryId, it.name) },
    )
}
