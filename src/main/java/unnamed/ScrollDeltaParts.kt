package unnamed

/** The axis of a drag or scroll (Compose's Orientation). */
typealias Orientation = androidx.compose.foundation.gestures.Orientation

/** Turns a drag's delta along its axis into the delta that is handed on (ActionLambda2 kind 6). */
fun interface DeltaConverter {
    fun convert(delta: Float): Float
}

/** Where a drag's deltas go: the scope that consumes them, one delta along the axis at a time. */
fun interface DragHelper {
    fun dispatchDelta(delta: Float)

    companion object {
        /** [helper]'s dispatchDelta, in the static form the lowered code calls it by. */
        @JvmStatic
        fun dispatchDelta(helper: DragHelper, delta: Float) = helper.dispatchDelta(delta)
    }
}
