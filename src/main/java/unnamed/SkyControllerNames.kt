package unnamed

/*
 * The sky panel's names for the sky replacement (the names its bound references carry): the
 * controller, the position modes and the sliders, and the calls the panel makes when a drag ends
 * or a slider is reset.
 */

/** The sky panel's controller: the sky replacement's. */
typealias SkyController = SkyReplacementController

/** The sky panel's handler of its sliders and alignment: the controller. */
typealias SkyAdjustmentHandler = SkyReplacementController

/** Which axes the sky panel's alignment moves. */
typealias SkyAlignmentUIType = SkyPositionMode

/** One slider of the sky panel. */
typealias SkyAdjustmentItemUIEntity = SkyAdjustment

/** The alignment drag ended: the position reached becomes a step of the edit history. */
fun SkyReplacementController.onSkyAdjustAlignmentEnd(mode: SkyPositionMode) = restorePosition(mode)

/** A slider was let go: the change is reported and becomes a step of the edit history. */
fun SkyReplacementController.onSkyAdjustmentSliderDragEnd(adjustment: SkyAdjustment) = logAdjustment(adjustment)

/** [adjustment]'s slider as it stands now. */
fun SkyReplacementController.latest(adjustment: SkyAdjustment): SkyAdjustment = state.value.skyAdjustments.first { it.type == adjustment.type }

/** A slider was reset to its default. */
fun SkyReplacementController.onSkyAdjustmentSliderReset(adjustment: SkyAdjustment) = resetAdjustment(adjustment)

/** The alignment moved to [offset] (a packed offset) along [mode]'s axes. */
fun SkyReplacementController.onSkyAdjustAlignmentChanged(mode: SkyPositionMode, offset: Long) = setPosition(mode, PathPoint(offset))

/** A slider moved to [value]. */
fun SkyReplacementController.onSkyAdjustmentSliderChanged(adjustment: SkyAdjustment, value: Int) = updateAdjustment(adjustment, value)

/** What a sky animation moves (FloatAnimations.animate): by each frame's change of the value. */
fun interface SkyOwner {
    fun moveBy(delta: Float)
}
