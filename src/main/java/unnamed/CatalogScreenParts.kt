package unnamed

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.galrotra.luminar.R
import java.io.File

/*
 * The catalog screen's parts that ContentScreenKt's composable lambdas (PaneContent, RefreshContent,
 * BottomBarContent, BatchContent, CatalogHeaderContent) draw.
 */

/** The pull to refresh's indicator at the top of [scope]'s box. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RefreshIndicator(scope: BoxScope, state: PullToRefreshState, refreshing: Boolean) {
    with(scope) {
        PullToRefreshDefaults.Indicator(state, refreshing, Modifier.align(Alignment.TopCenter))
    }
}

/**
 * A page the catalog opens over its list: [kind] 1 covers the whole screen, 2 lies over the list on a
 * scrim, 3 stands as a card over the blurred list. Each has a close button ([onClose]).
 */
@Composable
fun CatalogPage(scope: BoxScope, kind: Int, onClose: () -> Unit) {
    with(scope) {
        when (kind) {
            1 -> Surface(Modifier.fillMaxSize()) {
                Box { TextButton(onClick = onClose, modifier = Modifier.align(Alignment.TopEnd)) { Text(stringResource(R.string.close)) } }
            }
            2 -> Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.5f))) {
                Card(Modifier.align(Alignment.BottomCenter).fillMaxWidth().padding(16.dp)) {
                    TextButton(onClick = onClose, modifier = Modifier.padding(8.dp)) { Text(stringResource(R.string.close)) }
                }
            }
            else -> Card(Modifier.align(Alignment.Center).padding(32.dp)) {
                TextButton(onClick = onClose, modifier = Modifier.padding(8.dp)) { Text(stringResource(R.string.close)) }
            }
        }
    }
}

/**
 * The catalog's list: with no images (and no import running) the empty message and a button that
 * opens the batch sheet to add some; else the survey offered, if any, over a grid of the images
 * (a tap selects or unselects one; the selected ones are outlined). Phones upright get 3 columns,
 * other layouts 5. A grey square stands where a thumbnail would be, darker in a dark theme.
 */
@Composable
fun CatalogGrid(
    noItems: Boolean,
    model: CatalogViewModel,
    formFactor: FormFactor,
    state: ItemListModel,
    settings: CatalogDisplaySettings,
    survey: SurveyPrompt?,
    importState: CatalogImportState,
    panelOpen: Boolean,
) {
    if (noItems) {
        if (importState == CatalogImportState.Loading) return
        Column(
            Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(stringResource(R.string.catalog_empty_message), style = MaterialTheme.typography.titleMedium)
            Button(onClick = { model.screen.showDialog(BatchDialogState) }, modifier = Modifier.padding(16.dp)) {
                Text(stringResource(R.string.catalog_empty_action))
            }
        }
        return
    }
    val columns = if (formFactor == FormFactor.PhonePortrait) 3 else 5
    val placeholder = if (settings.darkTheme) Color.DarkGray else Color.LightGray
    val selectedIds = state.selectedItems().map { it.id }.toSet()
    // A tap goes to CloudSyncViewModel.onImageSelected: in selection mode (the top bar's select button) or with Ctrl it
    // selects (a Shift-tap the range from the last photo selected), else it opens the image. A long press selects the
    // image and turns selection mode on (DispatchFunction3 kind 14).
    LazyVerticalGrid(GridCells.Fixed(columns), Modifier.fillMaxSize(), userScrollEnabled = !panelOpen) {
        if (survey != null) {
            item(span = { GridItemSpan(maxLineSpan) }) {
                Text(survey.url, Modifier.padding(16.dp), maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
        items(state.items, key = { it.id }) { item ->
            val selected = item.id in selectedIds
            Box(
                Modifier
                    .padding(2.dp)
                    .aspectRatio(1f)
                    .background(placeholder)
                    .then(if (selected) Modifier.border(3.dp, MaterialTheme.colorScheme.primary) else Modifier)
                    .combinedClickable(enabled = !panelOpen, onLongClick = { DispatchFunction3(model, 14).invoke(item) }) {
                        model.onImageSelected(item)
                    },
                contentAlignment = Alignment.BottomStart,
            ) {
                // A rewritten thumbnail keeps its file's name (CloudSyncRepository.saveThumbnail): its time and size say it changed.
                val file = item.thumbnailPath?.let { File(it) }
                val thumbnail = remember(item.thumbnailPath, file?.lastModified(), file?.length()) { item.thumbnailPath?.let { BitmapFactory.decodeFile(it) }?.asImageBitmap() }
                if (thumbnail != null) Image(thumbnail, item.name, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                Text(item.name, Modifier.padding(4.dp), maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.labelSmall)
            }
        }
    }
}

/**
 * The catalog's bottom bar while [visible]: with images selected, delete, revert their edits and the
 * batch sheet, each opening its dialog, and HDR (the toolbar's: its confirmation); off while a panel covers the list.
 */
@Composable
fun CatalogBottomBar(visible: Boolean, model: CatalogViewModel, panelOpen: Boolean, state: ItemListModel) {
    if (!visible) return
    val enabled = state.hasSelection() && !panelOpen
    Box(Modifier.fillMaxSize()) {
        Row(
            Modifier.align(Alignment.BottomCenter).fillMaxWidth().background(MaterialTheme.colorScheme.surface).padding(8.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            TextButton(onClick = { model.screen.showDialog(SelectionDialogState) }, enabled = enabled) { Text(stringResource(R.string.delete)) }
            TextButton(onClick = { model.screen.showDialog(ConfirmDialogState) }, enabled = enabled) {
                Text(stringResource(R.string.revert_to_original), maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
            TextButton(onClick = { model.screen.showDialog(BatchDialogState) }, enabled = !panelOpen) { Text(stringResource(R.string.catalog_empty_action)) }
            // Wider than a phone, the HDR confirmation points at the toolbar panel's HDR button: the panel opens with it.
            val toPanel = !d53.r(FormFactors.current(currentComposer))
            TextButton(onClick = {
                if (toPanel) state.paywallVisible.value = true
                model.onToolbarItemClick(ToolbarActionType.HDR)
            }, enabled = enabled) { Text(stringResource(R.string.hdr)) }
        }
    }
}

/**
 * The batch sheet's body: the Neo upsale's message while [upsale] (wider layouts than a phone's get
 * it on one line).
 */
@Composable
fun BatchSheetBody(formFactor: FormFactor, upsale: Boolean) {
    if (!upsale) return
    val phone = formFactor == FormFactor.PhonePortrait || formFactor == FormFactor.PhoneLandscape
    Text(
        stringResource(R.string.catalog_neo_upsale_message),
        maxLines = if (phone) 2 else 1,
        overflow = TextOverflow.Ellipsis,
        style = MaterialTheme.typography.bodyMedium,
    )
}
