package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrotra.luminar.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** [modifier] blurred, as the catalog's root is behind a blurred page. */
fun blurred(modifier: Modifier): Modifier = modifier.blur(16.dp)

/**
 * The catalog's header: its title and how many images are selected, a spinner while the cloud
 * refreshes, and after a failed sync a retry that runs in the screen's [scope]. [compact] (the
 * header shown in the collapsing box) drops the selection line.
 */
@Composable
fun ScreenHeader(
    state: ItemListModel,
    syncStatus: SyncStatus?,
    formFactor: FormFactor,
    model: CatalogViewModel,
    scope: CoroutineScope,
    syncFailed: Boolean?,
    compact: Boolean = false,
) {
    val context = LocalContext.current
    val wide = formFactor == FormFactor.TabletPortrait || formFactor == FormFactor.TabletLandscape || formFactor == FormFactor.Tabletop
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = if (compact) 8.dp else 16.dp)) {
        // The first commit's header row: the logo, the cloud's state and the Settings button (SettingsRowContent); where
        // the phone's top bar (CompactTopBar) is not shown, also the title and, with images, Select (Cancel in selection mode).
        val height = remember { jl6(0f) }
        val off = remember { mutableStateOf(false) }
        // The header's My plan button shows while the user's plan is a paid one (the view model's isPremiumActive).
        val premium = mutableStateOf(model.isPremiumActive.collectAsState().value)
        val header = formFactor != FormFactor.PhonePortrait
        SettingsRowContent(header, state.items.isNotEmpty(), model, Modifier, state, context, false, premium, syncStatus, false, height, 0L, off)
            .invoke(model.selectionState.value.isSelectionMode.value, currentComposer, 0)
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(
                state.title.asString(context),
                style = if (wide && !compact) MaterialTheme.typography.headlineMedium else MaterialTheme.typography.titleLarge,
            )
            if (syncStatus == SyncStatus.Refreshing) {
                CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp)
            }
        }
        if (!compact && state.hasSelection()) {
            Text(state.selectedItems().size.toString(), style = MaterialTheme.typography.bodyMedium)
        }
        if (syncFailed == true) {
            TextButton(onClick = { scope.launch { model.screen.cloudImageSource.sync { model.refreshStatus(true) } } }) {
                Text(stringResource(R.string.retry))
            }
        }
    }
}

/**
 * The phone's top bar: [title], or the count of selected images while some are; a select button
 * ([onSelectionMode], off with no images; Cancel in [selectionMode]) and the panel's toggle ([panelVisible]).
 */
@Composable
fun CompactTopBar(
    title: String,
    noItems: Boolean,
    panelVisible: MutableState<Boolean>,
    selectedCount: Int,
    onSelectionMode: () -> Unit,
    selectionMode: Boolean,
) {
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            if (selectedCount > 0) selectedCount.toString() else title,
            Modifier.padding(8.dp),
            style = MaterialTheme.typography.titleLarge,
        )
        Row {
            TextButton(onClick = onSelectionMode, enabled = !noItems) {
                Text(if (selectionMode) stringResource(R.string.cancel) else "Select")
            }
            TextButton(onClick = { panelVisible.value = !panelVisible.value }) {
                Text("…")
            }
        }
    }
}
