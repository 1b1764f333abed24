package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/*
 * The names StateDrivenContent's mode panel shows itself with: the card it sits on and the slide
 * of its hiding content.
 */

/** The styles of the mode panel's card (PreviewRefresher.card); DEFAULT is its only one. */
enum class CardStyles { DEFAULT }

/** A slide's offset from a content's full height: kind 12 slides it by its whole height. */
class EntityFactory(@JvmField val kind: Int) : (Int) -> Int {
    override fun invoke(fullHeight: Int): Int {
        if (kind != 12) throw IllegalStateException("No slide offset of kind $kind")
        return fullHeight
    }
}

/** The mode panel's card: [content] on a surface of [shape]'s corners raised by [elevation] dp. */
@Composable
fun ModeCard(elevation: Float, shape: ColorState, content: @Composable () -> Unit) {
    Surface(shape = RoundedCornerShape(shape.value), shadowElevation = elevation.dp) { content() }
}

/** A corner of [size] dp (Compose's CornerSize(Dp), which Java can't name). */
fun cornerSize(size: Float) = androidx.compose.foundation.shape.CornerSize(size.dp)
