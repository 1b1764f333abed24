@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import kotlin.coroutines.Continuation

/** The animation a bottom sheet shows or hides with (material3 SheetState's motion specs). */
typealias SheetMotionParameter = FiniteAnimationSpec<Float>

/** The value a bottom sheet settles at (material3 SheetValue). */
typealias SheetTargetValue = SheetValue

/** A bottom sheet state's members that material3 keeps to itself. */
object SheetStates {
    /** Sets the spec the sheet shows with. */
    @JvmStatic
    fun setShowMotion(state: SheetState, spec: SheetMotionParameter) {
        state.showMotionSpec = spec
    }

    /** Sets the spec the sheet hides with. */
    @JvmStatic
    fun setHideMotion(state: SheetState, spec: SheetMotionParameter) {
        state.hideMotionSpec = spec
    }

    /** The check the sheet was given for a change of value. */
    @JvmStatic
    fun confirmValueChange(state: SheetState): (SheetValue) -> Boolean = state.confirmValueChange
}

/** The sheet moves launched for a bottom sheet; [kind] 4 expands it. */
class SheetSuspendBlock(
    @JvmField val state: SheetState,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : ScopeRunBlock() {
    override suspend fun run() {
        when (kind) {
            4 -> state.expand()
            else -> throw IllegalStateException("No sheet move of kind $kind")
        }
    }
}
