package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Slider
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galrotra.luminar.R
import com.galrotra.luminar.feature.navigation.contract.destination.NavDestination
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/*
 * The sky panel's parts (PaywallScreens: SkyDetectionBanner, PaywallContent, PlansSection), under
 * the names the panel gives them: the catalog of sky cards and its tabs, the preview row, the
 * Prime prompt, the selected sky's adjustments and the detection states.
 */

/** The state the sky list publishes for its panel (its cards and whether the sheet is open). */
typealias CatalogSource = Any

/** A tab of the card catalog: its [title] and the cards filed under it. */
data class CatalogTab(val title: String, val items: List<CandidateItem>)

/**
 * Files the sky cards under the catalog's tabs: all of them, the user's own skies and (with
 * [withSaved]) the saved ones; a tab without cards is left out, except the first.
 */
fun catalogTabsOf(items: List<CandidateItem>, withSaved: Boolean): List<CatalogTab> {
    val tabs = mutableListOf(CatalogTab("All", items))
    val custom = items.filter { it.isCustom }
    if (custom.isNotEmpty()) tabs += CatalogTab("Yours", custom)
    if (withSaved) {
        val saved = items.filter { it.isFavorite }
        if (saved.isNotEmpty()) tabs += CatalogTab("Saved", saved)
    }
    return tabs
}

/** Cards handed on as a read-only list (the sky panel's previews). */
class ReadOnlyCards(cards: List<CandidateItem>) : ReadOnlyList<CandidateItem>, List<CandidateItem> by cards

/** The sky grid's items before its first card: the header, the actions and the import card. */
const val SKY_CATALOG_LEADING_ITEMS = 3

/** The catalog's tab, grid and scroll state. */
class CatalogState(@JvmField val gridState: LazyGridState, @JvmField val scrollState: ScrollState) {
    /** The tab shown. */
    var selectedTab by mutableIntStateOf(0)

    /** The catalog's cards changed: the grid goes back to its start. */
    fun onItemsChanged() {
        gridState.requestScrollToItem(0)
    }

    /** The prompt was shown or hidden: the catalog and the preview row start again from their beginning. */
    suspend fun syncWith(listState: SkyListState) {
        gridState.scrollToItem(0)
        listState.rowState.scrollToItem(0)
    }

    /**
     * Shows [tab]: the grid scrolls to the first of its cards ([all] is the catalog's full list, after
     * the grid's leading items: header, actions and the import card).
     */
    suspend fun showTab(tab: Int, tabs: List<CatalogTab>) {
        selectedTab = tab
        val first = tabs.getOrNull(tab)?.items?.firstOrNull() ?: return
        val position = tabs.first().items.indexOf(first)
        if (position >= 0) gridState.animateScrollToItem(SKY_CATALOG_LEADING_ITEMS + position)
    }
}

@Composable
fun rememberCatalogState(): CatalogState {
    val gridState = rememberLazyGridState()
    val scrollState = rememberScrollState()
    return remember(gridState, scrollState) { CatalogState(gridState, scrollState) }
}

/** The preview row's state. */
class SkyListState(@JvmField val rowState: LazyListState) {
    /** The previews changed: the row goes back to its start. */
    fun onPreviewsChanged() {
        rowState.requestScrollToItem(0)
    }
}

@Composable
fun rememberSkyListState(): SkyListState {
    val rowState = rememberLazyListState()
    return remember(rowState) { SkyListState(rowState) }
}

/** The paid features a Prime prompt is shown for. */
enum class FeatureKind {
    SKY,
    PRESET,
}

/** A Prime prompt: its [content] line, what its confirm and dismiss buttons do. */
class FeaturePrompt(
    @JvmField val content: String,
    @JvmField val onConfirm: () -> Unit,
    @JvmField val onDismiss: () -> Unit,
)

/** Where a card list's Prime prompt comes from: whether the user has the list's paid content, and the paywall. */
class FeaturePromptSource(@JvmField val owner: CardListViewModel) {
    /** Whether the user lacks the list's paid content (null until the membership is known). */
    val isLocked: Flow<Boolean?>
        get() = owner.membership.map { state -> state?.let { it.first != true } }
}

/** Asks the screen to show the paywall of the list's paid content. */
fun CardListViewModel.openPaywall() = eventState().post(FeaturePaywall(config))

/** The sky list's Prime prompt source. */
val SkyViewModel.promptSource: FeaturePromptSource
    get() = FeaturePromptSource(this)

/**
 * The Prime prompt for [kind] while the user lacks it; null once the user has it (or before it is
 * known). Confirming opens the paywall, dismissing hides the prompt until the panel is shown again.
 */
@Composable
fun rememberFeaturePrompt(kind: FeatureKind, source: FeaturePromptSource): FeaturePrompt? {
    val locked = source.isLocked.collectAsState(initial = null)
    val dismissed = remember(kind) { androidx.compose.runtime.mutableStateOf(false) }
    val content = stringResource(R.string.Including_100_new_presets_002c_100_filters_and_100_skies_for_mobile)
    // The list's events: its prompt's Upgrade asks for the paywall of its feature (openPaywall), which the editor opens.
    val editor = toolViewModel(EditorViewModel::class.java)
    LaunchedEffect(source.owner, editor) {
        source.owner.eventState().flow.collect { event ->
            if (event is FeaturePaywall) editor.navigationEvents.send(NavigationEvent(NavDestination.PaywallScreen(event.feature.name)))
        }
    }
    if (locked.value != true || dismissed.value) return null
    return remember(kind, source.owner, content) {
        FeaturePrompt(
            content = content,
            onConfirm = { source.owner.openPaywall() },
            onDismiss = { dismissed.value = true },
        )
    }
}

/** Runs the catalog's effects: its cards, previews and prompt changes. */
@Composable
fun CatalogEffects(
    hasPrompt: Boolean,
    isCollapsed: Boolean,
    tabCount: Int,
    onItemsChanged: () -> Unit,
    previewCount: Int,
    onPreviewsChanged: () -> Unit,
    sync: suspend () -> Unit,
) {
    LaunchedEffect(tabCount) { onItemsChanged() }
    LaunchedEffect(previewCount) { onPreviewsChanged() }
    LaunchedEffect(hasPrompt, isCollapsed) { sync() }
}

/** The Prime prompt card: its line, a button that opens the paywall and one that hides it. */
@Composable
fun FeaturePromptCard(content: String, kind: FeatureKind, onConfirm: () -> Unit, onDismiss: () -> Unit, modifier: Modifier) {
    Column(
        modifier = modifier.fillMaxWidth().padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Text(content)
        Button(onClick = onConfirm, modifier = Modifier.padding(top = 12.dp)) { Text(stringResource(R.string.upgrade)) }
        TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) }
    }
}

/** A catalog card: its picture ([content]) of [size] with the [title] under it and an optional [badge]. */
@Composable
fun CatalogCard(title: String, badge: String?, size: DpSize, content: @Composable () -> Unit) {
    Column(modifier = Modifier.size(size)) {
        Box(modifier = Modifier.fillMaxWidth().weight(1f).clip(RoundedCornerShape(8.dp))) {
            content()
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(title, maxLines = 1)
            if (badge != null) Text(badge, modifier = Modifier.padding(start = 4.dp))
        }
    }
}

/** A card's picture: its drawable, or else the file at its path. */
@Composable
fun CandidatePreview(item: CandidateItem) {
    if (item.drawableResource != 0) {
        androidx.compose.foundation.Image(
            painter = painterResource(item.drawableResource),
            contentDescription = item.name,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxSize(),
        )
    } else {
        AsyncImage(
            model = File(item.tag),
            contentDescription = item.name,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxSize(),
        )
    }
}

/**
 * The catalog's tabs. A tap picks a tab and [onTabChanged] is told; with a prompt ([isPrime] not
 * null) a toggle expands or collapses the catalog through [onExpand]. [selectedId] is the selected
 * card's id (its path): the title line names that card as its tile does, or nothing.
 */
@Composable
fun CatalogTabs(
    tabs: List<CatalogTab>,
    state: CatalogState,
    onTabChanged: () -> Unit,
    modifier: Modifier,
    isPrime: Boolean?,
    selectedId: String?,
    source: CatalogSource?,
    onExpand: (Boolean) -> Unit,
) {
    val scope = androidx.compose.runtime.rememberCoroutineScope()
    Column(modifier = modifier) {
        if (tabs.isNotEmpty()) {
            val selected = state.selectedTab.coerceIn(0, tabs.size - 1)
            TabRow(selectedTabIndex = selected) {
                tabs.forEachIndexed { index, tab ->
                    Tab(
                        selected = index == selected,
                        onClick = {
                            scope.launch { state.showTab(index, tabs) }
                            onTabChanged()
                        },
                        text = { Text(tab.title) },
                    )
                }
            }
        }
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            val label = tabs.firstNotNullOfOrNull { tab -> tab.items.firstOrNull { it.id == selectedId } }?.displayName
            if (label != null) Text(label, modifier = Modifier.weight(1f)) else Box(Modifier.weight(1f))
            if (isPrime != null) {
                TextButton(onClick = { onExpand(isPrime) }) { Text(if (isPrime) "Show all" else "Show less") }
            }
        }
    }
}

/** The row of sky previews; a tap shows the tab the sky is filed under first. */
@Composable
fun SkyPreviewRow(
    previews: ReadOnlyList<*>,
    tabs: List<CatalogTab>,
    state: CatalogState,
    modifier: Modifier?,
    padding: PaddingValues,
    listState: SkyListState,
) {
    LazyRow(
        modifier = modifier ?: Modifier,
        state = listState.rowState,
        contentPadding = padding,
        horizontalArrangement = Arrangement.spacedBy(CardSpacing),
    ) {
        itemsIndexed(previews.filterIsInstance<CandidateItem>()) { _, item ->
            Box(
                modifier = Modifier.size(ItemCardSize).clip(RoundedCornerShape(8.dp)).clickable {
                    val tab = tabs.indexOfFirst { item in it.items }
                    if (tab >= 0) state.selectedTab = tab
                },
            ) {
                CandidatePreview(item)
            }
        }
    }
}

/**
 * The sky replacement the sky panel's adjustments work on (its sliders, position and flip),
 * attached by the screen that shows the panel with the sky list.
 */
class SkyAdjustmentValues {
    @Volatile
    private var controller: SkyReplacementController? = null

    /** Makes [controller] the one the panel's adjustments work on. */
    fun attach(controller: SkyReplacementController) {
        this.controller = controller
    }

    /** The attached sky replacement; null while none is attached. */
    fun current(): SkyReplacementController? = controller

    companion object {
        private val byList = java.util.WeakHashMap<SkyViewModel, SkyAdjustmentValues>()

        /** The adjustments of [viewModel]'s panel. */
        @JvmStatic
        @Synchronized
        fun of(viewModel: SkyViewModel): SkyAdjustmentValues = byList.getOrPut(viewModel) { SkyAdjustmentValues() }
    }
}

/** The sky's adjustments, as the sky panel reads them. */
val SkyViewModel.adjustments: SkyAdjustmentValues
    get() = SkyAdjustmentValues.of(this)

/**
 * The selected sky's adjustments: a slider for each of the sky replacement's values (a change is
 * applied as it moves and reported when the slider is let go), the flip and the position reset.
 */
@Composable
fun SkyAdjustmentsPanel(viewModel: SkyViewModel, controller: SkyReplacementController?) {
    if (controller == null) return
    val state = controller.state.collectAsState()
    // A slider's move reaches the controller through its reference (onSkyAdjustmentSliderChanged).
    val onSliderChanged = remember(controller) { DelegatingFunction2(controller, 17) }
    // A drag's end reports the slider as it stands then (onSkyAdjustmentSliderDragEnd).
    val onSliderDragEnd = remember(controller) { DelegatingFunction(controller, 12) }
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = StartPadding)) {
        for (adjustment in state.value.skyAdjustments) {
            Text(adjustment.type.label)
            Slider(
                value = adjustment.shownValue,
                onValueChange = { onSliderChanged(adjustment, it.roundToInt()) },
                valueRange = -100f..100f,
                onValueChangeFinished = { onSliderDragEnd(controller.latest(adjustment)) },
            )
        }
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            TextButton(onClick = { controller.toggleFlip() }) { Text(SkyAdjustmentType.FLIP.label) }
            TextButton(onClick = { controller.resetPosition() }) { Text("Reset position") }
        }
    }
}

/** The requests to pick a sky picture to import, as the panel's picker takes them. */
class SkyImportRequests {
    private val requests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    val events: SharedFlow<Unit> = requests.asSharedFlow()

    fun request() {
        requests.tryEmit(Unit)
    }

    companion object {
        private val byList = java.util.WeakHashMap<SkyViewModel, SkyImportRequests>()

        /** The import requests of [viewModel]'s panel. */
        @JvmStatic
        @Synchronized
        fun of(viewModel: SkyViewModel): SkyImportRequests = byList.getOrPut(viewModel) { SkyImportRequests() }
    }
}

/** Asks the panel to open the picker for a sky picture to import (its result goes to addCustomSky). */
fun SkyViewModel.openImport() = SkyImportRequests.of(this).request()

/** Whether the user came back from the Prime paywall since this was last asked (the flag is cleared). */
fun SkyViewModel.consumeReturnFromPrimePaywall(): Boolean = takeFlag()

/**
 * The sky cards in a grid of [columns]: [header] and [actions] above, an import card first when
 * [showImport], [footer] below; a tap selects a card, the import card opens the picker. When the
 * user comes back from the Prime paywall the prompt is asked for again ([onPromptRequest]).
 */
@Composable
fun SkyCatalog(
    modifier: Modifier,
    skies: List<CandidateItem>,
    selectedItem: CandidateItem?,
    source: CatalogSource?,
    viewModel: SkyViewModel,
    onSkyClick: (CandidateItem) -> Unit,
    onImportClick: () -> Unit,
    emptyContent: (@Composable () -> Unit)?,
    badge: String?,
    scrollState: ScrollState,
    onPromptRequest: () -> Unit,
    onReturnFromPrime: () -> Boolean,
    header: @Composable () -> Unit,
    actions: @Composable () -> Unit,
    isSheetOpen: Boolean,
    columns: Int,
    gridState: LazyGridState,
    topPadding: Dp,
    showImport: Boolean,
    compact: Boolean,
    footer: @Composable () -> Unit,
) {
    LaunchedEffect(viewModel) {
        if (onReturnFromPrime()) onPromptRequest()
    }
    val picker = androidx.activity.compose.rememberLauncherForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.GetContent(),
    ) { uri -> if (uri != null) viewModel.addCustomSky(uri) }
    LaunchedEffect(viewModel) {
        SkyImportRequests.of(viewModel).events.collect { picker.launch("image/*") }
    }
    // A card's favourite mark (its action SAVE) goes to the view model's sky action, which adds the sky to the favourites or removes it.
    val marks = remember(viewModel) { object : ActionHandler { override fun handle() {}; override fun onActionClick(item: CandidateItem, action: EventPayload) = viewModel.handleSkyAction(item, action) } }
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        modifier = modifier.padding(top = topPadding),
        state = gridState,
        horizontalArrangement = Arrangement.spacedBy(CardSpacing),
        verticalArrangement = Arrangement.spacedBy(CardSpacing),
    ) {
        item(span = { GridItemSpan(maxLineSpan) }) { header() }
        item(span = { GridItemSpan(maxLineSpan) }) { actions() }
        // The import card always takes its place, so the cards start at SKY_CATALOG_LEADING_ITEMS.
        item {
            if (showImport) {
                Box(
                    modifier = Modifier.size(ItemCardSize).clip(RoundedCornerShape(8.dp)).clickable(onClick = onImportClick),
                    contentAlignment = Alignment.Center,
                ) {
                    Text("+")
                }
            }
        }
        if (skies.isEmpty() && emptyContent != null) {
            item(span = { GridItemSpan(maxLineSpan) }) { emptyContent() }
        }
        items(skies, key = { it.key }) { item ->
            val selected = item.key == selectedItem?.key
            Box(
                modifier = Modifier
                    .clickable { onSkyClick(item) }
                    .then(if (selected) Modifier.border(BorderStroke(2.dp, Color.White), RoundedCornerShape(8.dp)) else Modifier),
            ) {
                CatalogCard(item.name, if (compact) null else badge, ItemCardSize) {
                    CandidatePreview(item)
                }
            }
            // The card's favourite mark lies over it, outside the card's click (so the mark keeps its own description).
            EffectItemComposables.EffectItemsColumn(item, false, marks, null, androidx.compose.runtime.currentComposer, 0)
        }
        item(span = { GridItemSpan(maxLineSpan) }) { footer() }
    }
}

/** The catalog's title line: how many skies there are. */
@Composable
fun SkyCatalogHeader(viewModel: SkyViewModel) {
    val skies = viewModel.skyListFlow.collectAsState()
    Text("Skies (${skies.value.size})", modifier = Modifier.padding(vertical = 8.dp))
}

/** The catalog's buttons: import a sky, and collapse the catalog back to the prompt. */
@Composable
fun SkyCatalogActions(expanded: MutableState<Boolean>, viewModel: SkyViewModel) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        TextButton(onClick = { viewModel.openImport() }) { Text("Import") }
        if (expanded.value) {
            TextButton(onClick = { expanded.value = false }) { Text("Show less") }
        }
    }
}

/** The space below the catalog's last row. */
@Composable
fun SkyCatalogFooter() {
    androidx.compose.foundation.layout.Spacer(Modifier.height(ContentBottomPadding))
}

/** Shows [content] once the photo's sky is found, [loading] while the engine looks, [error] when it finds none. */
@Composable
fun ItemPresenter(
    state: Any?,
    modifier: Modifier?,
    label: String,
    content: @Composable () -> Unit,
    loading: @Composable () -> Unit,
    error: @Composable () -> Unit,
) {
    Box(modifier = modifier ?: Modifier.fillMaxSize()) {
        when (state) {
            DetectionState.DETECTED -> content()
            DetectionState.NOT_DETECTED -> error()
            else -> loading()
        }
    }
}

/** While the engine looks for the photo's sky. */
@Composable
fun SkyDetectionLoading() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/** The photo has no sky to replace: said at the panel's top, where a phone's tool card shows it. */
@Composable
fun SkyDetectionError() {
    Box(modifier = Modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.TopCenter) {
        Text("No sky was found in this photo")
    }
}
