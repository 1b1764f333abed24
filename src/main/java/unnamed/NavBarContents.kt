package unnamed

import android.content.res.Resources
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrotra.luminar.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember

/** LogoBadge's lambdas: kind 8 the transition (a cross-fade), kind 9 the content key (whether there is a value). */
class TransitionSpecLambdas(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? = when (kind) {
        8 -> (fadeIn() togetherWith fadeOut()) as ContentTransform
        9 -> arg == null
        else -> throw IllegalStateException("No TransitionSpecLambdas of kind $kind")
    }
}

/** AnimatedSection's content inside the animated visibility (kind 7): [content] itself. */
class AnimatedSectionContent(private val content: Any, @Suppress("UNUSED_PARAMETER") kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (content as Function2<Any?, Any?, Any?>).invoke(composer, 0)
        return Unit
    }
}

/** The overflow menu's items (kind 19): one MenuItem for each action, each closing the menu when clicked. */
class MenuItemsContent(@Suppress("UNUSED_PARAMETER") kind: Int, private val menuItems: List<*>, private val onDismissRequest: Function0<*>) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        menuItems.forEachIndexed { index, item ->
            NavBarKt.MenuItem(scope as androidx.compose.foundation.layout.ColumnScope, item as PopupAction, onDismissRequest,
                MenuItemShape(index == 0, index == menuItems.size - 1), composer as Composer, 0)
        }
        return Unit
    }
}

/**
 * Keeps the overflow menu's x offset (kind 4): when the row is placed, its width in dp spread over
 * [columns] (guess: the menu opens one column's width from the row's start).
 */
class MenuWidthTracker(private val columns: Int, private val menuWidth: MutableFloatState, @Suppress("UNUSED_PARAMETER") kind: Int) :
    Function1<Any?, Any?> {
    override fun invoke(coordinates: Any?): Any? {
        val width = (coordinates as LayoutCoordinates).size.width / Resources.getSystem().displayMetrics.density
        menuWidth.floatValue = width / columns
        return Unit
    }
}

/** NavBarEffect's effect (kind 29): hands each of the view model's clicks to [host]. */
class NavBarEffectLambda(private val host: NavBarHost, private val viewModel: NavBarViewModel, @Suppress("UNUSED_PARAMETER") continuation: Any?,
                         @Suppress("UNUSED_PARAMETER") kind: Int) : ScopeRunBlock() {
    override suspend fun run() {
        viewModel.clicks.collect { host.onNavBarClick(it) }
    }
}

/** NavBar's content (kind 2): the top gradient under the bar's row. */
class NavBarLambdas(private val viewModel: NavBarViewModel, @Suppress("UNUSED_PARAMETER") uiState: State<*>, @Suppress("UNUSED_PARAMETER") kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeWith(composer as Composer, 606827165) {
            Box(Modifier.fillMaxWidth()) {
                NavBarKt.TopGradient(currentComposer, 0)
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    NavBarKt.NavBarRow(viewModel, true, false, false, currentComposer, 0, 0)
                }
            }
        }
        return Unit
    }
}

/** NavBarKt.navHost's content (kind 2): the bar's row above the bottom inset [menuWidth] (dp). */
class NavBarContentLambda(private val menuWidth: Float, private val showExport: Boolean, private val viewModel: NavBarViewModel,
                          @Suppress("UNUSED_PARAMETER") menuItems: State<*>, @Suppress("UNUSED_PARAMETER") kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeWith(composer as Composer, -335114802) {
            Row(Modifier.fillMaxWidth().padding(bottom = menuWidth.dp), verticalAlignment = Alignment.CenterVertically) {
                NavBarKt.NavBarRow(viewModel, showExport, false, false, currentComposer, 0, 0)
            }
        }
        return Unit
    }
}

/** NavBarOverlay's content: the compact row above the bottom inset [menuWidth] (dp), hidden under a modal. */
class NavBarOverlayContent(private val menuWidth: Float, private val viewModel: NavBarViewModel, private val showExport: Boolean,
                           private val modalVisible: Boolean) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeWith(composer as Composer, -411951784) {
            if (!modalVisible) {
                Row(Modifier.fillMaxWidth().padding(bottom = menuWidth.dp), verticalAlignment = Alignment.CenterVertically) {
                    NavBarKt.NavBarRow(viewModel, showExport, false, true, currentComposer, 0, 8)
                }
            }
        }
        return Unit
    }
}

/** NavBarSidePanel's content: the compact row with its progress, unless a modal shows. */
class SidePanelContent(private val modalVisible: Boolean, private val isLoading: State<*>, private val viewModel: NavBarViewModel,
                       private val showExport: Boolean) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeWith(composer as Composer, 672315676) {
            if (!modalVisible) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    NavBarKt.NavBarRow(viewModel, showExport, isLoading.value == true, true, currentComposer, 0, 0)
                }
            }
        }
        return Unit
    }
}

/** The undo (kind 0) or redo (kind 1) button, [buttonSize] dp with [spacing] inside, enabled while the state allows it. */
class HistoryButtonContent(private val spacing: Float, private val buttonSize: Float, private val viewModel: NavBarViewModel,
                           private val iconSize: Float, private val uiState: State<*>, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val state = uiState.value as NavBarUiState
        val icon = if (kind == 0) NavIcon.UNDO else NavIcon.REDO
        composeWith(composer as Composer, -194761481 + kind) {
            IconButton(
                onClick = { if (kind == 0) viewModel.onUndoClick() else viewModel.onRedoClick() },
                modifier = Modifier.size(buttonSize.dp),
                enabled = if (kind == 0) state.canUndo else state.canRedo,
            ) {
                Icon(painterResource(icon.iconRes), stringResource(icon.labelRes),
                    Modifier.padding(spacing.dp).let { if (iconSize.isNaN()) it else it.size(iconSize.dp) }, tint = Color.Unspecified)
            }
        }
        return Unit
    }
}

/** The image action of the show-original button: it is held, the original shows ([show]), or let go, the edit shows. */
data class ShowOriginalAction(@JvmField val show: Boolean) : ImageActionsType

/**
 * The editor's nav bar over its edit history ([history]): NavBarEffect hands the bar's Undo and Redo
 * clicks to the history's actions (PresetActionCoroutine's undo, its default kind, and redo, 3), its Back to what the
 * editor's Back does ([editor]'s onBackToCatalog, ActionDispatcher3 kind 13), its More menu offers copying
 * and pasting the edits, saving them as a preset and reverting the photo, and the bar's buttons follow what is left to undo or redo.
 */
object NavBarHistory {
    @JvmStatic
    fun effect(viewModel: NavBarViewModel, history: EditorViewModel2, editor: EditorViewModel, composer: Composer) {
        composeWith(composer, 1405650715) {
            val host = remember(history, editor) {
                NavBarHost { click ->
                    if (click == NavBarClick.UNDO || click == NavBarClick.REDO) {
                        history.viewModelScope.launch(block = PresetActionCoroutine(history, if (click == NavBarClick.UNDO) 6 else 3))
                    } else if (click == NavBarClick.CATALOG) {
                        ActionDispatcher3(editor, 13).invoke()
                    }
                }
            }
            NavBarKt.NavBarEffect(host, viewModel, currentComposer, 0)
            LaunchedEffect(viewModel, history) {
                // The More menu: "Copy edits" (BackgroundTask 6, when the photo has edits to copy), "Paste edits"
                // (EditorCoroutineTask 3, a step of the history), then the history's "Save as preset" and
                // "Revert to original" (PresetActionCoroutine 1, 4).
                viewModel.menuItems.value = listOf(
                    PopupAction(R.drawable.tool_icon, R.string.copy_edits, true) { CommonUtils2.launchCoroutineWithDefaults(history.viewModelScope, BackgroundTask(history, true, null, 6)) },
                    PopupAction(R.drawable.tool_icon, R.string.paste_edits, true) { CommonUtils2.launchCoroutineWithDefaults(history.viewModelScope, EditorCoroutineTask(false, null, null, history, null, 3)) },
                ) + listOf(R.string.save_as_preset to 1, R.string.revert_to_original to 4).map { (label, action) ->
                    PopupAction(R.drawable.tool_icon, label, true) { history.viewModelScope.launch(block = PresetActionCoroutine(history, action)) }
                }
                history.editor.state.collect { steps ->
                    viewModel.uiState.state.update { (steps as PresetState).let { s -> it.copy(canUndo = s.canUndo, canRedo = s.canRedo) } }
                }
            }
        }
    }
}
