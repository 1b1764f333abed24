package unnamed

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2
import com.galrotra.luminar.R
import java.io.File

/*
 * The preset panel's composables (EffectsPanels), for the parts that hold a composer
 * (EffectsPanelsParts through EffectsPanelsCalls). Sizes come packed in a Long (width, height in
 * dp) and lengths as dp floats, as the panel passes them.
 */

/** [packed] (width, height in dp) as a DpSize; a NaN part leaves that side unspecified. */
internal fun packedDpSize(packed: Long): DpSize = DpSize(unpackFloat1(packed).dp, unpackFloat2(packed).dp)

/** A card: its picture ([content]) of the [size] packed in a Long, with [title] under it and an optional [badge]. */
@Composable
fun EffectTileView(title: String, badge: String?, size: Long, content: @Composable () -> Unit) {
    CatalogCard(title, badge, packedDpSize(size), content)
}

/** A preset card's picture: its thumbnail once made, else its drawable or file. */
@Composable
fun EffectPreviewView(item: CandidateItem) = EffectPreviewView(item, item.bitmap)

/** A preset card's picture: [bitmap] (its thumbnail) once made, else its drawable or file. */
@Composable
private fun EffectPreviewView(item: CandidateItem, bitmap: android.graphics.Bitmap?) {
    if (bitmap != null) {
        Image(
            bitmap = bitmap.asImageBitmap(),
            contentDescription = item.displayName,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxSize(),
        )
    } else {
        CandidatePreview(item)
    }
}

/**
 * The presets in a grid of [columns]: [header] and [actions] above, the import card third (when
 * [showImport]; empty otherwise, so the cards always start at SKY_CATALOG_LEADING_ITEMS, where the
 * catalog's tabs scroll to), the cards of [cardSize] (packed; unspecified gives ItemCardSize).
 * A card coming into view is told to [onEffectVisible]; a tap gives [onFeedback] and picks it
 * through [onItemClick]. A new card list resets the catalog's tabs ([onCardsChanged]). When the
 * user comes back from the Prime paywall the prompt is asked for again ([onPromptRequest]).
 */
@Composable
fun EffectGridView(
    modifier: Modifier,
    effects: List<CandidateItem>?,
    selectedItem: CandidateItem?,
    category: EffectCategory?,
    viewModel: PresetViewModel,
    onItemClick: (CandidateItem) -> Unit,
    onFeedback: () -> Unit,
    onEffectVisible: (CandidateItem) -> Unit,
    onCardsChanged: () -> Unit,
    scrollState: ScrollState,
    onPromptRequest: () -> Unit,
    onReturnFromPrime: () -> Boolean,
    header: @Composable () -> Unit,
    actions: @Composable () -> Unit,
    isSheetOpen: Boolean,
    columns: Int,
    gridState: LazyGridState,
    topPadding: Float,
    showImport: Boolean,
    compact: Boolean,
    cardSize: Long,
) {
    val cards = effects ?: emptyList()
    val size = packedDpSize(cardSize).let { if (it == DpSize.Unspecified) ItemCardSize else it }
    val thumbnails = viewModel.thumbnails.collectAsState()
    LaunchedEffect(viewModel) {
        if (onReturnFromPrime()) onPromptRequest()
    }
    LaunchedEffect(cards) { onCardsChanged() }
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        modifier = modifier.padding(top = topPadding.dp),
        state = gridState,
        horizontalArrangement = Arrangement.spacedBy(CardSpacing),
        verticalArrangement = Arrangement.spacedBy(CardSpacing),
    ) {
        item(span = { GridItemSpan(maxLineSpan) }) { header() }
        item(span = { GridItemSpan(maxLineSpan) }) { actions() }
        item {
            if (showImport) {
                PresetImporter(size, { path -> viewModel.onImportPreset(path) }) { launch ->
                    Box(
                        modifier = Modifier.size(size).clip(RoundedCornerShape(8.dp)).clickable(onClick = launch),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text("+")
                    }
                }
            }
        }
        cards.forEachIndexed { index, item ->
            // A category's name (the favourites') heads the cards filed under it.
            val filedUnder = item.category
            if (filedUnder != null && filedUnder.labelRes != 0 && filedUnder != cards.getOrNull(index - 1)?.category) {
                item(span = { GridItemSpan(maxLineSpan) }) { Text(stringResource(filedUnder.labelRes)) }
            }
            item(key = item.key) {
                LaunchedEffect(item.key) { onEffectVisible(item) }
                val selected = item.key == selectedItem?.key
                // The selected card of an open sheet is marked more strongly than a selected one.
                val border = if (selected) BorderStroke(if (isSheetOpen) 3.dp else 2.dp, Color.White) else null
                val filed = if (selected) category else null
                // The card's favourite mark lies over it, outside the card's click (so the mark keeps its own description).
                Box {
                    Box(
                        modifier = Modifier
                            .combinedClickable(
                                // A long press on one of the user's own presets asks to delete it.
                                onLongClick = {
                                    if (item.isCustom) {
                                        viewModel.select(item)
                                        viewModel.deleteDialogVisible.value = true
                                    }
                                },
                            ) {
                                onFeedback()
                                onItemClick(item)
                            }
                            .then(if (border != null) Modifier.border(border, RoundedCornerShape(8.dp)) else Modifier)
                            // The outline's card is the selected one to a screen reader too.
                            .semantics { this.selected = selected },
                    ) {
                        val badge = if (compact) null else filed?.let { if (it == EffectCategoryType.DEFAULT) null else it.name.lowercase() }
                        CatalogCard(item.displayName, badge, size) {
                            EffectPreviewView(item, thumbnails.value[item.key] ?: item.bitmap)
                        }
                    }
                    EffectItemComposables.EffectItemsColumn(item, false, viewModel.favoriteMarks, null, currentComposer, 0)
                }
            }
        }
        item(span = { GridItemSpan(maxLineSpan) }) { androidx.compose.foundation.layout.Spacer(Modifier.height(ContentBottomPadding)) }
    }
}

/**
 * Gives [content] the action that opens the picker for a preset file; the picked file is copied
 * into the app's cache and its path handed to [onImport].
 */
@Composable
private fun PresetImporter(size: DpSize, onImport: (String) -> Unit, content: @Composable (() -> Unit) -> Unit) {
    val context = LocalContext.current
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            val name = uri.lastPathSegment?.substringAfterLast('/')?.takeIf { it.isNotBlank() } ?: "preset"
            val target = File(File(context.cacheDir, "preset-import").apply { mkdirs() }, name)
            context.contentResolver.openInputStream(uri)?.use { input ->
                target.outputStream().use { output -> input.copyTo(output) }
                onImport(target.path)
            }
        }
    }
    content { picker.launch("*/*") }
}

/** The button that shows or hides the user's presets ([selected] while shown). */
@Composable
fun PresetsButtonView(size: Long, padding: PaddingValues, selected: Boolean, onToggle: () -> Unit) {
    TextButton(onClick = onToggle, modifier = Modifier.size(packedDpSize(size).let { DpSize(it.width, if (it.height.value > 0f) it.height else 48.dp) }), contentPadding = padding) {
        Text(stringResource(R.string.your_presets), color = if (selected) Color.White else Color.Gray)
    }
}

/** The button that imports a preset file. */
@Composable
fun ImportButtonView(size: Long, padding: PaddingValues, onImport: (String) -> Unit) {
    val dpSize = packedDpSize(size)
    PresetImporter(dpSize, onImport) { launch ->
        TextButton(onClick = launch, modifier = Modifier.fillMaxWidth().height(48.dp), contentPadding = padding) {
            Text("Import")
        }
    }
}

/** The button that exports the preset at [path] under [name]; disabled while no preset is selected ([name] null). */
@Composable
fun ExportButtonView(size: Long, padding: PaddingValues, path: String, name: String?, onExport: (String, String?) -> Unit) {
    TextButton(
        onClick = { onExport(path, name) },
        enabled = name != null,
        modifier = Modifier.fillMaxWidth().height(48.dp),
        contentPadding = padding,
    ) {
        Text("Export")
    }
}

/** The selected preset's amount: a slider over 0..1, applied as it moves. */
@Composable
fun PresetAmountView(viewModel: PresetViewModel) {
    val scale = viewModel.scaleState.collectAsState()
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = StartPadding)) {
        Slider(
            value = scale.value.scale,
            onValueChange = { viewModel.setSliderValue(it) },
            valueRange = 0f..1f,
        )
    }
}

/** The grid's title line: the selected preset and its amount, else how many presets there are. */
@Composable
fun SelectedEffectHeaderView(viewModel: PresetViewModel, amount: State<*>, selected: State<*>) {
    val selection = selected.value as Selection?
    val scale = (amount.value as ScaleValue?)?.scale
    val presets = viewModel.sortedItems.collectAsState()
    val text = if (selection != null && scale != null) {
        "${selection.item.displayName} · ${(scale * 100).toInt()}%"
    } else {
        "Presets (${presets.value.size})"
    }
    Text(text, modifier = Modifier.padding(vertical = 8.dp))
}
