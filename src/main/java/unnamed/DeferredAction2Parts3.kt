package unnamed

import androidx.compose.runtime.ControlledComposition

// More of the types DeferredAction2's cases work on (see DeferredAction2Parts.kt).

// region case 13: the recomposer hands a set of modified values to a composition

/** A composition the recomposer drives (Compose's ControlledComposition), under its short name. */
typealias ql1 = ControlledComposition

/** The same composition, as case 13 calls it once cast. */
typealias ne1 = ControlledComposition

/** Records that [value] was written, so the scopes that read it recompose (recordWriteOf). */
fun ControlledComposition.z(value: Any?) = recordWriteOf(value as Any)

// endregion

// region case 27: a position and the bound it may not pass

/** A position ([current]) and the bound it may not pass ([limit]), both live int states. */
class IndexRange(@JvmField val current: IntState, @JvmField val limit: IntState)

/** An int state's value (IntState.intValue), under its short name. */
fun IntState.h(): Int = intValue

// endregion
