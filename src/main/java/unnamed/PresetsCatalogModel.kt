/*
 * Holds the catalog's effect categories and presets, each defaulting to empty.
 */
package unnamed

data class PresetsCatalogModel(
    @field:JsonName("categories") val categories: List<EffectCategoryModel> = emptyList(),
    @field:JsonName("presets") val presets: List<PresetCatalogItemModel> = emptyList()
)
