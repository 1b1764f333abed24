/*
 * Holds a dp amount together with the resource ids it came from. Adding concatenates the id lists
 * in order and sums dp, while equality compares dp through DpMath.isEqual and the id lists element
 * by element.
 */
package unnamed

class PaddingDimension(
    resourceIds: List<Int>,
    dimensionValue: Float,
) {
    @JvmField
    val resourceIds: List<Int>
    @JvmField
    val dp: Float

    // Bit 0 of defaultsMask selects the default of 0 for the dimension.
    constructor(dimensionValue: Float, defaultsMask: Int) :
        this(emptyList(), if ((defaultsMask and 1) != 0) 0.0f else dimensionValue)

    /**
     * Example: ids [1] with 4 dp plus ids [2] with 2 dp gives ids [1, 2] with 6 dp; the left
     * operand's ids come first.
     */
    operator fun plus(other: PaddingDimension): PaddingDimension {
        val resourceIds = resourceIds + other.resourceIds
        val dimensionValue = dp + other.dp
        return PaddingDimension(resourceIds, dimensionValue)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaddingDimension) return false
        if (!DpMath.isEqual(dp, other.dp)) return false
        if (resourceIds != other.resourceIds) return false
        return true
    }

    override fun hashCode(): Int {
        var result = dp.hashCode()
        result = 31 * result + resourceIds.hashCode()
        return result
    }

    override fun toString(): String {
        return "PaddingDimension(" + "dp=${DpMath.format(dp)}, " + "resourceIds=$resourceIds)"
    }

    init {
        this.resourceIds = resourceIds
        this.dp = dimensionValue
    }
}
