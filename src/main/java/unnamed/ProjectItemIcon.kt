package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/** A project item's icon, as ScreenContentLambda draws a candidate item's. */
object ProjectItemIcon {
    /**
     * The drawable [iconRes] on [iconModifier] (its size), centred in a box on [modifier]; with no
     * drawable the box stays empty. [contentDescription] describes it to accessibility.
     */
    @JvmStatic
    @Composable
    fun draw(iconRes: Int?, iconModifier: Modifier, modifier: Modifier = Modifier, contentDescription: String? = null) {
        Box(modifier, contentAlignment = Alignment.Center) {
            if (iconRes != null && iconRes != 0) {
                Image(painterResource(iconRes), contentDescription, iconModifier)
            }
        }
    }
}
