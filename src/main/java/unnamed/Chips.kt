/*
 * Draws one chip as a rounded Material surface holding a row with a round color dot beside a
 * column of title and subtitle. The enabled flag changes only its opacity, and the modifier is
 * applied to the outer surface.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Chips restarted from Java (ComposableAdapter). */
object Chips {
    /**
     * A chip with a color dot, a title and a subtitle. [colorValue] is a packed Compose Color; a
     * disabled chip is drawn dimmed.
     */
    @JvmStatic
    @Composable
    fun Chip(title: String, subtitle: String, colorValue: Long, enabled: Boolean, modifier: Modifier) {
        // Alpha applies to the whole surface, so a disabled chip dims its background, dot and both
        // texts together, while an enabled one draws at full opacity.
        Surface(
            modifier = modifier.alpha(if (enabled) 1f else 0.38f),
            shape = RoundedCornerShape(8.dp),
            color = MaterialTheme.colorScheme.surfaceVariant,
        ) {
            // The dot and the text column sit 8 dp apart and are centered vertically, so the dot
            // lines up with the middle of the two text lines.
            Row(
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // toULong keeps the Long's bits unchanged, so a packed color whose top bit is set
                // (a negative Long) still becomes the same Color.
                Box(Modifier.size(12.dp).background(Color(colorValue.toULong()), CircleShape))
                // The subtitle is stacked under the title, left-aligned with it.
                Column {
                    Text(title, style = MaterialTheme.typography.labelLarge)
                    Text(subtitle, style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}
