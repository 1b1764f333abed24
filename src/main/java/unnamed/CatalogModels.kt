package unnamed

/*
 * The effect catalogs as the bundled JSON assets hold them (effects_catalog/skies.json,
 * filters.json, presets.json): their categories, and the effects filed under them.
 */

/** A catalog category: its id, its place among the categories, its title key, and whether it is a Prime one. */
data class EffectCategoryModel(
    @JsonName("category_id") val categoryId: String = "",
    @JsonName("order") val order: Int = 0,
    @JsonName("translation_key") val translationKey: String = "",
    @JsonName("is_prime") val isPrime: Boolean = false,
)

/** A sky of the sky catalog. */
data class SkyModel(
    @JsonName("category_id") val categoryId: String = "",
    @JsonName("order_in_category") val orderInCategory: Int = 0,
    @JsonName("sky_id") val skyId: String = "",
    @JsonName("name") val name: String = "",
)

/** A filter of the filter catalog. */
data class EffectItemModel(
    @JsonName("category_id") val categoryId: String = "",
    @JsonName("order_in_category") val order: Int = 0,
    @JsonName("filter_id") val effectId: String = "",
    @JsonName("name") val translationKey: String = "",
)

/** The filter catalog. */
data class EffectConfig(
    @JsonName("categories") val categories: List<EffectCategoryModel> = emptyList(),
    @JsonName("filters") val effects: List<EffectItemModel> = emptyList(),
)

/** The filter catalog as the catalog repository reads it. */
typealias FilterConfig = EffectConfig

/** Something kept in a catalog order: categories by their order, effects by theirs within a category. */
interface Ordered {
    val order: Int
}

/** A catalog category as the repository keeps it. */
data class CatalogCategoryEntity(
    override val order: Int,
    val categoryId: String,
    val translationKey: String,
    val isPrime: Boolean,
) : Ordered, NamedValue2 {
    val id: String get() = categoryId

    /** Its name as a list shows it and tells it apart (the filters list's entries): its id. */
    override fun getName(): String = categoryId
}

/** A category as the catalog repository's resolution names it. */
typealias ItemEntry = CatalogCategoryEntity

/**
 * A catalog effect (a sky, a filter or a preset) as the repository keeps it: its id, its place in
 * its category, its category and its display name. The effect's files are found by its name, or
 * else by its id.
 */
data class EffectEntity(
    val effectId: String,
    override val order: Int,
    val categoryId: String,
    val translationKey: String,
) : Ordered {
    val itemId: String get() = categoryId

    val name: String get() = translationKey

    val alias: String get() = effectId
}

/** A catalog effect matched with its file and, where there is one, its thumbnail. */
data class ResolvedEffectDomainEntity(
    val entry: EffectEntity,
    val item: CatalogCategoryEntity,
    val resource: String,
    val label: String?,
) {
    val category: CatalogCategoryEntity get() = item
}

/** The matched effect as the catalog repository builds it. */
typealias ResolvedCategory = ResolvedEffectDomainEntity

/** A catalog with its effects matched to the files found on the device. */
typealias ResolvedEffectCatalog = ResolvedEffectCatalogDomainEntity

/** A catalog file that does not hold a catalog. */
class CatalogFormatException(message: String, cause: Throwable? = null) : Exception(message, cause)

/** A when over a closed set met a value it does not list. */
class UnexpectedBranchException(val value: Int) : IllegalStateException("Unexpected branch $value")
