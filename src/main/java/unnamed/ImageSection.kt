package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

/**
 * The lines screen's picture row: the drawable [drawable] (the screen picks the plain or the
 * disabled artwork from [viewModel]'s enabled state) fitted into [modifier]'s box, centred.
 */
object ImageSection {
    @JvmStatic
    fun Content(modifier: Modifier, viewModel: SliderViewModel, drawable: Int, composer: Composer, changed: Int) {
        composeWith(composer, -1466360211) {
            Box(modifier = modifier, contentAlignment = Alignment.Center) {
                Image(
                    painter = painterResource(drawable),
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }
    }
}
