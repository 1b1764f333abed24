package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/*
 * Small composables that ContentLambda6's restart cases recompose; the Java facades (CallbackViews,
 * PanelViews, ItemViews, SectionViews, CardViews, RowViews, SheetViews, ToggleViews, LabelViews,
 * SlotViews) call them with the composer their callers hand on.
 */

/**
 * A choice between two actions: the first button runs [firstAction], the second [secondAction]
 * (a back press too); [callback] is told which was chosen (true for the first) before it runs.
 */
@Composable
fun Callbacks(callback: (Any?) -> Unit, firstAction: () -> Unit, secondAction: () -> Unit) {
    BackHandler {
        callback(false)
        secondAction()
    }
    Row(horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = {
            callback(false)
            secondAction()
        }) {
            Text(stringResource(android.R.string.cancel))
        }
        TextButton(onClick = {
            callback(true)
            firstAction()
        }) {
            Text(stringResource(android.R.string.ok))
        }
    }
}

/** An editor panel shown while [panelState] says it is open; a back press or its button closes it. */
@Composable
fun Panel(modifier: Modifier, panelState: PanelState, action: () -> Unit) {
    val open by panelState.panelFlowState.collectAsState()
    Box(modifier) {
        AnimatedVisibility(visible = open) {
            BackHandler(onBack = action)
            Surface {
                TextButton(onClick = action) {
                    Text(stringResource(android.R.string.cancel))
                }
            }
        }
    }
}

/** An item's row: its value as text in the item's style, then [content]. */
@Composable
fun ItemRow(item: ItemModel, style: ItemStyle, content: @Composable () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(item.value?.toString().orEmpty(), style = style.textStyle)
        content()
    }
}

/** A section: its [content] while [sectionState] is open. */
@Composable
fun Section(modifier: Modifier, sectionState: SectionState, content: @Composable () -> Unit) {
    Column(modifier) {
        if (sectionState.expanded) {
            content()
        }
    }
}

/** A card that runs [firstAction] on a click and [secondAction] on a long click. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ActionCard(firstAction: () -> Unit, secondAction: () -> Unit, modifier: Modifier) {
    Card(modifier.combinedClickable(onLongClick = secondAction, onClick = firstAction)) {}
}

/** A card showing [cardModel]'s content; a click runs [action]. */
@Composable
fun ModelCard(cardModel: CardModel, action: () -> Unit, modifier: Modifier) {
    Card(onClick = action, modifier = modifier) {
        cardModel.content()
    }
}

/** A card showing [cardItem]'s title; a click runs [action]. */
@Composable
fun ItemCard(cardItem: CardItem, action: () -> Unit, modifier: Modifier) {
    Card(onClick = action, modifier = modifier) {
        Text(cardItem.title)
    }
}

/** The [items] as texts in a row laid out as [rowLayout] says. */
@Composable
fun Rows(modifier: Modifier, items: List<*>, rowLayout: RowLayout) {
    Row(modifier, horizontalArrangement = rowLayout.arrangement, verticalAlignment = rowLayout.alignment) {
        for (item in items) {
            Text(item.toString())
        }
    }
}

/** A bottom sheet with [sheetModel]'s body in [sheetState]; dismissing it runs [action]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Sheet(sheetModel: SheetModel, sheetState: SheetState, action: () -> Unit) {
    ModalBottomSheet(onDismissRequest = action, sheetState = sheetState) {
        sheetModel.content()
    }
}

/** A sheet's body laid in place, in [modifier]. */
@Composable
fun SheetBody(sheetModel: SheetModel, modifier: Modifier) {
    Box(modifier) {
        sheetModel.content()
    }
}

/** A switch showing [toggleModel]; a flip hands the new value to [callback]. */
@Composable
fun Toggle(toggleModel: ToggleModel, callback: (Any?) -> Unit, modifier: Modifier) {
    Switch(
        checked = toggleModel.checked,
        onCheckedChange = { callback(it) },
        modifier = modifier,
        enabled = toggleModel.enabled,
    )
}

/** [content] under its [label]. */
@Composable
fun Labeled(label: String, modifier: Modifier, content: @Composable () -> Unit) {
    Column(modifier) {
        Text(label)
        content()
    }
}

/** Two slots in a row: [leading] at the start and [trailing] at the end. */
@Composable
fun TwoSlots(leading: @Composable () -> Unit, modifier: Modifier, trailing: @Composable () -> Unit) {
    Row(modifier, horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        leading()
        trailing()
    }
}
