package unnamed

/**
 * The cross-axis alignment a child of a column asks for through its parent data
 * (RowColumnParentData.crossAxisAlignment): the horizontal [alignment] it is placed by. Two are
 * equal when their alignments are.
 */
data class HorizontalCrossAlignment(@JvmField val alignment: HorizontalBias)
