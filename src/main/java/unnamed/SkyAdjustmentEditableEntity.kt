/*
 * Holds the editable sky settings as observable state holders plus a fixed initial offset and
 * adjustment list. The sky offset is kept as a PathPoint, and the getter and setter convert it to
 * and from its packed Long. equals compares initialOffset through PathPoint.equalsPacked and every
 * other field by its own equality.
 */
package unnamed

class SkyAdjustmentEditableEntity (
    val initialOffset: Long,
    val isEnabledState: ObservableState<Boolean>,
    val isDialogVisibleState: ObservableState<Boolean>,
    val skyAdjustments: ReadOnlyList<SkyAdjustment>,
    val skyOffsetState: ObservableState<PathPoint>,
    val isSkyFlippedState: ObservableState<Boolean>
) {

    fun getSkyOffset(): Long {
        return skyOffsetState.value.packedValue
    }

    fun setSkyFlipped(flipped: Boolean) {
        isSkyFlippedState.value=flipped
    }

    /**
     * Assigning a new PathPoint replaces the state's value rather than mutating the previous
     * point.
     */
    fun setSkyOffset(offset: Long) {
        val offsetPoint = PathPoint(offset)
        skyOffsetState.value=offsetPoint
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is SkyAdjustmentEditableEntity) {
                val entity = other
                if (PathPoint.equalsPacked(initialOffset, entity.initialOffset) && isEnabledState == entity.isEnabledState && isDialogVisibleState == entity.isDialogVisibleState && skyAdjustments == entity.skyAdjustments && skyOffsetState == entity.skyOffsetState && isSkyFlippedState == entity.isSkyFlippedState) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The hash is a standard 31-based combination in field order, starting from the Long hash
        // of initialOffset.
        val result1 = initialOffset.hashCode() * 31
        val result2 = (isEnabledState.hashCode() + result1) * 31
        val result3 = (isDialogVisibleState.hashCode() + result2) * 31
        val result4 = (skyAdjustments.hashCode() + result3) * 31
        val result5 = (skyOffsetState.hashCode() + result4) * 31
        return isSkyFlippedState.hashCode() + result5
    }

    override fun toString(): String {
        val str = "SkyAdjustmentEditableEntity(initialOffset=" + PathPoint.toStringPacked(initialOffset) + ", isEnabledState=" + isEnabledState + ", isDialogVisibleState=" + isDialogVisibleState + ", skyAdjustments=" + skyAdjustments + ", skyOffsetState=" + skyOffsetState + ", isSkyFlippedState=" + isSkyFlippedState + ")"
        return str
    }

    companion object {
        // Mask bit 1 keeps the source's initialOffset, bit 8 keeps its skyAdjustments.
        @JvmStatic
        fun copy(source: SkyAdjustmentEditableEntity, initialOffset: Long, skyAdjustments: ReadOnlyList<SkyAdjustment>?, mask: Int): SkyAdjustmentEditableEntity {
            val newOffset = if ((mask and 1) != 0) source.initialOffset else initialOffset
            val newAdjustments = if ((mask and 8) != 0) source.skyAdjustments else skyAdjustments
            // State holders are shared with the source, so writes through the copy reach the same
            // states. When mask bit 8 is clear, skyAdjustments must be non-null or the !! throws.
            return SkyAdjustmentEditableEntity(newOffset, source.isEnabledState, source.isDialogVisibleState, newAdjustments!!, source.skyOffsetState, source.isSkyFlippedState)
        }
    }

}
