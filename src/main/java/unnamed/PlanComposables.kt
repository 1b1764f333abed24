@file:JvmName("PlanComposables")

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.galrotra.luminar.R

/*
 * The pieces of the My Plan screen's comparison rows (ComposeContentLambda2 kinds 14 to 25): the
 * platform icons, the feature texts, the check marks, and the style of the texts whose **marked**
 * parts are drawn bold.
 */

/** The marked parts of a plan text: **text** (group 1 is the text without the stars). */
@JvmField
val BOLD_PATTERN: Regex = Regex("\\*\\*(.+?)\\*\\*")

/** The plan texts' style: the theme's body text. */
fun textStyle(composer: Composer): TextStyle = ThemeProvider.current(composer).typography.body

/** A platform's icon (iOS, Android, ChromeOS, web) in a plan row. */
@Composable
fun platformIcon(resId: Int) {
    Image(painter = painterResource(resId), contentDescription = null, modifier = Modifier.size(iconSize24))
}

/** A feature's text in a plan row; an [emphasized] text is the row's title, in the primary colour and semi-bold. */
@Composable
fun featureText(text: String, emphasized: Boolean = false) {
    val colors = appTheme().colors
    val style = textStyle(currentComposer)
    Text(
        text = text,
        color = if (emphasized) colors.text.primary else colors.text.secondary,
        style = if (emphasized) style.copy(fontWeight = FontWeight.SemiBold) else style,
    )
}

/** The mark of a feature the plan includes. */
@Composable
fun checkMark() {
    Image(painter = painterResource(R.drawable.done_icon), contentDescription = null, modifier = Modifier.size(iconSize24))
}

/** The spacing of the plan rows. */
interface PlanSpacing

/** The plan rows' default spacing. */
object PlanDefaults : PlanSpacing
