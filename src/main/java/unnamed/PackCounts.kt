package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** The pack count icons of the preset panels (PanelContent.PackCountIcon). */
object PackCounts {
    /** The count's icon [iconRes] and number in the theme's primary colour, tapped through [onClick]. */
    @JvmStatic
    @Composable
    fun selectedCountIcon(count: PackCount, iconRes: Int, modifier: Modifier? = null, onClick: () -> Unit) {
        countRow(count, iconRes, modifier, onClick, MaterialTheme.colorScheme.primary)
    }

    /** The count's icon [iconRes] and number in the content colour, tapped through [onClick]. */
    @JvmStatic
    @Composable
    fun countIcon(count: PackCount, iconRes: Int, modifier: Modifier? = null, onClick: () -> Unit) {
        countRow(count, iconRes, modifier, onClick, LocalContentColor.current)
    }

    @Composable
    private fun countRow(count: PackCount, iconRes: Int, modifier: Modifier?, onClick: () -> Unit, tint: Color) {
        Row((modifier ?: Modifier).clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
            Icon(painterResource(iconRes), contentDescription = null, tint = tint, modifier = Modifier.size(20.dp))
            Text(
                text = count.count.toString(),
                color = tint,
                style = MaterialTheme.typography.labelMedium,
                modifier = Modifier.padding(start = 4.dp),
            )
        }
    }
}
