package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * One erase mode's tab, as a list of the modes shows it row by row: the mode's name, on the accent
 * colour when [selected]; a tap on a tab that is not selected calls [onClick] with the mode.
 */
object ModeTab {
    @JvmStatic
    fun Content(mode: StyleMode, selected: Boolean, modifier: Modifier?, onClick: Function1<Any?, Any?>, composer: Composer) {
        composeWith(composer, -1741466530) {
            val colors = AppTheme.current.colors
            Text(
                text = stringResource(eraseModeLabel(mode)),
                color = Color((if (selected) colors.background else colors.textPrimary).toULong()),
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                modifier = (modifier ?: Modifier)
                    .background(
                        if (selected) Color(colors.accent.toULong()) else Color.Transparent,
                        RoundedCornerShape(16.dp),
                    )
                    .clickable(enabled = !selected) { onClick.invoke(mode) }
                    .padding(horizontal = 16.dp, vertical = 8.dp),
            )
        }
    }
}
