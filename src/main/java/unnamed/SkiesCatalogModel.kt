/*
 * Pairs category and sky lists under serialized names; both default to empty.
 */
package unnamed

data class SkiesCatalogModel(
    @field:v48("categories")
    val categories: List<EffectCategoryModel> = emptyList(),
    @field:v48("skies")
    val skies: List<SkyModel> = emptyList(),
)
