@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.view.View
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuKeys
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSeparator
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.launch
import org.json.JSONObject

/*
 * The names CompositeLambda's cases cast their values to and call, written from those calls or
 * joined to the Compose classes the values are (the text field's selection manager and context
 * menu are Compose foundation's own).
 */

// ---- case 0: the clip around the content ----

/** [value] in pixels at this density. */
fun Density.toPx(value: Dp): Float = value.value * density

// ---- case 3: seeking a transition between two named states ----

/**
 * Puts a transition between two named states at a point of its way, as a gesture's progress
 * drives it (case 3 maps a -1 to 1 swipe onto 0 to 1).
 */
class TransitionSeeker(@JvmField val transition: Transition<String>) {
    /** Puts the transition at [fraction] (0 to 1) of its run from the first state to the second. */
    fun seek(states: Pair<String, String>, fraction: Float) {
        val playTime = (transition.totalDurationNanos * fraction.coerceIn(0f, 1f)).toLong()
        transition.setPlaytimeAfterInitialAndTargetStateEstablished(states.first, states.second, playTime)
    }

    companion object {
        /** [seek] in the form with a defaults mask (its trailing arguments left at their defaults). */
        @JvmStatic
        fun seekDefault(seeker: TransitionSeeker, states: Pair<String, String>, fraction: Float, defaults: Int) =
            seeker.seek(states, fraction)
    }
}

// ---- case 6: a lazy list of items ----

/** The scope a lazy list's items are added in. */
typealias LazyItemsBuilder = LazyListScope

/**
 * Adds [count] items whose content is the composable lambda [itemContent] (called with the item
 * scope and the index), as the lowered item builders pass it.
 */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: ComposableLambda) =
    items(count, key, contentType, itemContent as @Composable LazyItemScope.(Int) -> Unit)

/**
 * The content type of a lazy list's item at an index ([kind] 6: the items' default, none, so
 * every item may reuse every other's composition).
 */
class ListKeyLambda(@JvmField val list: List<*>, @JvmField val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = when (kind) {
        6 -> null
        else -> throw IllegalArgumentException("No item lambda of kind $kind")
    }
}

// ---- case 7: a saveable state holder's entries ----

/** The scope of a disposable effect. */
typealias EffectScope = DisposableEffectScope

/**
 * The saved states of a saveable state holder's entries by key, and the registries of the
 * entries that are showing: an entry's state is saved into [savedStates] when it leaves.
 */
class SavedStateStore(
    @JvmField val savedStates: MutableMap<Any?, Map<String, List<Any?>>> = mutableMapOf(),
) {
    /** The registry of each entry that is showing. */
    @JvmField
    val registries: MutableMap<Any?, Any?> = mutableMapOf()
}

/**
 * What an entry's effect does when the entry leaves ([kind] 2): the entry's registry is dropped
 * and what it saves is kept under the key, for the entry's next showing.
 */
class DisposalLambda(
    @JvmField val store: SavedStateStore,
    @JvmField val key: Any?,
    @JvmField val registry: Any?,
    @JvmField val kind: Int,
) : DisposableEffectResult {
    override fun dispose() {
        if (store.registries.remove(key) === registry) {
            val saved = (registry as? SaveableStateRegistry)?.performSave()
            if (saved != null && saved.isNotEmpty()) {
                store.savedStates[key] = saved
            } else {
                store.savedStates.remove(key)
            }
        }
    }
}

// ---- case 8: selecting text with a mouse ----

/** The text field's selection manager (Compose's). */
internal typealias FieldSelectionManager = TextFieldSelectionManager

/** How a selection is widened (by character, word, paragraph). */
internal typealias SelectionAdjustment = androidx.compose.foundation.text.selection.SelectionAdjustment

/** The text field's value as the key handler keeps it. */
internal fun TextFieldSelectionManager.currentValue(): EditorValue = EditorValue.of(value)

/** Whether the text field can be edited. */
internal fun TextFieldSelectionManager.isEditable(): Boolean = editable

/** The text field's state, which holds its layout. */
internal val TextFieldSelectionManager.layoutState: LegacyTextFieldState?
    get() = state

/** The text field's current layout, null until it is laid out. */
internal fun LegacyTextFieldState.layoutResult(): TextLayoutResultProxy? = layoutResult

/** Whether the clipboard holds something the field can paste. */
internal val TextFieldSelectionManager.hasClipContent: State<Boolean>
    get() = mutableStateOf(canShowPasteMenuItem())

/** The mouse gestures of a text field: a drag moves the selection's end. */
internal class SelectionGestures(@JvmField val manager: TextFieldSelectionManager) {
    /**
     * Moves the selection to [position] (widened by [adjustment]); [isStartOfSelection] starts a
     * new selection there instead. Compose's selection manager does the work.
     */
    fun updateSelection(
        value: EditorValue,
        position: Offset,
        isStartOfSelection: Boolean,
        adjustment: SelectionAdjustment,
    ): Boolean =
        if (isStartOfSelection) {
            manager.mouseSelectionObserver.onStart(position, adjustment, 1)
        } else {
            manager.mouseSelectionObserver.onDrag(position, adjustment)
        }
}

// ---- case 9: adding time to a countdown ----

/** Durations as the timer keeps them: nanoseconds in a Long. */
object Durations {
    @JvmStatic
    fun compare(first: Long, second: Long): Int = first.compareTo(second)

    @JvmStatic
    fun toMillis(duration: Long): Long = duration / 1_000_000L

    @JvmStatic
    fun fromMillis(millis: Long): Long = millis * 1_000_000L
}

/**
 * A countdown: its deadline (epoch milliseconds, null until [startTimer]) sits in an atomic
 * reference so that time can be added from any thread; its scope runs the callbacks.
 */
class CountdownTimer(scope: CoroutineScope) : CoroutineScope by scope {
    @JvmField
    val deadline: AtomicReference<Long?> = AtomicReference(null)

    /** Starts the countdown: the deadline is [duration] from now. */
    fun startTimer(duration: Long) {
        deadline.set(System.currentTimeMillis() + Durations.toMillis(duration))
    }

    /** The time left, 0 before the start and after the deadline. */
    fun remaining(): Long {
        val end = deadline.get() ?: return 0L
        return Durations.fromMillis(maxOf(0L, end - System.currentTimeMillis()))
    }
}

/** The time the countdown is to be given at least. */
class TimeExtension(@JvmField val duration: Long)

/** What owns a countdown (and asks for more time on it). */
interface TimerHost

/** Told, in the timer's scope, after each request for more time. */
fun interface TimerCallback {
    suspend fun resume()
}

/** The block the timer's scope runs after a request for more time ([kind] 1: the callback resumes). */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun TimerResumeBlock(callback: TimerCallback, continuation: Continuation<*>?, kind: Int): Function2<CoroutineScope, Continuation<Unit>, Any?> {
    if (kind != 1) throw IllegalArgumentException("No timer block of kind $kind")
    val block: suspend CoroutineScope.() -> Unit = { callback.resume() }
    return block as Function2<CoroutineScope, Continuation<Unit>, Any?>
}

// ---- case 10: a sheet's horizontal offset ----

/** A sheet being dragged: the live offset of the drag. */
class SheetController {
    @JvmField
    val dragOffset: MutableFloatState = mutableFloatStateOf(0f)
}

/** A float read from state. */
typealias FloatSource = State<Float>

/** A float held in state without boxing. */
typealias FloatCell = FloatState

/** The float value of this state. */
fun FloatState.floatValue(): Float = floatValue

/** The animated value, boxed. */
fun AnimatedFloat.current(): Any? = currentValue()

// ---- case 12: an image drawn in layers ----

/** The draw context of this draw scope, as the lowered code calls it. */
fun DrawScope.drawContext(): DrawContext = drawContext

/** A mode of the layered image view; only the active one refreshes the drawn layers. */
interface ImageMode

/** Where an overlay sits: its offset (packed as Compose packs an Offset) and its scale. */
class LayerTransform(@JvmField val offset: Long, @JvmField val scale: Float)

/** The layers an image view shows: the base image, an overlay and a mask, and how they are placed. */
class LayeredImageState {
    @JvmField val activeMode: MutableState<ImageMode?> = mutableStateOf(null)
    @JvmField val baseBitmap: MutableState<Bitmap?> = mutableStateOf(null)
    @JvmField val overlayBitmap: MutableState<Bitmap?> = mutableStateOf(null)
    @JvmField val maskBitmap: MutableState<Bitmap?> = mutableStateOf(null)
    @JvmField val baseOffset: MutableState<Offset> = mutableStateOf(Offset.Zero)
    @JvmField val baseScale: MutableFloatState = mutableFloatStateOf(1f)
    @JvmField var overlayTransform: LayerTransform = LayerTransform(0L, 1f)
}

/** The layers one mode last drew, kept while another mode is active. */
class ImageLayers {
    @JvmField var base: Bitmap? = null
    @JvmField var overlay: Bitmap? = null
    @JvmField var mask: Bitmap? = null
    @JvmField var baseOffset: Long = 0L
    @JvmField var baseScale: Float = 1f
    @JvmField var overlayTransform: LayerTransform = LayerTransform(0L, 1f)
}

// ---- case 13: closing a spatial panel ----

/** What a panel's host registered it under. */
class PanelHost(@JvmField val registration: Any?)

/** The owner of a panel. */
class PanelOwner(@JvmField val host: PanelHost)

/** A spatial panel's state: its owner and the subscription it holds while shown. */
class SpatialPanelState(@JvmField val owner: PanelOwner) {
    @JvmField var subscription: DisposableHandle? = null
}

/** The scope a panel's close runs in: the panel's state and the context it was shown from. */
class PanelScope(@JvmField val state: SpatialPanelState, @JvmField val context: Context)

/** The panels attached to each root view (the main panel is shown only while there are none). */
object PanelRegistry {
    private val panels = WeakHashMap<View, MutableList<Any?>>()

    /** The root view of the activity behind [context], or null when it has none. */
    @JvmStatic
    fun findRootView(context: Context): View? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current.window?.decorView?.rootView
            current = current.baseContext
        }
        return null
    }

    /** The registrations of the panels attached to [view], or null when none was attached. */
    @JvmStatic
    fun attachedPanels(view: View): MutableList<Any?>? = synchronized(panels) { panels[view] }

    /** Attaches the panel registered as [registration] to [view]. */
    @JvmStatic
    fun attach(view: View, registration: Any?) {
        synchronized(panels) { panels.getOrPut(view) { mutableListOf() }.add(registration) }
    }
}

// ---- case 16: the text field's key commands ----

/**
 * The deletion a key command asks for when nothing is selected ([kind] 16 the character before
 * the cursor, 17 the one after, 18 the word before, 19 the word after, 20 to the line's start,
 * 21 to its end), or null when there is nothing to delete.
 */
class EditCommandLambda(@JvmField val kind: Int) : (EditingContext) -> EditCommand? {
    override fun invoke(editor: EditingContext): EditCommand? {
        val end = rangeEnd(editor.selection)
        return when (kind) {
            16 -> editor.previousCharOffset().takeIf { it >= 0 }?.let { DeleteSurroundingTextCommand(end - it, 0) }
            17 -> editor.nextCharOffset().takeIf { it >= 0 }?.let { DeleteSurroundingTextCommand(0, it - end) }
            18 -> editor.previousWordOffset()?.let { DeleteSurroundingTextCommand(end - it, 0) }
            19 -> editor.nextWordOffset()?.let { DeleteSurroundingTextCommand(0, it - end) }
            20 -> editor.lineStartOffset()?.let { DeleteSurroundingTextCommand(end - it, 0) }
            21 -> editor.lineEndOffset()?.let { DeleteSurroundingTextCommand(0, it - end) }
            else -> throw IllegalArgumentException("No edit command of kind $kind")
        }
    }
}

/** One entry of a linked stack: the entry below it ([next]) and its [value]. */
class StackNode(
    @JvmField val kind: Int,
    @JvmField var next: StackNode?,
    @JvmField val value: Any?,
    @JvmField val flag: Boolean,
)

/**
 * The text field's undo and redo stacks: [record] pushes a value unless it repeats the top one,
 * [storedLength] counts the characters held, and the oldest entries are dropped past
 * [maxStoredCharacters].
 */
class TextUndoHistory(@JvmField val maxStoredCharacters: Int = 100_000) {
    @JvmField var undoStack: StackNode? = null
    @JvmField var redoStack: StackNode? = null
    @JvmField var storedLength: Int = 0

    /** Records [value] as the newest undo entry; any redo entries are dropped. */
    fun record(value: EditorValue) {
        val top = undoStack
        val topValue = top?.value as EditorValue?
        if (value == topValue) return
        if (top != null && topValue != null && value.styledText == topValue.styledText) {
            // Only the selection moved: the top entry takes the new selection.
            undoStack = StackNode(top.kind, top.next, value, top.flag)
            return
        }
        undoStack = StackNode(14, top, value, false)
        redoStack = null
        storedLength += value.styledText.text.length
        if (storedLength > maxStoredCharacters) removeOldest()
    }

    private fun removeOldest() {
        var entry = undoStack ?: return
        if (entry.next == null) return
        while (entry.next?.next != null) entry = entry.next!!
        storedLength -= (entry.next?.value as EditorValue).styledText.text.length
        entry.next = null
    }
}

/** Runs the keyboard's IME action; true when it was handled. */
fun interface ImeActionRunner {
    fun runAction(imeAction: ImeAction): Boolean
}

/** The keyboard options of a text field: how its IME action runs. */
class TextKeyboardOptions(@JvmField val actionRunner: ImeActionRunner)

/** The keyboard configuration of a text field. */
class TextKeyboardConfig(@JvmField val options: TextKeyboardOptions)

/** A text field's input state, as the key handler reads its keyboard configuration. */
class TextFieldInputState(@JvmField val keyboardConfig: TextKeyboardConfig)

// ---- case 17: the text field's context menu ----

/** The context menu being built. */
typealias MenuScope = TextContextMenuBuilderScope

/** An item of the context menu: key, label, icon attribute and click action. */
typealias MenuItem = TextContextMenuItem

/** The scope clipboard actions are launched in. */
typealias ActionScope = CoroutineScope

/** A visual transformation that masks the text (copy and cut are refused for it). */
typealias MaskingTransformation = PasswordVisualTransformation

/** The context menu's separator. */
object MenuDivider {
    @JvmField
    val shared: TextContextMenuComponent = TextContextMenuSeparator
}

/** The keys of the text field's context menu items (Compose's). */
object MenuItemKeys {
    @JvmField val cut: Any = TextContextMenuKeys.CutKey
    @JvmField val copy: Any = TextContextMenuKeys.CopyKey
    @JvmField val paste: Any = TextContextMenuKeys.PasteKey
    @JvmField val selectAll: Any = TextContextMenuKeys.SelectAllKey
    @JvmField val autofill: Any = TextContextMenuKeys.AutofillKey
}

/**
 * A clipboard action of the text field's selection manager, as a suspend block: [kind] 1 cut,
 * 2 copy, 3 paste.
 */
@Suppress("UNUSED_PARAMETER")
internal fun ClipboardActionLambda(
    manager: TextFieldSelectionManager,
    continuation: Continuation<*>?,
    kind: Int,
): suspend CoroutineScope.() -> Unit {
    val action: suspend CoroutineScope.() -> Unit = when (kind) {
        1 -> ({ manager.cut()?.join() })
        2 -> ({ manager.copy(true)?.join() })
        3 -> ({ manager.paste()?.join() })
        else -> throw IllegalArgumentException("No clipboard action of kind $kind")
    }
    return action
}

/** Launches [block] in [scope] at once, without waiting for a dispatch ([kind] 29). */
class ScopedActionLambda(
    @JvmField val kind: Int,
    @JvmField val scope: CoroutineScope,
    @JvmField val block: suspend CoroutineScope.() -> Unit,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            29 -> scope.launch(start = CoroutineStart.UNDISPATCHED, block = block)
            else -> throw IllegalArgumentException("No scoped action of kind $kind")
        }
    }
}

/**
 * A selection action of the text field's selection manager: [kind] 0 tells whether the menu is
 * to close after select all (not while the floating toolbar shows), 1 selects all, 2 asks for
 * autofill.
 */
internal class SelectionActionLambda(@JvmField val manager: TextFieldSelectionManager, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> !manager.textToolbarShown
        1 -> manager.selectAll()
        2 -> manager.autofill()
        else -> throw IllegalArgumentException("No selection action of kind $kind")
    }
}

/**
 * A context menu item's click ([kind] 10): runs [action], then closes the menu unless
 * [closeWhen] says otherwise.
 */
class MenuAction(
    @JvmField val kind: Int,
    @JvmField val action: () -> Any?,
    @JvmField val closeWhen: (() -> Any?)?,
) : (TextContextMenuSession) -> Unit {
    override fun invoke(session: TextContextMenuSession) {
        when (kind) {
            10 -> {
                action()
                if (closeWhen?.invoke() as Boolean? ?: true) session.close()
            }
            else -> throw IllegalArgumentException("No menu action of kind $kind")
        }
    }
}

// ---- case 18: a setting's on/off toggle ----

/** Where a setting is applied once it is switched. */
fun interface ToggleTarget {
    fun setEnabled(enabled: Boolean)
}

/**
 * The toggle's link to what it switches: the [target], once there is one; until then the
 * wanted value waits in [pendingEnabled].
 */
class ToggleController {
    @JvmField var target: ToggleTarget? = null
    @JvmField var pendingEnabled: Boolean? = null
}

/** A settings toggle's state: its controller and whether it is on. */
data class ToggleState(
    @JvmField val controller: ToggleController,
    @JvmField val enabled: Boolean,
) {
    companion object {
        /** A copy with [enabled] (the other values the lowered call passes are left at this state's). */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun copyWith(state: ToggleState, first: Boolean, enabled: Boolean, third: Boolean, fourth: Boolean, defaults: Int): ToggleState =
            state.copy(enabled = enabled)
    }
}

/** A screen model whose toggles report their switching to analytics. */
interface SettingsModel {
    val analytics: AnalyticsReporter
}

/** A setting a toggle switches, reported under its [name]. */
interface SettingKey {
    val name: String
}

/** Analytics events as the toggles report them (AnalyticsReporter.trackEvent with its defaults mask). */
object AnalyticsLogger {
    @JvmStatic
    fun logEvent(
        reporter: AnalyticsReporter,
        event: AnalyticsEventType,
        details: EventDetails?,
        label: String?,
        params: JSONObject?,
        defaults: Int,
    ) = AnalyticsReporter.trackEvent(reporter, event, details, label, params, defaults)

    @JvmStatic
    fun log(
        reporter: AnalyticsReporter,
        event: AnalyticsEventType,
        details: EventDetails?,
        label: String?,
        params: JSONObject?,
        defaults: Int,
    ) = logEvent(reporter, event, details, label, params, defaults)
}
