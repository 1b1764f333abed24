package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString

/** The receiver a node's semantics are set on (Compose's SemanticsPropertyReceiver). */
typealias PropertyReceiver = SemanticsPropertyReceiver

/** Text with styles, as the semantics carry it (Compose's AnnotatedString). */
typealias RichText = AnnotatedString

/**
 * How far a scrolled content is moved ([offset]), from 0 up to [maxOffset]; DispatchLambda 1
 * moves it by a drag's delta and answers the part of the delta that was applied.
 */
class ScrollPosition(maxOffset: Float = 0f) {
    val offset: MutableFloatState = mutableFloatStateOf(0f)
    val maxOffset: MutableFloatState = mutableFloatStateOf(maxOffset)

    /** The fraction of a pixel a scroll left over, carried to the next (DispatchFunction kind 8). */
    var remainder: Float = 0f
}
