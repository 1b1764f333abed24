/*
 * Holds one preset's catalog entry: its category, its position in that category, its id and its
 * name.
 */
package unnamed

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor.
 */
data class PresetCatalogItemModel(
    @JsonName("category_id") val categoryId: String = "",
    @JsonName("order_in_category") val orderInCategory: Int = 0,
    @JsonName("preset_id") val presetId: String = "",
    @JsonName("name") val name: String = "",
)
