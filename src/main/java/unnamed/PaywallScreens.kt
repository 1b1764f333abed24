/*
 * Lays out the sky paywall screen in Compose. SkyDetectionBanner passes the view model's detection
 * state to ItemPresenter together with PaywallContent and the loading and error composables.
 * PaywallContent collects the view model's flows, works out the tabs and whether the prompt shows,
 * and stacks PlansSection above either a feature prompt card or the SkyCatalog grid; each of the
 * two takes the remaining height. A saveable expanded flag links the pieces: while it is true the
 * prompt is hidden and isPrime is false. The dp constants set spacing, and some are also exposed
 * as plain float fields.
 */
@file:JvmName("PaywallScreens")

package unnamed

import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

val ThumbnailSize = DpSize(116.dp, 128.dp)
val ListWidth = 160.dp
val CardSpacing = 8.dp
val ItemCardSize = DpSize(150.dp, 80.dp)
val CardWidth = 324.dp
val LargeSpacing = 16.dp
val ContentBottomPadding = 20.dp
val TabsBottomSpacing = 8.dp
val PreviewListEndPadding = 8.dp
val StartPadding = 20.dp
val EndPadding = 18.dp

@Composable
fun TitleText(item: CandidateItem) {
    CatalogCard(item.name, null, ThumbnailSize) {
        CandidatePreview(item)
    }
}

@Composable
internal fun PaywallContent(viewModel: SkyViewModel) {
    val skyListState = viewModel.skyListFlow.collectAsStateWithLifecycle()
    val isSelected = viewModel.selectedFlow.collectAsStateWithLifecycle()
    val sourceState = viewModel.sourceFlow.collectAsStateWithLifecycle()
    val previewState = viewModel.skyPreview.collectAsState(initial = null)
    val sheetState = viewModel.sheetFlow.collectAsStateWithLifecycle()

    // Tabs are rebuilt only when the sky list value changes.
    val tabs = remember(skyListState.value) { catalogTabsOf(skyListState.value, true) }
    val catalogState = rememberCatalogState()
    val listState = rememberSkyListState()
    // Saveable, so the expanded choice survives configuration changes and process recreation.
    val expanded = rememberSaveable { mutableStateOf(false) }
    val prompt = rememberFeaturePrompt(FeatureKind.SKY, viewModel.promptSource)
    // Null when there is no prompt; otherwise true while collapsed, false once expanded.
    val isPrime = if (prompt == null) null else !expanded.value
    val visiblePrompt = if (expanded.value) null else prompt

    CatalogEffects(
        prompt != null,
        !expanded.value,
        tabs.size,
        remember(catalogState) { { catalogState.onItemsChanged() } },
        previewState.value?.size ?: 0,
        remember(listState) { { listState.onPreviewsChanged() } },
        remember(catalogState, listState) { suspend { catalogState.syncWith(listState) } },
    )

    Column(modifier = Modifier.fillMaxSize()) {
        // Passed as PlansSection's isPremium, so the adjustments panel shows only while the sheet
        // is open and a sky is selected.
        val showOverlay = sheetState.value && isSelected.value != null
        PlansSection(
            viewModel,
            previewState.value,
            tabs,
            catalogState,
            listState,
            showOverlay,
            isPrime,
            isSelected.value?.item?.id,
            sourceState.value,
            remember(expanded) { { value: Boolean -> expanded.value = value } },
        )

        // Either the prompt card or the catalog fills the space under PlansSection, each taking
        // weight 1.
        if (visiblePrompt != null) {
            FeaturePromptCard(
                visiblePrompt.content,
                FeatureKind.SKY,
                visiblePrompt.onConfirm,
                visiblePrompt.onDismiss,
                Modifier.weight(1f),
            )
        } else {
            val modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(start = StartPadding, end = EndPadding)
            val skies = skyListState.value
            val selectedItem = isSelected.value?.item
            val source = sourceState.value
            val onReturnFromPrime = remember(viewModel) { viewModel::consumeReturnFromPrimePaywall }
            val gridState = catalogState.gridState
            val scrollState = catalogState.scrollState
            val isSheetOpen = sheetState.value
            val onSkyClick = remember(viewModel) { { item: CandidateItem -> viewModel.selectSky(item) } }
            val onImportClick = remember(viewModel) { { viewModel.openImport() } }
            // Collapsing brings the prompt back, if one exists.
            val onPromptRequest = remember(expanded) { { expanded.value = false } }

            SkyCatalog(
                modifier,
                skies,
                selectedItem,
                source,
                viewModel,
                onSkyClick,
                onImportClick,
                null,
                null,
                scrollState,
                onPromptRequest,
                onReturnFromPrime,
                { SkyCatalogHeader(viewModel) },
                { SkyCatalogActions(expanded, viewModel) },
                isSheetOpen,
                2,
                gridState,
                0.dp,
                true,
                false,
                { SkyCatalogFooter() },
            )
        }
    }
}

@Composable
fun PlansSection(
    viewModel: SkyViewModel,
    list: ReadOnlyList<*>?,
    items: List<CatalogTab>,
    catalogState: CatalogState,
    listState: SkyListState,
    isPremium: Boolean,
    isPrime: Boolean?,
    label: String?,
    selected: CatalogSource?,
    listener: (Boolean) -> Unit,
) {
    // rememberUpdatedState keeps the latest adjustments readable inside the animated content
    // without restarting it.
    val adjustments = rememberUpdatedState(viewModel.adjustments.current())
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(appTheme().colors.panelBackground, RectangleShape)
            .padding(bottom = ContentBottomPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val onTabChanged = remember(viewModel) { viewModel::onCatalogTabChanged }
        CatalogTabs(
            items,
            catalogState,
            onTabChanged,
            Modifier
                .fillMaxWidth()
                .padding(start = StartPadding, end = EndPadding),
            isPrime,
            label,
            selected,
            listener,
        )
        Spacer(Modifier.height(TabsBottomSpacing))
        // The preview row shows when previews exist and either there is no prompt or the user has
        // expanded.
        if (list != null && isPrime != true) {
            SkyPreviewRow(
                list,
                items,
                catalogState,
                null,
                PaddingValues(start = StartPadding, end = PreviewListEndPadding),
                listState,
            )
        }
        // Expands and fades in when isPremium turns true, then shrinks and fades out when it turns
        // false.
        androidx.compose.animation.AnimatedVisibility(
            visible = isPremium,
            enter = expandVertically() + fadeIn(),
            exit = shrinkVertically() + fadeOut(),
        ) {
            SkyAdjustmentsPanel(viewModel, adjustments.value)
        }
    }
}

@Composable
fun SkyDetectionBanner(viewModel: SkyViewModel) {
    val detectionState = viewModel.detectionState.collectAsStateWithLifecycle()
    // Detection state plus three composables; the first renders the full paywall.
    ItemPresenter(
        detectionState.value,
        null,
        "skyDetection",
        { PaywallContent(viewModel) },
        { SkyDetectionLoading() },
        { SkyDetectionError() },
    )
}

/** The pack panels' sizes (dp) as PackPanelContent reads them; no file gives the badge's, the header's and the top padding: plain values. */
@JvmField val startPadding: Float = StartPadding.value
@JvmField val endPadding: Float = EndPadding.value
@JvmField val bottomPadding: Float = ContentBottomPadding.value
/**
 * Takes TabsBottomSpacing, 8.
 */
@JvmField val topPadding: Float = TabsBottomSpacing.value
@JvmField val badgeSize: Float = 180f
@JvmField val headerSize: Float = 48f
