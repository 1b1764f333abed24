package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The face panel's arc slider thumb content on phones: a solid dot. */
object PhoneSliderDefaults {
    @JvmField
    val values: ComposableBlock = ComposableBlock(0, false, ThumbDot(8.dp))
}

/** The face panel's arc slider thumb content on tablets: a larger solid dot. */
object TabletSliderDefaults {
    @JvmField
    val values: ComposableBlock = ComposableBlock(1, false, ThumbDot(10.dp))
}

/** A solid round dot of [diameter], as a composable of (composer, changed). */
class ThumbDot(val diameter: Dp) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = composeScreen(composer, changed) { Dot() }

    @Composable
    private fun Dot() {
        Box(Modifier.size(diameter).background(Color.White, CircleShape))
    }
}
