@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.magnifier
import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.calculateSelectionMagnifierCenterAndroid
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MovableContent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.ViewModelStoreProvider
import androidx.lifecycle.viewmodel.navigation3.ViewModelStoreNavEntryDecorator
import androidx.navigation3.runtime.NavEntry
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore

// Names ComposeLambda5's cases use: most of its cases are lambdas of the libraries the program
// uses (Navigation3's entry decorators, the legacy text field, kotlinx.coroutines' mutex and
// semaphore), so most names join the library's own classes.

// kotlinx.coroutines' mutex and semaphore (case 5: a waiter's cancellation unlocks the mutex;
// case 11: a permit is given back).

/** kotlinx.coroutines' mutex. */
typealias y26 = Mutex

/** A waiter for the mutex (its cancellable continuation). */
typealias LockWaiter = CancellableContinuation<*>

/** Unlocks the mutex for [owner] (null: whoever holds it). */
fun Mutex.d(owner: Any?) = unlock(owner)

/** kotlinx.coroutines' semaphore: a holder of permits. */
typealias PermitHolder = Semaphore

// Navigation3's entries and decorators (cases 0, 9, 10, 13 and the default case).

/** A Navigation3 back-stack entry. */
typealias NavigationEntry = NavEntry<*>

/** Compose's saveable-state holder, which keeps each entry's saved state under its content key. */
typealias EntryStateHolder = SaveableStateHolder

/** Composes [content] with the saved state kept under [key] (SaveableStateProvider). */
fun SaveableStateHolder.provideState(key: Any, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) =
    EntryDecoratorCalls.saveableStateProvider(this, key, content, composer, changed)

/** A snapshot-state map (the movable-content decorator keeps one movable content per content key in it). */
typealias SetStore = SnapshotStateMap<Any?, Any?>

/** Compose's movable content (the runtime's multi-value map keys its moves by it). */
typealias MultiKey = MovableContent<Any?>

/**
 * A movable content whose parameter is the composable content to show: `movableContentOf { content
 * -> content() }`, as the movable-content decorator makes one for each entry.
 */
fun MultiKey(): MultiKey = MovableContent(MovableParameterContent() as @androidx.compose.runtime.Composable (Any?) -> Unit)

/** Shows the movable content's parameter, a composable block. */
class MovableParameterContent : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(content: Any?, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x3) != 2 || (changed and 0xe) == 0, changed and 1)) {
            (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}

/**
 * The compositions locals the entry decorators read: the content keys that the current scene
 * leaves out (the movable-content decorator shows nothing for them).
 */
object LocalSets {
    @JvmField
    val localKeySet: ProvidableCompositionLocal<Set<Any?>> = compositionLocalOf { emptySet() }
}

/**
 * An entry's predicate over the visible entries ([kind] 18): whether an entry is [entry], by
 * content key.
 */
class SingleArgLambda(@JvmField val entry: Any?, @JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = when (kind) {
        18 -> (item as NavEntry<*>).contentKey == (entry as NavEntry<*>).contentKey
        else -> throw IllegalArgumentException("No predicate of kind $kind")
    }
}

/**
 * An entry's content as its decorators pass it on ([kind] 0: the lifecycle decorator, 1: the
 * saved-state decorator, 2: the movable-content decorator, 3: the view-model decorator): each
 * composes the entry's own content.
 */
class EntryContentLambda(@JvmField val entry: NavEntry<*>, @JvmField val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            EntryDecoratorCalls.entryContent(entry, composer)
        } else {
            composer.skipToGroupEnd()
        }
    }
}

/**
 * A lifecycle owner that follows its parent's lifecycle up to [maxLifecycle], remembered in the
 * composition (lifecycle's rememberLifecycleOwner, lowered: changed and defaults are its masks).
 */
fun rememberLifecycleOwner(
    maxLifecycle: Lifecycle.State,
    parent: LifecycleOwner?,
    composer: Composer,
    changed: Int,
    defaults: Int,
): LifecycleOwner = EntryDecoratorCalls.rememberLifecycleOwner(maxLifecycle, parent, composer, changed, defaults)

/** A value a composition local is given (CompositionLocalProvider's argument). */
typealias ProvidedItem = ProvidedValue<*>

/** The view-model store owner of one back-stack entry: the store kept for its content key. */
class EntryStoreOwner(private val store: ViewModelStore) : ViewModelStoreOwner {
    override val viewModelStore: ViewModelStore get() = store
}

/**
 * The entries' own view-model stores, kept in the parent store (in a view model, so they go when
 * the parent store is cleared), one for each content key.
 */
class ChildStores : ViewModel() {
    /** The stores by content key. */
    @JvmField val stores: MutableMap<Any?, ViewModelStore> = LinkedHashMap()

    override fun onCleared() {
        for (store in stores.values) {
            store.clear()
        }
        stores.clear()
    }
}

/** The entries' view-model stores kept in a parent store. */
object ViewModelStores {
    private val factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ChildStores() as T
    }

    /** The child stores that [store] keeps (made on first use). */
    @JvmStatic
    fun childStoresOf(store: ViewModelStore): ChildStores =
        ViewModelProvider.create(store, factory)[ChildStores::class]
}

/** Owners of view-model stores, remembered in a composition. */
object StoreOwners {
    /** An owner of [store], remembered while the store stays the same. */
    @JvmStatic
    fun rememberOwner(store: ViewModelStore, composer: Composer): EntryStoreOwner {
        val changed = composer.changed(store)
        var owner = composer.rememberedValue()
        if (changed || owner === Composer.Empty) {
            owner = EntryStoreOwner(store)
            composer.updateRememberedValue(owner)
        }
        return owner as EntryStoreOwner
    }
}

/** The composition locals of the entries' view-model store owners. */
object StoreOwnerLocals {
    /** The owner of the parent entry's view models (none where an entry has no parent). */
    @JvmField
    val parentOwner: ProvidableCompositionLocal<ViewModelStoreOwner?> = compositionLocalOf { null }
}

/**
 * The view-model decorator's content (lifecycle's ViewModelStoreNavEntryDecorator): the entry is
 * composed with the view-model store owner that [provider] keeps for its content key.
 */
object ViewModelStoreEntryContent {
    @JvmStatic
    fun c(provider: ViewModelStoreProvider, entry: NavEntry<*>, composer: Composer, changed: Int): Unit =
        (ViewModelStoreNavEntryDecorator<Any>(provider).decorate as Function3<NavEntry<*>, Composer, Int, Unit>)
            .invoke(entry, composer, changed)
}

// The legacy text field (case 1: the semantics' set-selection action; case 20: the selection
// magnifier).

/** The legacy text field's selection manager. */
internal typealias ButtonState = TextFieldSelectionManager

/** The states of the text field's selection handles. */
internal typealias SelectionHandleMode = HandleState

/** Enters selection mode ([showFloatingToolbar]: with the floating toolbar). */
internal fun TextFieldSelectionManager.enterSelection(showFloatingToolbar: Boolean) = enterSelectionMode(showFloatingToolbar)

/** Shows or hides the selection toolbar. */
internal fun TextFieldSelectionManager.showToolbar(show: Boolean) {
    if (show) showSelectionToolbar() else hideSelectionToolbar()
}

/** Sets the handles' state; with none shown the field leaves selection mode. */
internal fun TextFieldSelectionManager.setHandleMode(mode: SelectionHandleMode) {
    if (mode == HandleState.None) exitSelectionMode()
}

/** The text of a text field value. */
val TextFieldValue.annotatedText: AnnotatedString get() = annotatedString

/** The range's packed form (start in the high 32 bits, end in the low ones) shifted right by [bitCount]. */
infix fun TextRange.shr(bitCount: Int): Long = ((start.toLong() shl 32) or (end.toLong() and 0xffffffffL)) shr bitCount

/** The range's packed form (start in the high 32 bits, end in the low ones) masked with [mask]. */
infix fun TextRange.and(mask: Long): Long = ((start.toLong() shl 32) or (end.toLong() and 0xffffffffL)) and mask

/** A text field value of [text] with the packed [selection] range and the [composition] range. */
fun EditableTextValue(text: AnnotatedString, selection: Long, composition: TextRange?): TextFieldValue =
    TextFieldValue(text, TextRange((selection shr 32).toInt(), selection.toInt()), composition)

/** Maps an offset of the shown (transformed) text back to the original text. */
fun OffsetMapping.toOriginal(offset: Int): Int = transformedToOriginal(offset)

/**
 * The node of the legacy text field's semantics modifier: what the field is (its text, value,
 * state, flags, offset mapping, selection manager, IME options, focus requester).
 */
class TextFieldSemanticsNode : Modifier.Node() {
    lateinit var transformedText: TransformedText
    lateinit var value: TextFieldValue
    internal lateinit var state: LegacyTextFieldState
    var enabled: Boolean = false
    var isPassword: Boolean = false
    lateinit var offsetMapping: OffsetMapping
    internal lateinit var manager: TextFieldSelectionManager
    lateinit var imeOptions: ImeOptions
    var focusRequester: Any? = null

    /** The field's value (what the semantics actions read). */
    val textValue: TextFieldValue get() = value

    /** The field's selection manager. */
    internal val selectionManager: TextFieldSelectionManager get() = manager
}

/** The magnifier's centre for [manager] ([kind] 0), inside the magnifier of the [size] state. */
internal class SelectionLambda(
    @JvmField val kind: Int,
    @JvmField val manager: TextFieldSelectionManager,
    @JvmField val size: MutableState<Any?>,
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> Offset(calculateSelectionMagnifierCenterAndroid(manager, (size.value as IntSize)).packedValue)
        else -> throw IllegalArgumentException("No selection value of kind $kind")
    }
}

/** Writes the magnifier's size ([kind] 2), in pixels of [density], into [size]. */
class DensityLambda(
    @JvmField val density: Density,
    @JvmField val size: MutableState<Any?>,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(dpSize: Any?): Any? {
        when (kind) {
            2 -> {
                val dp = dpSize as DpSize
                size.value = with(density) { IntSize(dp.width.roundToPx(), dp.height.roundToPx()) }
            }
            else -> throw IllegalArgumentException("No size action of kind $kind")
        }
        return Unit
    }
}

/** The magnifier modifier: centred where [position] says, its size told to [onSize]. */
fun PositionTracker(position: Function0<Any?>, onSize: Function1<Any?, Any?>): Modifier =
    Modifier.magnifier(
        sourceCenter = { position() as Offset },
        onSizeChanged = { size -> onSize(size) },
    )

/** A packed size (IntSize). */
fun SizeValue(packed: Long): IntSize = IntSize(packed)

/** Snapshot states. */
object States {
    /** A mutable snapshot state holding [value]. */
    @JvmStatic
    fun mutableOf(value: Any?): MutableState<Any?> = mutableStateOf(value)
}

/** The composition locals of the UI (density, layout direction). */
object UiLocals {
    @JvmField
    val density: ProvidableCompositionLocal<Density> = LocalDensity

    @JvmField
    val DENSITY: ProvidableCompositionLocal<Density> = LocalDensity

    @JvmField
    val layoutDirection = LocalLayoutDirection
}

// The screens' own pieces.

/** The modifier chain's start (the empty Modifier). */
object RootModifier {
    @JvmField
    val INSTANCE: Modifier = Modifier
}

/**
 * Semantics blocks ([kind] 25: the title of a sheet or card is a heading; 1: a tappable canvas is
 * described by [text] and its click action runs [action]).
 */
class SemanticsLambda(@JvmField val kind: Int) : Function1<Any?, Unit> {
    private var text: String? = null
    private var action: Function0<*>? = null

    constructor(text: String, action: Function0<*>, kind: Int) : this(kind) {
        this.text = text
        this.action = action
    }

    constructor(kind: Int, action: Function0<*>) : this(kind) {
        this.action = action
    }

    override fun invoke(receiver: Any?) {
        when (kind) {
            25 -> (receiver as SemanticsPropertyReceiver).heading()
            1 -> {
                (receiver as SemanticsPropertyReceiver).contentDescription = text!!
                receiver.onClick {
                    action!!.invoke()
                    true
                }
            }
            // 26, 27: PanelDefaults' progress indicators tell their progress (action's value, held to 0..1).
            26, 27 -> (receiver as SemanticsPropertyReceiver).progressBarRangeInfo =
                ProgressBarRangeInfo(progressOf(action as () -> Any?), 0f..1f)
            else -> throw IllegalArgumentException("No semantics of kind $kind")
        }
    }
}

/** The context actions (4: copy the web editor's link; 5: share it). */
typealias ContextActionLambda = ContextTask

/** The erase viewer's transform gesture (centroid, pan, zoom change), as the gesture detector reports it. */
fun ShowOriginalViewModel.drawSegment(centroid: Long, pan: Long, zoomChange: Float) =
    onTransformGesture(centroid, pan, zoomChange)

/** A tool's panel (its content). */
val ToolState.panel: ToolContent get() = content

/** The background of a tool's panel card: the theme's card colour. */
val ThemeColors.panelBackground: Long
    get() = card

/** A tooltip's scope (material3's TooltipScope), where a tip bubble is shown. */
typealias TipAnchorScope = TooltipScope

/** A text ([kind] 3: the tip's text, in the tip's style). */
class TextLambda(@JvmField val text: String, @JvmField val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            when (kind) {
                3 -> TextComposables.showText(
                    text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )
                else -> throw IllegalArgumentException("No text of kind $kind")
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}

/** Measures [this] with the packed [constraints]. */
fun androidx.compose.ui.layout.Measurable.measureWith(constraints: Long): Placeable =
    measure(androidx.compose.ui.unit.Constraints(constraints))

/** Layouts of a measure scope. */
object MeasureLayouts {
    /** A layout of [width] by [height] placed by [placement]. */
    @JvmStatic
    fun layoutWith(scope: MeasureScope, width: Int, height: Int, placement: Function1<Placeable.PlacementScope, Unit>): MeasureResult =
        scope.layout(width, height) { placement(this) }
}

/** [modifier] scrolled vertically by [state]; [mask] leaves the other settings at their defaults. */
fun ScrollModifiers.scrollVertically(modifier: Modifier, state: androidx.compose.foundation.ScrollState, reverse: Boolean, mask: Int): Modifier =
    modifier.verticalScroll(state, reverseScrolling = if (mask and 8 != 0) false else reverse)

/** A scroll state remembered in the composition of [composer] (rememberScrollState). */
fun ScrollModifiers.rememberScrollPosition(composer: Composer): androidx.compose.foundation.ScrollState =
    ComposeLambda5Calls.scrollPosition(composer)

/** [modifier] padded by [start], [top], [end] and [bottom] dp; [mask] as PaddingModifiers.padding takes it. */
fun PaddingModifiers.paddingWith(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
    padding(modifier, start, top, end, bottom, mask)

/** Scaling that fills the bounds it is given. */
val ContentScales.fill: androidx.compose.ui.layout.ContentScale
    get() = androidx.compose.ui.layout.ContentScale.FillBounds

/** Modifiers of shape: aspect ratio and clipping. */
object ShapeModifiers {
    /** [modifier] sized to [ratio] (width / height). */
    @JvmStatic
    fun withAspectRatio(ratio: Float, modifier: Modifier, matchHeightConstraintsFirst: Boolean): Modifier =
        modifier.aspectRatio(ratio, matchHeightConstraintsFirst)

    /** [modifier] clipped to [shape]. */
    @JvmStatic
    fun clipTo(modifier: Modifier, shape: androidx.compose.ui.graphics.Shape): Modifier =
        modifier.clip(shape)
}

/** A page of the onboarding quiz, as the quiz page shows it. */
typealias QuizModel = QuizBase

/** The editor's tool panel state: whether the panel is open. */
fun EditorViewModel.panelState(): kotlinx.coroutines.flow.StateFlow<Boolean> = panelOpenFlow

/** The editor's actions ([kind] 7: open or close the tool panel). */
class EditorActionLambda(@JvmField val editor: EditorViewModel, @JvmField val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            7 -> editor.setPanelOpen(value as Boolean)
            else -> throw IllegalArgumentException("No editor action of kind $kind")
        }
    }
}

/** The scope a popup's content is shown in. */
interface PopupScope

/** A popup's content, shown in the popup's scope. */
interface PopupBody {
    /** Shows the content in [scope] (lowered: [changed] carries the scope's bits). */
    fun Content(scope: PopupScope, composer: Composer, changed: Int)
}

/**
 * Composable blocks over two values ([kind] 5: a popup's body shown in its scope, inside the popup
 * card), and callbacks over two (23: the gallery grid's new selection handed to [first], felt
 * through [second], the haptic feedback).
 */
class PairLambda(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) :
    Function3<Any?, Composer, Int, Unit>, Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            23 -> {
                (second as CallbackContext).perform(HapticType.LIGHT)
                @Suppress("UNCHECKED_CAST")
                (first as (Any?) -> Any?).invoke(value)
            }
            else -> throw IllegalArgumentException("No callback of kind $kind")
        }
    }

    override fun invoke(receiver: Any?, composer: Composer, changed: Int) {
        when (kind) {
            5 -> if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                (second as PopupBody).Content(first as PopupScope, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            else -> throw IllegalArgumentException("No block of kind $kind")
        }
    }
}
