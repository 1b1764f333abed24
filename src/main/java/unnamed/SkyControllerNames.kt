package unnamed

/*
 * The sky panel's names for the sky replacement (the names its bound references carry): the
 * controller, the position modes and the sliders, and the calls the panel makes when a drag ends
 * or a slider is reset.
 */

/** The sky panel's controller: the sky replacement's. */
typealias SkyController = SkyReplacementController

/** Which axes the sky panel's alignment moves. */
typealias SkyAlignmentUIType = SkyPositionMode

/** One slider of the sky panel. */
typealias SkyAdjustmentItemUIEntity = SkyAdjustment

/** The alignment drag ended: the position reached becomes a step of the edit history. */
fun SkyReplacementController.onSkyAdjustAlignmentEnd(mode: SkyPositionMode) = restorePosition(mode)

/** A slider was let go: the change is reported and becomes a step of the edit history. */
fun SkyReplacementController.onSkyAdjustmentSliderDragEnd(adjustment: SkyAdjustment) = logAdjustment(adjustment)

/** A slider was reset to its default. */
fun SkyReplacementController.onSkyAdjustmentSliderReset(adjustment: SkyAdjustment) = resetAdjustment(adjustment)
