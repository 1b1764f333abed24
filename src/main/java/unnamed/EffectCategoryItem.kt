/*
 * Pairs a category entity with a range of item indices, and exposes the entity through category().
 */
package unnamed

import kotlin.ranges.IntRange

data class EffectCategoryItem(
    val categoryEntity: CategoryEntity,
    val itemsRange: IntRange,
) : CategoryItem {
    override fun category(): CategoryEntity {
        return this.categoryEntity
    }
}
