package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import com.galrotra.luminar.R
import java.util.Locale
import kotlinx.coroutines.launch

/*
 * The composables of the editor's tools screen (MiscHelpers.ToolsScreen: its column, pager,
 * carousel and cards), of its tips (MiscHelpers.TipDialog) and of the confirm dialog of the
 * presets screen. MiscHelpers calls them with the composer it holds through ToolsScreenCalls.
 */

/** A packed colour (as the theme keeps it) as a Compose colour. */
private fun toolColor(value: Long): Color = Color(value.toULong())

/** The section of a tool entry, or null for anything else. */
private fun categoryOf(item: Any?): ToolCategory? = (item as? ToolState)?.categoriesType

/**
 * The sections that hold at least one of [tools], in [categories]' order, as tabs: the tab of the
 * section of the tool at the top of [listState] is marked; a tap scrolls the list to the first
 * tool of its section and hands that tool to [onSelect].
 */
@Composable
private fun CategoryTabs(
    modifier: Modifier,
    listState: LazyListState,
    tools: List<*>,
    categories: List<*>,
    onSelect: (ToolState) -> Unit,
) {
    val scope = rememberCoroutineScope()
    val theme = AppTheme.current
    val current = categoryOf(tools.getOrNull(listState.firstVisibleItemIndex))
    val shown = categories.filter { category -> tools.any { categoryOf(it) == category } }
    Row(
        modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        for (category in shown) {
            val section = category as ToolCategory
            val color = if (section == current) theme.colors.text.primary else theme.colors.text.secondary
            Text(
                text = section.key.uppercase(Locale.ROOT),
                style = theme.typography.labelMedium,
                color = toolColor(color),
                modifier = Modifier
                    .clickable {
                        val index = tools.indexOfFirst { categoryOf(it) == section }
                        if (index >= 0) {
                            onSelect(tools[index] as ToolState)
                            scope.launch { listState.animateScrollToItem(index) }
                        }
                    }
                    .padding(vertical = 8.dp, horizontal = 4.dp),
            )
        }
    }
}

/**
 * The tools strip above the tools list of the column and pager layouts: the sections of [tools]
 * (in [categories]' order) as tabs over [listState]; a tap marks the first tool of the section in
 * [selectedState] (by its type) and scrolls the list to it.
 */
@Composable
fun ToolStripView(listState: LazyListState, tools: List<*>, categories: List<*>, selectedState: MutableState<Any?>) {
    CategoryTabs(Modifier.fillMaxWidth(), listState, tools, categories) { tool ->
        selectedState.value = tool.type
    }
}

/** The header of the tools carousel: the sections of [tools] as tabs over the carousel's list. */
@Composable
fun ToolHeaderView(modifier: Modifier, tools: List<*>, categories: List<*>, carousel: ToolCarouselState) {
    CategoryTabs(modifier, carousel.listState, tools, categories) { }
}

/**
 * The tools list of the column and pager layouts, on [listState]: a row a tool (its icon and
 * name, marked when it has edits) with its power button ([onEnabled]). A tap on a closed tool
 * opens it ([onSelect]); the open tool shows its panel with a close button ([onOpen] with false)
 * and, when it has edits, a reset button (its controller resets it, then [onReset]); what its
 * controller reports goes to [onEnabled], [onEdited] and [onDetecting].
 */
@Composable
fun ToolControlsView(
    tools: List<*>,
    listState: LazyListState,
    onEnabled: (ToolState, Boolean) -> Unit,
    onEdited: (ToolState, Boolean) -> Unit,
    onOpen: (ToolState, Boolean) -> Unit,
    onDetecting: (ToolState, Boolean) -> Unit,
    onSelect: (ToolState) -> Unit,
    onReset: (ToolState) -> Unit,
) {
    val theme = AppTheme.current
    LazyColumn(Modifier.fillMaxWidth(), state = listState) {
        itemsIndexed(tools) { _, item ->
            val tool = item as ToolState
            Column(Modifier.fillMaxWidth()) {
                Row(
                    Modifier
                        .fillMaxWidth()
                        .clickable(enabled = !tool.isOpen) { onSelect(tool) }
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        painterResource(tool.iconResId), null, Modifier.size(28.dp),
                        tint = toolColor(theme.colors.icon.primary),
                    )
                    Spacer(Modifier.width(12.dp))
                    Text(
                        tool.shortName,
                        Modifier.weight(1f),
                        color = toolColor(if (tool.isEdited) theme.colors.accent else theme.colors.text.primary),
                        style = theme.typography.bodyMedium,
                    )
                    IconButton(onClick = { onEnabled(tool, !tool.isEnabled) }) {
                        Icon(
                            painterResource(if (tool.isEnabled) R.drawable.power_on else R.drawable.power_off), null,
                            tint = toolColor(theme.colors.icon.primary),
                        )
                    }
                    if (tool.isOpen) {
                        IconButton(onClick = { onOpen(tool, false) }) {
                            Icon(painterResource(R.drawable.close_icon), null, tint = toolColor(theme.colors.icon.primary))
                        }
                    }
                }
                if (tool.isDetecting) {
                    LinearProgressIndicator(Modifier.fillMaxWidth())
                }
                if (tool.isOpen) {
                    val controller = tool.content.rememberController(currentComposer)
                    val context = LocalContext.current
                    if (tool.isEdited) {
                        TextButton(onClick = {
                            controller.onAction(tool, context)
                            onReset(tool)
                        }) {
                            Icon(painterResource(R.drawable.undo), null, tint = toolColor(theme.colors.icon.primary))
                        }
                    }
                    LaunchedEffect(controller, tool.type) {
                        launch { controller.enabled.collect { if (it != tool.isEnabled) onEnabled(tool, it) } }
                        launch { controller.edited.collect { if (it != tool.isEdited) onEdited(tool, it) } }
                        controller.detecting.collect { if (it != tool.isDetecting) onDetecting(tool, it) }
                    }
                    Box(Modifier.fillMaxWidth()) {
                        tool.content.Content(FormFactor.Tabletop, currentComposer, 0, 0)
                    }
                }
            }
        }
    }
}

/**
 * The trailing part of a tool card's header: while the tool has edits, a reset button that hands
 * the tool to [handler] (the card's change handler, which tells the tool's controller).
 */
@Composable
fun ToolSlidersView(tool: ToolState, handler: (Any?) -> Unit) {
    if (tool.isEdited) {
        IconButton(onClick = { handler(tool) }) {
            Icon(painterResource(R.drawable.undo), null, tint = toolColor(AppTheme.current.colors.icon.primary))
        }
    }
}

/** A tool card's title in [style] and [color]; the title of a tool with edits is in the accent colour. */
@Composable
fun TitleTextView(text: String, style: TextStyle, highlighted: Boolean, modifier: Modifier?, color: Long) {
    Text(
        text,
        modifier ?: Modifier,
        color = toolColor(if (highlighted) AppTheme.current.colors.accent else color),
        style = style,
        maxLines = 1,
    )
}

/** A tool card's power button: [iconRes] shows whether the tool is on; a tap switches it ([onToggle]). */
@Composable
fun PowerButtonView(iconRes: Int, onToggle: (Any?) -> Unit, tool: ToolState) {
    IconButton(onClick = { onToggle(!tool.isEnabled) }) {
        Icon(painterResource(iconRes), null, tint = toolColor(AppTheme.current.colors.icon.primary))
    }
}

/**
 * A tool's card in the carousel (ToolItemsContent's items): the header of the pager's card (MiscHelpers.ToolCard: the
 * power button, the title with the RAW badge when [showBadges], the reset) over the tool's own panel, laid out for the
 * screen's layout at its own height; the card scrolls where the panel is taller than the carousel. The switch and the
 * edits go to [viewModel]'s tools state, as the pager's card's do (ToolStateEffect).
 */
@Composable
fun ToolCarouselCardView(modifier: Modifier, tool: ToolState, viewModel: DeviceStateViewModel, showBadges: Boolean) {
    val theme = AppTheme.current
    val controller = tool.editor.rememberController(currentComposer)
    val toolState = rememberUpdatedState(tool)
    val onToggle = remember(viewModel) { { enabled: Any? -> ToolCallback2(viewModel, 0)(toolState.value, enabled) } }
    val onChange = remember(viewModel) { { edited: Any? -> ToolCallback2(viewModel, 1)(toolState.value, edited) } }
    LaunchedEffect(controller) { ToolStateEffect(controller, toolState, onToggle, onChange, null, 2).invoke(this) }
    val context = LocalContext.current
    // It scrolls only when there is more to show, so that a panel that fits keeps its vertical drags (the curves' points).
    val scroll = rememberScrollState()
    Column(modifier.clip(RoundedCornerShape(10.dp)).background(toolColor(theme.colors.surface)).verticalScroll(scroll, scroll.maxValue > 0)) {
        Row(Modifier.fillMaxWidth().height(50.dp).padding(13.dp, 12.dp, 23.dp, 11.dp), verticalAlignment = Alignment.CenterVertically) {
            PowerButtonView(if (tool.isEnabled) R.drawable.power_on else R.drawable.power_off, onToggle, tool)
            Spacer(Modifier.width(10.dp))
            Row(Modifier.weight(1f)) {
                TitleTextView(tool.title.uppercase(Locale.ROOT), theme.typography.label, tool.highlighted, null, theme.colors.text.secondary)
                if (showBadges && tool.kind in RawKinds.kinds) {
                    Spacer(Modifier.width(7.dp))
                    Icon(painterResource(R.drawable.raw_badge), null, tint = Color.Unspecified)
                }
            }
            ToolSlidersView(tool) { controller.onAction(it, context) }
        }
        Box { tool.editor.Content(FormFactors.current(currentComposer), currentComposer, 0, 0) }
    }
}

/** The pages of the pager layout: a card a tool, on [pagerState]. */
@Composable
fun ToolPagesView(
    scope: BoxWithConstraintsScope,
    pagerState: androidx.compose.foundation.pager.PagerState,
    tools: List<*>,
    card: @Composable (ToolState) -> Unit,
) {
    androidx.compose.foundation.pager.HorizontalPager(pagerState, Modifier.fillMaxSize()) { page ->
        val tool = tools.getOrNull(page) as ToolState?
        if (tool != null) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                card(tool)
            }
        }
    }
}

/** A tip over the screen, in [modifier], while [tip] is shown; a tap outside it hides it. */
@Composable
fun TipPopupView(tip: SheetModel, modifier: Modifier, content: @Composable () -> Unit) {
    if (tip.visible.value) {
        Popup(alignment = Alignment.TopCenter, onDismissRequest = { tip.visible.value = false }) {
            Surface(modifier, shape = RoundedCornerShape(10.dp), color = toolColor(AppTheme.current.colors.surface)) {
                content()
            }
        }
    }
}

/** A tip's body, then its got-it button that hides the tip. */
@Composable
fun TipContentView(tip: SheetModel) {
    Column(Modifier.padding(16.dp)) {
        tip.content()
        TextButton(onClick = { tip.visible.value = false }, modifier = Modifier.align(Alignment.End)) {
            Text(stringResource(R.string.got_it))
        }
    }
}

/**
 * A dialog asking to confirm an action while [visible]: [iconRes] (when not 0) over the title
 * [titleRes], the [text] (or [textRes] when not 0) aligned by [textAlign], and the buttons
 * [confirmRes] ([onConfirm]) and [dismissRes] ([onDismiss], as a back press or a tap outside).
 */
@Composable
fun ConfirmAlertView(
    visible: Boolean,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    titleRes: Int,
    dismissRes: Int,
    confirmRes: Int,
    modifier: Modifier?,
    textRes: Int,
    text: String?,
    iconRes: Int,
    iconTint: Long,
    textAlign: Int,
) {
    if (!visible) return
    val align = when (textAlign) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> TextAlign.Center
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(confirmRes)) } },
        modifier = modifier ?: Modifier,
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(dismissRes)) } },
        icon = if (iconRes != 0) {
            {
                Icon(
                    painterResource(iconRes), null,
                    tint = if (iconTint != 0L) toolColor(iconTint) else toolColor(AppTheme.current.colors.icon.primary),
                )
            }
        } else null,
        title = { Text(stringResource(titleRes), textAlign = align, modifier = Modifier.fillMaxWidth()) },
        text = if (textRes != 0 || text != null) {
            {
                Text(
                    if (textRes != 0) stringResource(textRes) else text.orEmpty(),
                    textAlign = align,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        } else null,
    )
}
