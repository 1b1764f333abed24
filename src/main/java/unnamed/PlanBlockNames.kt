package unnamed

import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.galrotra.luminar.R
import java.util.WeakHashMap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The names ComposeBlock2's bodies use that no file declares, in their plainest working form as
 * its lines use them: the plan screen's sections and buttons (kinds 7, 8), the anchored drag
 * (13), the exposure row (10), the badge label (0), the overlay panel (1), the tools column (2),
 * the settings toggles (4), the share menu (5), the rich text box (6), the input sheet (9), the
 * item row (12), the tool info card and the tab content.
 */

// Kind 13: the anchored vertical drag.

/** Keeps [anchors] as [state]'s anchors and tells [onAnchorsChanged] (old anchors, new anchors). */
class AnchorsChangedBlock(
    private val state: PageViewModelState,
    private val anchors: Map<*, *>,
    private val density: Density,
    private val onAnchorsChanged: Function2<*, *, *>,
    continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val old = state.anchorsState.value
        state.anchorsState.value = anchors as Map<PanelVisibility, Float>
        (onAnchorsChanged as Function2<Any?, Any?, Any?>).invoke(old, anchors)
        return Unit
    }
}

/** The anchored panel's semantics: none beyond the node's own. */
class AnchoredSemanticsBlock(private val state: PageViewModelState) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) = Unit
}

/** At a drag's end the panel settles on the anchor nearest its offset. */
class DragStoppedBlock(private val state: PageViewModelState, continuation: Continuation<*>?) :
    Function3<CoroutineScope, Float, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, velocity: Float, continuation: Continuation<Unit>): Any? {
        val offset = state.offset.value ?: return Unit
        val nearest = state.anchorsState.value.minByOrNull { Math.abs(it.value - offset) } ?: return Unit
        PageViewModelState.changeVisibility(state, nearest.key)
        return Unit
    }
}

object DragModifiers {
    /** [modifier] dragged vertically by [state] while [enabled]; [onDragStopped] runs at each drag's end. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun draggable(modifier: Modifier, state: DraggableState, enabled: Boolean, onDragStopped: Function3<*, *, *, *>, mask: Int): Modifier =
        modifier.draggable(state, Orientation.Vertical, enabled, onDragStopped = onDragStopped as suspend CoroutineScope.(Float) -> Unit)
}

// Kind 10: a photo's exposure values.

/** A photo's exposure values; any may be unknown. */
class ExposureInfo(
    @JvmField val iso: Number?,
    @JvmField val focalLength: Number?,
    @JvmField val aperture: Number?,
    @JvmField val exposureTime: Number?,
)

/** The row the exposure values are drawn in. */
interface ExposureScope

object BuiltInApps {
    /** "ISO 100": [prefix] then [value]. */
    @JvmStatic fun prefixed(value: Int, prefix: String): String = prefix + value

    /** "1/125S": [value] between [prefix] and [suffix]. */
    @JvmStatic fun surround(value: Int, prefix: String, suffix: String): String = prefix + value + suffix
}

// Kind 12: a row of items.

/** The row the items are drawn in. */
interface ItemRowScope

/** Draws one item (null past the list's end) of a row. */
interface ItemRenderer {
    fun renderItem(scope: ItemRowScope, item: ItemModel?, composer: Composer, changed: Int)
}

// Kind 0: the badge label.

/** The shape a badge is drawn and shadowed in. */
interface ShadowShape : Shape

/** The box the badge and rich text bodies are drawn in. */
interface ContentBoxScope : BoxScope

/** The badge's sizes, in dp. */
object BadgeDimens {
    @JvmField val minHeight = 24f
    @JvmField val elevation = 4f
    @JvmField val horizontalPadding = 8f
    @JvmField val verticalPadding = 4f
    @JvmField val spacing = 4f
    @JvmField val shadowOffsetY = 1f
    @JvmField val shadowBlur = 2f
}

/** Places a spaced group by [alignment] in the free size. */
class AlignmentAdapter(private val alignment: Alignment.Horizontal, private val mask: Int) : Function2<Int, LayoutDirection, Int> {
    override fun invoke(size: Int, layoutDirection: LayoutDirection): Int = alignment.align(0, size, layoutDirection)
}

// Kinds 1 and 2: the overlay panel and the tools column.

/** What the overlay panel acts on. */
interface OverlayController

/** What the overlay panel shows. */
interface OverlayMode

object OverlayStates {
    @JvmStatic fun isActive(state: MutableState<*>): Boolean = state.value == true
}

/** Turns the overlay's active state over. */
class OverlayAction(private val controller: OverlayController, private val activeState: MutableState<Boolean>, private val kind: Int) :
    Function0<Unit> {
    override fun invoke() {
        activeState.value = !activeState.value
    }
}

object OverlayPanels {
    /** The overlay's switch (on while [active]); a tap toggles it. */
    @JvmStatic
    @Composable
    fun panel(mode: OverlayMode?, active: Boolean, controller: OverlayController, modifier: Modifier, onDismiss: () -> Unit, onToggle: () -> Unit) {
        Switch(checked = active, onCheckedChange = { onToggle() }, modifier = modifier)
    }
}

object ModifierAlignments {
    @JvmField val anchor: Alignment = Alignment.BottomEnd

    @JvmStatic fun align(modifier: Modifier, alignment: Alignment): Modifier = modifier.wrapContentSize(alignment)
}

/** Hands [item] to [onSelect]. */
class ToolClickLambda(private val onSelect: Function1<*, *>, private val item: Any?, private val kind: Int) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onSelect as Function1<Any?, Any?>).invoke(item)
    }
}

object IndexChecks {
    @JvmStatic fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
}

/** Reports a placed layout's coordinates to [onPositioned]. */
class PlacedCallback(private val view: View, private val onPositioned: Function1<*, *>) : Function1<LayoutCoordinates, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(coordinates: LayoutCoordinates) {
        (onPositioned as Function1<Any?, Any?>).invoke(coordinates)
    }
}

// Kind 4: the settings toggles.

/** What the settings toggles switch: [toggle] with the action's kind (7 the first, 8 the second). */
interface SettingsController {
    fun toggle(kind: Int)
}

class SettingsAction(private val controller: SettingsController, private val kind: Int) : Function0<Unit> {
    override fun invoke() = controller.toggle(kind)
}

object SettingsToggles {
    /** Two switches: [first] and [second]. */
    @JvmStatic
    @Composable
    fun toggleRow(first: Boolean, second: Boolean, onFirst: () -> Unit, onSecond: () -> Unit) {
        Row {
            Switch(checked = first, onCheckedChange = { onFirst() })
            Switch(checked = second, onCheckedChange = { onSecond() })
        }
    }
}

// Kind 5: the share menu.

/** What is to be shared. */
interface ShareOptions

enum class MenuOptionType { Share, Export }

/** A menu option: its type. */
class MenuOption(@JvmField val type: MenuOptionType) {
    companion object {
        @JvmField val ALL: List<MenuOption> = MenuOptionType.entries.map { MenuOption(it) }
    }
}

object MenuRows {
    /** The option's row: its type's name; a tap runs [onClick]. */
    @JvmStatic
    @Composable
    fun row(option: MenuOption, selected: Boolean = false, shape: Shape, padding: Float = 0f, onClick: () -> Unit) {
        Text(option.type.name, Modifier.clip(shape).clickable { onClick() })
    }
}

object ShareSection {
    @JvmStatic
    @Composable
    fun content(scope: ColumnScope, options: ShareOptions, target: ShareTarget) {
        Text(stringResource(R.string.share))
    }
}

// Kind 6: the rich text box.

/** A text that can change. */
interface ObservableText {
    fun getValue(): Any?
}

// Kind 9: the input sheet.

/** A sheet's value: [current]. */
class SheetIntValue {
    @JvmField var value = 0

    fun current(): Int = value
}

/** The input sheet: its value, the last text and the last action a user made. */
class InputSheetState {
    @JvmField val valueState = SheetIntValue()
    @JvmField var lastInput: Any? = null
    @JvmField var lastAction = 0
}

/** Keeps the sheet's last input. */
class InputSheetCallback(private val state: InputSheetState, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        state.lastInput = value
    }
}

/** Keeps the sheet's last action. */
class InputSheetAction(private val state: InputSheetState, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        state.lastAction = kind
    }
}

/** A size packed as Compose packs an IntSize (width high, height low bits). */
class IntSizeValue(@JvmField val packed: Long)

object InsetsRegistry {
    @JvmField val holders = WeakHashMap<Any, Any>()
}

/** A window inset's sides. */
class InsetsValue(private val value: Insets) {
    fun insets(): Insets = value
}

/** The window's insets: [ime] the keyboard's. */
class WindowInsetsValues(@JvmField val ime: InsetsValue)

object WindowInsetsAccess {
    @JvmStatic
    fun current(composer: Composer): WindowInsetsValues {
        val view = composer.consume(LocalView)
        val insets = ViewCompat.getRootWindowInsets(view)?.getInsets(WindowInsetsCompat.Type.ime()) ?: Insets.NONE
        return WindowInsetsValues(InsetsValue(insets))
    }
}

object InputSheets {
    /** The sheet: its text field ([onText] hears each change) above the modifier's padding. */
    @JvmStatic
    @Composable
    fun content(
        value: Int, sheetModifier: Modifier, inputModifier: Modifier, text: String, onText: (String) -> Unit,
        onSecond: (Any?) -> Unit, onThird: (Any?) -> Unit, onFirstAction: () -> Unit, onSecondAction: () -> Unit, enabled: Boolean,
    ) {
        Column(sheetModifier) {
            BasicTextField(text, onText, inputModifier, enabled)
        }
    }
}

// The tool info card and the tabs.

object Clips {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}

/** Runs [onAction] with [info] and closes the dialog. */
class ToolInfoAction(
    private val onAction: Function1<*, *>,
    private val info: ToolInfo,
    private val dialogState: MutableState<Boolean>,
    private val kind: Int,
) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onAction as Function1<Any?, Any?>).invoke(info)
        dialogState.value = false
    }
}

/** The three tabs whose content renderTabContent draws. */
enum class TabType { First, Second, Third }

// Kinds 7 and 8: the plan screen's sections.

/** The plan screen's icons. */
object PlanIcons {
    @JvmField val desktop = R.drawable.my_plan_ic_web
    @JvmField val firstPlatform = R.drawable.my_plan_ic_ios
    @JvmField val secondPlatform = R.drawable.my_plan_ic_android
}

/** The plan sheet's state: the plan it shows. */
class PlanScreenState(@JvmField val plan: PlanStatus?)

/** The sheet the plan content is drawn in. */
interface PlanSheetScope

/** Runs [onAction] with the action's [kind]. */
class PlanActionLambda(private val onAction: Function1<*, *>, private val kind: Int) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onAction as Function1<Any?, Any?>).invoke(kind)
    }
}

object PlanSections {
    /** A section's title with its icon, and a check mark while the plan includes it ([active]). */
    @JvmStatic
    @Composable
    fun header(title: String, active: Boolean, icon: Int = PlanIcons.desktop) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            platformIcon(icon)
            featureText(title, true)
            if (active) {
                checkMark()
            }
        }
    }

    @JvmStatic
    @Composable
    fun subtitle(text: String) {
        featureText(text)
    }

    /** The plan's activation (its platforms and end), or its toggle. */
    @JvmStatic
    @Composable
    fun details(plan: PlanStatus) {
        ExpirationInfo(plan, {})
    }

    @JvmStatic
    @Composable
    fun platformRow(modifier: Modifier? = null, icon: Int) {
        platformIcon(icon)
    }
}

object PlanButtons {
    @JvmStatic
    @Composable
    fun primaryButton(text: String, onClick: () -> Unit, modifier: Modifier? = null) {
        ClickableLinkText(text, onClick, modifier ?: Modifier)
    }

    /** The secondary action: leave it for later. */
    @JvmStatic
    @Composable
    fun secondaryAction(onClick: () -> Unit) {
        LinkRow(stringResource(R.string.maybe_later), onClick)
    }

    /** A sheet's plan: its activation or toggle, its action and a close link. */
    @JvmStatic
    @Composable
    fun planContent(plan: PlanStatus?, onAction: () -> Unit, onClose: () -> Unit, modifier: Modifier?) {
        Column(modifier ?: Modifier) {
            if (plan != null) {
                ExpirationInfo(plan, onAction)
            }
            LinkRow(stringResource(R.string.maybe_later), onClose)
        }
    }
}

/** A drawable icon of [size] dp. */
@Composable
fun PlanIcon(res: Int, size: Float) {
    Image(painterResource(res), null, Modifier.size(size.dp))
}

/** The rich text, up to [maxLines] lines. */
@Composable
fun RichTextBody(text: AnnotatedString, maxLines: Int) {
    Text(text, maxLines = maxLines)
}

object ToolStates {
    /** A tool's tint in the tools column: primary text while enabled, else secondary. */
    @JvmStatic
    fun color(tool: ToolState, composer: Composer): Long =
        AppTheme.current(composer).colors.text.let { if (tool.isEnabled) it.primary else it.secondary }
}
