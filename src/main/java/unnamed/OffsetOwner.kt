@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.animation.ChangeSize
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.Slide
import androidx.compose.animation.TransitionData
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

/** A transition's size change, as OffsetLambda names it (TransitionData.changeSize). */
internal val TransitionData.sizeChange: ChangeSize? get() = changeSize

/** The end size a size change gives for the full size, as OffsetLambda names it (ChangeSize.size). */
internal val ChangeSize.transform: (IntSize) -> IntSize get() = size

/** The offset a slide gives for the content's size, as OffsetLambda names it (Slide.slideOffset). */
internal val Slide.offsetOf: (IntSize) -> androidx.compose.ui.unit.IntOffset get() = slideOffset
