/*
 * Layout parameters for a child of a row or column: a weight, a fill flag that defaults to true,
 * and an optional cross-axis alignment, all compared by value.
 */
package unnamed

class RowColumnParentData {

  var weight: Float = 0F
  var fill: Boolean = true
  @JvmField var crossAxisAlignment: HorizontalCrossAlignment? = null

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RowColumnParentData) return false

    // compareTo is used instead of == for Float, so two NaN weights count as equal and 0f differs
    // from -0f.
    if (weight.compareTo(other.weight) != 0) return false
    if (fill != other.fill) return false
    if (crossAxisAlignment != other.crossAxisAlignment) return false

    return true
  }

  override fun hashCode(): Int {
    var result = HashUtils.mixBoolean(weight.hashCode() * 31, 31, fill)
    result = (result + (crossAxisAlignment?.hashCode() ?: 0)) * 31
    return result
  }

  override fun toString(): String = "RowColumnParentData(" +
    "weight=$weight, " +
    "fill=$fill, " +
    "crossAxisAlignment=$crossAxisAlignment, " +
    "flowLayoutData=null)"
}
