package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** An empty box laid out by [modifier] (Spacer), as the lowered columns place their gaps. */
object SpacerLayout {
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = Spacers.spacer(composer, modifier)
}
