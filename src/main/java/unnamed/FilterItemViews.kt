package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The filters list's items ([FilterItemContent]): an entry of the list (a category) and a filter
 * card.
 */
object FilterItemViews {
    /** A list entry: its name, tapped when [enabled] to run [onClick]. */
    @JvmStatic
    fun entryItem(entry: ItemEntry, enabled: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) =
        composeScreen(composer, changed) { Entry(entry.name, enabled, onClick) }

    /**
     * A filter card: its name on a solid card, outlined when [selected]. A tap, when [enabled] and
     * [selectable], picks the filter (its select action on [viewModel]).
     */
    @JvmStatic
    fun projectItem(
        project: ProjectItem,
        selected: Boolean,
        selectable: Boolean,
        enabled: Boolean,
        viewModel: FilterViewModel,
        composer: Composer,
        changed: Int,
    ) = composeScreen(composer, changed) {
        Card(project.displayName, selected, enabled && selectable) { viewModel.applyFilter(project, EventPayload.SELECT) }
    }

    @Composable
    private fun Entry(name: String, enabled: Boolean, onClick: () -> Unit) {
        Text(
            name,
            Modifier.clickable(enabled = enabled, onClick = onClick).padding(8.dp),
            color = if (enabled) Color.White else Color.Gray,
            fontSize = 12.sp,
        )
    }

    @Composable
    private fun Card(name: String, selected: Boolean, clickable: Boolean, onClick: () -> Unit) {
        val shape = RoundedCornerShape(8.dp)
        Box(
            Modifier.size(72.dp)
                .background(Color.DarkGray, shape)
                .border(2.dp, if (selected) Color.White else Color.Transparent, shape)
                .clickable(enabled = clickable, onClick = onClick),
            contentAlignment = Alignment.BottomCenter,
        ) {
            Text(name, Modifier.padding(4.dp), color = Color.White, fontSize = 10.sp, maxLines = 1)
        }
    }
}
