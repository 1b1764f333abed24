@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntSize

/** The phase of appearing content as OffsetLambda names it (Compose's EnterExitState). */
typealias GesturePhase = EnterExitState

/** The placement whose packed offset is reused when content leaves without a slide. */
interface OffsetPlacement {
    val offset: Long
}

/**
 * The node that animates content in and out, as OffsetLambda reads it: the enter and exit
 * transitions, the current placement and the alignment last used beside the current one.
 */
interface OffsetOwner {
    val enter: EnterTransition
    val exit: ExitTransition
    val placement: OffsetPlacement
    val lastAlignment: Alignment?

    fun currentAlignment(): Alignment?
}

/** Where content of the packed [size] goes in the packed [space], as a packed IntOffset. */
fun Alignment.align(size: Long, space: Long, direction: LayoutDirection): Long =
    align(IntSize(size), IntSize(space), direction).packedValue
