package unnamed

import android.content.Context
import android.os.SystemClock
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.height
import androidx.compose.ui.draw.scale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.positionChangeIgnoreConsumed
import kotlinx.serialization.descriptors.buildClassSerialDescriptor

// Plain forms of the names that the first commit's island files (files on no job's path) wait for
// and that no file shows: each written from its callers alone (a constant gets a plain value, a
// holder keeps what it is given, a suspend body whose work nothing shows completes at once).

/** ColorSlots' palette: plain colours (light on dark). */
object jk6 {
    private val white = Color.White.value.toLong()
    private val darkGray = Color.DarkGray.value.toLong()
    private val gray = Color.Gray.value.toLong()
    private val black = Color.Black.value.toLong()

    @JvmField val j = white; @JvmField val t = white; @JvmField val x = white; @JvmField val N = white; @JvmField val I = white
    @JvmField val k = darkGray; @JvmField val B = darkGray; @JvmField val e = darkGray; @JvmField val F = darkGray
    @JvmField val D = gray; @JvmField val H = gray; @JvmField val J = gray
    @JvmField val n = black; @JvmField val c = black; @JvmField val L = black
    @JvmField val C = Color.Transparent.value.toLong()
    @JvmField val l = Color.Blue.value.toLong()
    @JvmField val z = Color.White.copy(alpha = 0.5f).value.toLong()
}

/** LazyDefaults' initializer: nothing shows its value. */
object ol {
    @JvmField val c: () -> Any? = { null }
}

/** LayoutPair's halves. */
class ina
class fwb

/** SerializerAccess' generated serializer: of a class with no fields. */
object fr4 {
    private val descriptor = buildClassSerialDescriptor("unnamed.fr4")

    @JvmField
    val a: ft4<Any?> = object : ft4<Any?> {
        override fun getDescriptor(): h48 = descriptor

        override fun deserialize(decoder: ey1): Any? = decoder.c(descriptor).a(descriptor)

        override fun serialize(encoder: lo2, value: Any?) {}
    }
}

/** TimedMarker's owner. */
interface lmb {
    fun c(): Any?
}

/** WgTypeSwitchMap's enum: Immediately at ordinal 1. */
enum class wg5 { Deferred, Immediately }

/** SingletonProvider's provider, holder and value. */
interface p39 {
    fun get(): Any?
}

class s39(@JvmField val a: Any?)

class qta

/** LayoutModifierWrapper's node. */
class NodeHost(@JvmField val context: Context)

/** LayoutState2's slots. */
interface StateComponent
class InstanceSlot
class ProviderSlot

/** ModeSwitchTask's arguments, engine, callback and listener. */
class gh2(@JvmField val a: Any?, @JvmField val b: Any?)

interface dr5 {
    fun f(a: Any?, b: Any?, callback: fb5, listener: mq5)
    fun l(a: Any?, b: Any?, callback: fb5, listener: mq5)
    fun i(a: Any?, b: Any?, callback: fb5, listener: mq5)
}

interface fb5
interface mq5

/** CallbackRunner's owner: b(task) makes the callback that a keeps, or null. */
abstract class ho1 {
    @JvmField val a: MutableList<jo1> = ArrayList()

    abstract fun b(task: ij9): jo1?
}

interface ij9
interface jo1

/** FloatSuspendContinuation's suspend body. */
object FloatRunner {
    @JvmStatic
    fun run(owner: Any?, value: Float, block: Any?, continuation: Continuation<Any?>): Any? = Unit
}

/** RenderStepContinuation's owner and suspend body. */
class RenderOwner

object RenderSteps {
    @JvmStatic
    fun render(owner: RenderOwner?, start: Int, end: Int, step: Int, value: Any?, continuation: Continuation<Any?>): Any? = Unit
}

/** SheetStateContinuation's spec and suspend body. */
class SpecValue

object SheetStateFunctions {
    @JvmStatic
    fun update(state: Any?, value: Float, spec: SpecValue?, a: Any?, b: Any?, continuation: Continuation<Any?>): Any? = Unit
}

/** SuspendingFetchState's source: its suspend body t. */
open class oz5 {
    open fun t(continuation: Continuation<Any?>): Any? = Unit
}

/** IconTextRowContent's tint of its icon and text: plain white. */
object IconColors {
    @JvmField val TINT = Color.White.value.toLong()
}

/** LazyValueProvider's value (made with no arguments; nothing shows more of it) and its holder. */
class ProvidedInstance

class InstanceHolder(@JvmField val instance: Any?)

/** ActionDelegate's handler of a media source's events, and the lifecycle owner it passes them to. */
class MediaSource
class EventInfo

interface MediaEventHandler {
    fun onEvent(source: MediaSource, info: EventInfo)
}

interface LifecycleOwner : androidx.lifecycle.LifecycleOwner {
    fun dispatch(payload: Any?, source: MediaSource, info: EventInfo)
}

/** AnimatedToggleState's velocity samples (how many it keeps), animator, clock and pivot. */
class VelocityBuffer(@JvmField val size: Int)

class ToggleAnimator

object ClockSupport {
    @JvmStatic
    fun now(): Long = SystemClock.uptimeMillis()
}

object PivotOrigin {
    /** The centre (Compose's TransformOrigin.Center: 0.5 and 0.5, x's float bits high, y's low). */
    @JvmField val DEFAULT: Long = (0.5f.toRawBits().toLong() shl 32) or (0.5f.toRawBits().toLong() and 0xffffffffL)
}

/** Composable content handed over as a lowered lambda of no scope, called with [composer]. */
@Suppress("UNCHECKED_CAST")
internal fun callContent(content: Any?, composer: Composer) {
    (content as? Function2<Composer, Int, Any?>)?.invoke(composer, 0)
}

/** A label over its content on [modifier]: the plainest form of the labelled controls the island restarts draw. */
internal fun labelled(modifier: Modifier, label: String, content: Any?, composer: Composer) {
    composeWith(composer, 0x15a4d) {
        Column(modifier) {
            Text(label)
            callContent(content, currentComposer)
        }
    }
}

/** Content on [modifier]: the plainest form of the (modifier, content) composables the island restarts call. */
internal fun boxed(modifier: Modifier, content: Any?, composer: Composer) {
    composeWith(composer, 0x15a4e) {
        Box(modifier) { callContent(content, currentComposer) }
    }
}

/** A tap target on [modifier] that calls [onClick] (the plainest form of the island's clickable items). */
internal fun tapTarget(modifier: Modifier, onClick: () -> Unit, alignment: Alignment, composer: Composer) {
    composeWith(composer, 0x15a4f) {
        Box(modifier.clickable(onClick = onClick), contentAlignment = alignment) {}
    }
}

/** ComposeContentLambda4's control style and ComposeWrapperLambda's config: nothing shows more of them. */
class Dimension
class Position
class ContentConfig

/** ContentLambda5's model. */
class ContentModel

/** ComposeAction's two drawings of (modifier, draw scope): nothing shows what they draw, so they keep the modifier's room. */
object FontFamilyLoader {
    @JvmStatic
    fun render(modifier: Modifier, content: androidx.compose.ui.graphics.drawscope.ContentDrawScope?, composer: Composer, changed: Int) =
        composeWith(composer, 0x15a50) { Spacer(modifier) }
}

object ChipRenderer {
    @JvmStatic
    fun render(modifier: Modifier, content: androidx.compose.ui.graphics.drawscope.ContentDrawScope?, composer: Composer, changed: Int) =
        composeWith(composer, 0x15a51) { Spacer(modifier) }
}

/** ComposeLambda6's list item (kind 0): a tap target padded by its padding. */
class ListItemModel
class ContentPadding

object ListItemContent {
    @JvmStatic
    fun content(item: ListItemModel?, selected: Boolean, padding: ContentPadding?, value: Float, onClick: () -> Unit, composer: Composer, changed: Int, mask: Int) =
        tapTarget(Modifier, onClick, Alignment.Center, composer)
}

/** SurfaceContent2's menu: its colours, type and border (a stroke, or none). */
class MenuColors
class MenuTypography
class MenuBorder(@JvmField val stroke: BorderStroke?)

object DropdownMenuKt {
    /** A shown menu that [onDismiss] closes (material3 DropdownMenu); nothing shows its items. */
    @JvmStatic
    fun DropDownMenu(
        modifier: Modifier, colors: MenuColors?, onDismiss: () -> Unit, typography: MenuTypography?, shape: Shape,
        containerColor: Long, elevation: Float, border: MenuBorder?, composer: Composer, changed: Int,
    ) = composeWith(composer, 0x15a52) {
        DropdownMenu(
            true, onDismiss, modifier, shape = shape, containerColor = Color(containerColor.toULong()),
            tonalElevation = elevation.dp, border = border?.stroke,
        ) {}
    }
}

/** ComposeBlock's kind 0 (a text in a colour over its content) and kind 1 (a modal sheet). */
object IslandSheets {
    @JvmStatic
    fun text(text: String, modifier: Modifier, color: Long, content: Any?, composer: Composer) =
        composeWith(composer, 0x15a53) {
            Column(modifier) {
                Text(text, color = Color(color.toULong()))
                callContent(content, currentComposer)
            }
        }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun modalBottomSheet(onDismiss: () -> Unit, containerColor: Long, properties: ModalBottomSheetProperties, content: Any?, composer: Composer) =
        composeWith(composer, 0x15a54) {
            ModalBottomSheet(onDismiss, containerColor = Color(containerColor.toULong()), properties = properties) {
                (content as? Function3<ColumnScope, Composer, Int, Any?>)?.invoke(this, currentComposer, 0)
            }
        }
}

/** ComposeSwitchLambda's kind 2: content on modifier (see boxed). */
object g32 {
    @JvmStatic
    fun d(modifier: Modifier, content: pb1, composer: Composer, changed: Int) = boxed(modifier, content, composer)
}

/** Density conversions that Java cannot call by their mangled names (Compose's Density). */
object DensityCalls {
    /** [px] in dp (Density.toDp). */
    @JvmStatic
    fun toDp(density: androidx.compose.ui.unit.Density, px: Int): Float = with(density) { px.toDp().value }

    /** [dp] in whole px (Density.roundToPx). */
    @JvmStatic
    fun roundToPx(density: androidx.compose.ui.unit.Density, dp: Float): Int = with(density) { dp.dp.roundToPx() }

    /** [dp] in px (Density.toPx). */
    @JvmStatic
    fun toPx(density: androidx.compose.ui.unit.Density, dp: Float): Float = with(density) { dp.dp.toPx() }
}

/** StateUpdater's packed size in dp (width's float bits high, height's low; Compose's DpSize). */
class PackedDpSize(@JvmField val packed: Long) {
    companion object {
        @JvmStatic
        fun width(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

        @JvmStatic
        fun height(packed: Long): Float = Float.fromBits(packed.toInt())
    }
}

/** StateUpdater's element: its source function (kept under a kind), its size callback and its value. */
class FunctionCallback(@JvmField val kind: Int, @JvmField val function: () -> Any?)

class LayoutElement(@JvmField val source: FunctionCallback, @JvmField val onSize: (Any?) -> Any?, @JvmField val value: Any?)

class Key

object ElementKeys {
    @JvmField val defaultKey = Key()
}

/** ProgressIndicatorContent's placement callback: keeps its values; nothing shows what a placement changes. */
class PlacementCallback(
    @JvmField val padding: Float,
    @JvmField val height: Float,
    @JvmField val progress: androidx.compose.runtime.State<*>,
    @JvmField val callback: androidx.compose.runtime.MutableIntState,
    @JvmField val scroll: androidx.compose.runtime.MutableState<*>,
) : (Any?) -> Unit {
    override fun invoke(coordinates: Any?) {}
}

object ModifierTransforms {
    /** [modifier] scaled by [factor] (Modifier.scale). */
    @JvmStatic
    fun applyFactor(modifier: Modifier, factor: Float): Modifier = modifier.then(Modifier.scale(factor))
}

/** ProgressIndicatorContent's bar and divider. */
object IslandBars {
    @JvmStatic
    fun bars(modifier: Modifier, range: Float, value: Float, height: Float, composer: Composer) =
        composeWith(composer, 0x15a55) {
            androidx.compose.foundation.Canvas(modifier.height(height.dp)) {
                val fraction = if (range > 0f) ((value + range) / (2 * range)).coerceIn(0f, 1f) else 0f
                drawRect(Color.White, size = size.copy(width = size.width * fraction))
            }
        }

    @JvmStatic
    fun divider(modifier: Modifier, composer: Composer) =
        composeWith(composer, 0x15a56) { androidx.compose.material3.HorizontalDivider(modifier) }
}

/** ProgressAnimator's handler, scope, target, run policy, step and runner. */
interface ProgressHandler {
    fun handleProgress(id: ProgressScope, progress: Float, continuation: Continuation<Any?>): Any?
}

class ProgressScope
class EffectTarget
class RunPolicy

object PainterAnimator {
    @JvmField val DEFAULT = RunPolicy()
}

/** One progress update of [animator]; nothing shows what it changes, so it completes at once. */
class ProgressStep(
    @JvmField val progress: Float,
    @JvmField val animator: ProgressAnimator,
    @JvmField val id: ProgressScope,
    @JvmField val completion: Continuation<Any?>?,
) : (Continuation<Any?>) -> Any? {
    override fun invoke(continuation: Continuation<Any?>): Any? = Unit
}

object SuspendRunner {
    /** Runs [block] under [policy]; it gives what the block gives. */
    @JvmStatic
    fun run(policy: RunPolicy, block: ProgressStep, continuation: Continuation<Any?>): Any? = block(continuation)
}

/** ComputeRangeLambda's host: its range computer and the layout it measures, and the scroll delta. */
interface RangeHost {
    val rangeComputer: RangeComputer
    val layoutInfo: Any?
}

fun interface RangeComputer {
    fun compute(horizontal: Long, vertical: Long, delta: ScrollDelta, layoutInfo: Any?): Long
}

/** A scroll's [offset] (an Offset's packed value) and whether it runs [reversed]. */
class ScrollDelta(@JvmField val offset: Long, @JvmField val reversed: Boolean)

/** SwitchFunction1's kind 8: the comparison that a press shows (the viewer's shortcut action of that name). */
object ComparisonMode {
    @JvmField val SHOW_ORIGINAL = ShortcutAction.SHOW_ORIGINAL
}

/** SwitchFunction1's kind 4: a node that may carry the target a gesture goes to. */
interface GestureTarget

abstract class GestureNode : Modifier.Node() {
    @JvmField var source: GestureTarget? = null
}

/** SwitchFunction1's kinds 5 to 7: the value each callback is handed. */
class CallbackValue

/** SwitchFunction1's kind 12: a snapshot taken from a source, and the registry of the open snapshots' ids. */
class SnapshotSource

interface StateSnapshot {
    fun getId(): Long
}

class OpenIds(private val ids: Set<Long> = emptySet()) {
    fun plus(id: Long): OpenIds = OpenIds(ids + id)

    fun contains(id: Long): Boolean = id in ids
}

object SnapshotRegistry {
    @JvmField val lock = Any()

    @JvmField var openIds = OpenIds()
}

/** DelayedActionLambda's press scope: its density and the wait for the press's release (as Compose's PressGestureScope). */
interface PressOwner {
    val density: PressDensity

    suspend fun awaitRelease()
}

/** A density's dp-to-px conversion of a plain float (Compose's Density.toPx of a Dp). */
fun interface PressDensity {
    fun toPx(dp: Float): Float
}

/** DelayedActionLambda's kinds 0-2: the press at [position] (a packed offset) held until it is released. */
class PressTracker {
    @JvmField var pressed: Long? = null
}

suspend fun handlePress(owner: PressOwner, tracker: PressTracker, position: Long) {
    tracker.pressed = position
    try {
        owner.awaitRelease()
    } finally {
        tracker.pressed = null
    }
}

/** The square around a circle of [radius] px centred at the packed offset [center]. */
fun circleAround(center: Long, radius: Float): androidx.compose.ui.geometry.Rect =
    androidx.compose.ui.geometry.Rect(androidx.compose.ui.geometry.Offset(Float.fromBits((center ushr 32).toInt()), Float.fromBits(center.toInt())), radius)

/** SliderValueAction's kind 0: a packed offset (x high, y low) as Compose's boxed IntOffset. */
object PackedIntOffset {
    @JvmStatic
    fun box(packed: Long): Any = androidx.compose.ui.unit.IntOffset((packed shr 32).toInt(), packed.toInt())
}

/**
 * SliderValueAction's scroll range: its value, its maximum (a function of no arguments giving a
 * number; given anything else, no maximum) and whether it scrolls reversed.
 */
class AxisScrollRange(@JvmField val value: () -> Float, max: Any?, @JvmField val reverseScrolling: Boolean) {
    @JvmField
    val maxValue: () -> Float = { ((max as? Function0<*>)?.invoke() as? Number)?.toFloat() ?: Float.POSITIVE_INFINITY }
}

/** SliderValueAction's scroll value: the state's clamped offset. */
class PageOffsetProvider(@JvmField val state: PageViewModelState, @JvmField val kind: Int) : () -> Float {
    override fun invoke(): Float = state.clampedOffset.getFloat()
}

/** StateUpdater's kind 3: a packed size in px (width high, height low) as Compose's boxed IntSize (PointerOffset). */
object PointerOffsetBox {
    @JvmStatic
    fun box(packed: Long): Any = androidx.compose.ui.unit.IntSize((packed shr 32).toInt(), packed.toInt())
}

// ThresholdSyncJob's drag loop: its three callbacks, and its waits on the pointer scope made with an
// explicit continuation (the scope's own waits may only be made with it as receiver).
typealias PositionCallback = (PackedOffset) -> Unit
typealias BackOrNext = (PointerChange, PackedOffset) -> Unit
typealias FinishThunk = () -> Unit
typealias PointerEventScope = androidx.compose.ui.input.pointer.AwaitPointerEventScope

/** The next pointer event of [pass], resuming [continuation] with it (or returning it when it is there at once). */
fun PointerEventScope.awaitPointerEvent(pass: PointerPass, continuation: Continuation<Any?>): Any? =
    (suspend { onPointerScope(this) { awaitPointerEvent(pass) } }).startCoroutineUninterceptedOrReturn(continuation)

/** The first down, resuming [continuation] with it (or returning it when it is there at once). */
fun DelayHelper.awaitFirstDown(scope: PointerEventScope, continuation: Continuation<Any?>, mask: Int): Any? =
    (suspend { awaitDown(scope, mask) }).startCoroutineUninterceptedOrReturn(continuation)

object PointerIds {
    @JvmStatic
    fun same(id: androidx.compose.ui.input.pointer.PointerId, other: Long): Boolean = id.value == other
}

object PixelsKt {
    /** The change's move since its last event, packed (all of it when [ignoreConsumed], else none once consumed). */
    @JvmStatic
    fun positionChange(change: PointerChange, ignoreConsumed: Boolean): Long =
        (if (ignoreConsumed) change.positionChangeIgnoreConsumed() else change.positionChange()).packedValue
}

// SwitchingCallback's kinds: a drag dispatched from its source, an index a node accepts, a prefetch of
// items, a layout's size and bounds, and where an item sits in its row.
enum class DragSource { PRIMARY }

interface DragTarget {
    fun dispatch(source: DragSource, delta: Float)
}

interface IndexedNode {
    fun accepts(index: Int): Boolean
}

interface PrefetchScope {
    val count: Int
    fun prefetch(index: Int)
}

interface MutableIntHolder {
    fun setIntValue(value: Int)
}

typealias Coordinates = CoordinateSpace

/** The packed size (width high, height low). */
fun Coordinates.size(): Long = getSize()

object LayoutBounds {
    /** [coordinates]' bounds in its root's space, clipped by the layouts between when [clip] (as Compose's boundsInRoot). */
    @JvmStatic
    fun boundsOf(coordinates: Coordinates, clip: Boolean): androidx.compose.ui.geometry.Rect {
        var root = coordinates
        while (true) root = root.parentCoordinates ?: break
        return root.getBoundsIn(coordinates, clip)
    }
}

/** The packed top-left corner. */
fun androidx.compose.ui.geometry.Rect.topLeft(): Long = topLeft.packedValue

class ItemRow(@JvmField val items: List<Any?>)

object LeadingPosition { val INSTANCE get() = this }
object TrailingPosition { val INSTANCE get() = this }
object InnerPosition { val INSTANCE get() = this }

// MultiCaseFunction2's kinds: an outline drawn turned over the content (as Compose's withTransform),
// a scroll following an animation (as foundation's animateScrollBy), markers placed in a box with
// constraints, a slide placement, and one frame of a float animation.
typealias OutlinePath = androidx.compose.ui.graphics.Path
typealias DrawingHost = androidx.compose.ui.graphics.drawscope.ContentDrawScope
typealias TransformOps = androidx.compose.ui.graphics.drawscope.DrawTransform

/** The content under this scope's own drawing, drawn first. */
fun DrawingHost.prepare() = drawContent()

/** A draw scope's draw context. */
class DrawState(@JvmField val context: androidx.compose.ui.graphics.drawscope.DrawContext) {
    @JvmField val transform: androidx.compose.ui.graphics.drawscope.DrawTransform = context.transform

    /** The context's size, packed. */
    fun getSize(): Long = (context.size.width.toRawBits().toLong() shl 32) or (context.size.height.toRawBits().toLong() and 0xffffffffL)

    fun getCanvas(): androidx.compose.ui.graphics.Canvas = context.canvas
}

val androidx.compose.ui.graphics.drawscope.DrawScope.drawState: DrawState get() = DrawState(drawContext)

/** rotate by [degrees] about [pivot] (a packed offset). */
fun TransformOps.rotate(pivot: Long, degrees: Float) = rotate(degrees, androidx.compose.ui.geometry.Offset(pivot))

/** drawPath of [path] in [color] (a packed Color) at [alpha] with [style]; a set bit of [mask] leaves that argument at its default (2 the colour, black; 4 the alpha, 1). */
@Suppress("UNUSED_PARAMETER")
fun rg2.w(scope: androidx.compose.ui.graphics.drawscope.DrawScope, path: OutlinePath, color: Long, alpha: Float, style: Any?, blendMode: Int, mask: Int) =
    scope.drawPath(path, if (mask and 2 != 0) Color.Black else Color(color.toULong()), if (mask and 4 != 0) 1f else alpha, StrokeStyle.drawStyleOf(style))

typealias ScrollHandler = androidx.compose.foundation.gestures.ScrollScope
typealias ScrollHandlerImpl = androidx.compose.foundation.gestures.ScrollScope
typealias AnimationRun = androidx.compose.animation.core.AnimationScope<*, *>

/** The animation's current value, as a state. */
val AnimationRun.valueState: androidx.compose.runtime.State<Any?> get() = androidx.compose.runtime.derivedStateOf { value }

fun AnimationRun.cancel() = cancelAnimation()

typealias DensityConstraintsImpl = androidx.compose.foundation.layout.BoxWithConstraintsScope

object ConstraintsUtils {
    @JvmStatic
    fun maxWidth(constraints: androidx.compose.ui.unit.Constraints): Int = constraints.maxWidth

    @JvmStatic
    fun maxHeight(constraints: androidx.compose.ui.unit.Constraints): Int = constraints.maxHeight
}

class MarkerDimensions(@JvmField val width: Float, @JvmField val height: Float)
class FixedMarker
class ValueRange(@JvmField val start: Float, @JvmField val end: Float)

class SlideOffset(@JvmField var currentValue: Any?)

class SlideNode {
    @JvmField
    var offsetAnimation: SlideOffset? = null
}

/** A layout's placement scope, with its place call in the static form. */
class PlacementHost(@JvmField val scope: androidx.compose.ui.layout.Placeable.PlacementScope) {
    companion object {
        @JvmStatic
        fun placeAt(host: PlacementHost, item: PlaceableItem, x: Int, y: Int) = with(host.scope) { item.place(x, y) }
    }
}

/** A float animated frame by frame towards [target] along [animation]. */
class FloatFrameAnimation(
    @JvmField val animation: androidx.compose.animation.core.VectorizedAnimationSpec<FloatVector>,
    @JvmField var value: Float,
) {
    @JvmField
    var lastFrameNanos = Long.MIN_VALUE

    @JvmField
    var velocity = FloatVector(0f)

    companion object {
        @JvmField
        val target = FloatVector(0f)
    }
}

fun androidx.compose.animation.core.VectorizedAnimationSpec<FloatVector>.durationNanos(start: FloatVector, end: FloatVector, velocity: FloatVector): Long =
    getDurationNanos(start, end, velocity)

fun androidx.compose.animation.core.VectorizedAnimationSpec<FloatVector>.valueAt(time: Long, start: FloatVector, end: FloatVector, velocity: FloatVector): FloatVector =
    getValueFromNanos(time, start, end, velocity)

fun androidx.compose.animation.core.VectorizedAnimationSpec<FloatVector>.velocityAt(time: Long, start: FloatVector, end: FloatVector, velocity: FloatVector): FloatVector =
    getVelocityFromNanos(time, start, end, velocity)

interface ResolvedTypeface {
    fun packedSize(): Long
}
