package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The preset panel's list row: the categories of the listed presets ([groups]) as labels, then
 * the presets in a row scrolled by [listState], the one named [selectedName] shown selected; a tap
 * on a preset calls [onItemClick]. When [statusShown] is not null (there is a membership status)
 * a switch shows it and reports a change to [onStatusShownChange]. [align] places the row's
 * children across its height.
 */
@Composable
fun PresetListContent(
    items: List<*>,
    listState: LazyListState,
    onItemClick: () -> Unit,
    onStatusShownChange: (Any?) -> Unit,
    align: VerticalAlignData,
    statusShown: Boolean?,
    selectedName: String?,
    groups: List<*>,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = align.alignment,
        ) {
            for (group in groups) {
                if (group is CategoryEntity && group.labelRes != 0) {
                    Text(text = stringResource(group.labelRes), style = MaterialTheme.typography.labelMedium)
                }
            }
            if (statusShown != null) {
                Switch(checked = statusShown, onCheckedChange = { onStatusShownChange(it) })
            }
        }
        LazyRow(
            state = listState,
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = align.alignment,
        ) {
            items(items) { item ->
                val name = (item as? CandidateItem)?.displayName ?: item.toString()
                FilterChip(
                    selected = item is CandidateItem && item.name == selectedName,
                    onClick = onItemClick,
                    label = { Text(text = name) },
                )
            }
        }
    }
}
