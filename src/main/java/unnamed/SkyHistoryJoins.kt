package unnamed

/*
 * The sky tool's names as its history steps (AdjustmentItem kinds 4 and 5) and the flip's engine
 * write (SuspendDispatchLambda kind 6) call them.
 */

/** A sky slider's type, as the flip's history step names it. */
typealias SkyAdjustmentKind = SkyAdjustmentType

/** A sky slider's type, as the flip's engine write names it. */
typealias AdjustmentFlag = SkyAdjustmentType

/** The sky's state, whose flip a history step sets. */
typealias SkyOffsetState = SkyAdjustmentEditableEntity

/** The sky's state flow, as the flip's history step reads it. */
val SkyReplacementViewModel.skyOffsetState get() = uiState

/** The slider's type, as a slider's history step names it. */
val SkyAdjustment.kind: SkyAdjustmentType get() = type
