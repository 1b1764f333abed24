package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The line of text over the erase canvas: how to draw, or why an erase mode can't be used. */
object Hints {
    /**
     * [textRes] in a dark pill. A drawing hint ([isDrawHint]) is plain; an error has a warning-coloured
     * dot before it. Bit 1 of [defaults] means [modifier] was left out.
     */
    @JvmStatic
    fun Label(modifier: Modifier?, textRes: Int, isDrawHint: Boolean, composer: Composer, changed: Int, defaults: Int) {
        composeWith(composer, 1873463519) {
            val colors = AppTheme.current.colors
            val base = if (defaults and 1 != 0 || modifier == null) Modifier else modifier
            Row(
                base.background(Color(colors.scrim.toULong()), RoundedCornerShape(16.dp))
                    .padding(horizontal = 12.dp, vertical = 6.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (!isDrawHint) {
                    Box(Modifier.size(8.dp).background(Color(colors.warning.toULong()), CircleShape))
                }
                Text(stringResource(textRes), color = Color(colors.textPrimary.toULong()), fontSize = 13.sp,
                    textAlign = TextAlign.Center)
            }
        }
    }
}

/** The banner that tells why a generative erase failed. */
object ErrorBanners {
    /** The [iconRes] picture beside the [textRes] message, on a card. */
    @JvmStatic
    fun Banner(iconRes: Int, textRes: Int, modifier: Modifier, composer: Composer, changed: Int) {
        composeWith(composer, -702839104) {
            val colors = AppTheme.current.colors
            Row(
                modifier.background(Color(colors.card.toULong()), RoundedCornerShape(12.dp)).padding(12.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(32.dp))
                Text(stringResource(textRes), color = Color(colors.textPrimary.toULong()), fontSize = 14.sp)
            }
        }
    }
}
