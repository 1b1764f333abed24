// SwitchCallable's names: plainest working forms written from its callers (app kinds, and library kinds whose bodies the served libraries keep to themselves).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "INVISIBLE_SETTER", "UNCHECKED_CAST")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)

package unnamed

/*
 * Names SwitchCallable's kinds call, joined or in their plainest working form. App kinds: the export sheet's steps
 * (0 to 3: ExportSteps, which the export view models are), the filter amount's reset (4: the filter view model),
 * resolvers (5 to 7), a list scrolled to an item (8), a node attached (14), a holder's update launched (18), an
 * event handed on (28). Library kinds, bodies the served libraries keep to themselves, written here from their
 * callers: okhttp's http2 settings and stream callbacks (15 to 17, on the served okhttp's own members), kotlinx
 * json's names maps (19, 20), Compose's collapsed semantics (21) and lazy item providers (22 to 25), and the XR
 * scene-core lambdas (9, 10, 26, 27: they do nothing and answer Unit, as the scene-core stand-ins do).
 */

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyListBeyondBoundsState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.NodeChain
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.lifecycle.ViewModel
import androidx.xr.runtime.math.Pose
import androidx.xr.scenecore.GltfModelEntity
import androidx.xr.scenecore.runtime.GltfEntity
import androidx.xr.scenecore.runtime.InputEventListener
import androidx.xr.scenecore.runtime.ScenePose
import androidx.xr.scenecore.spatial.core.LoggingEntityImpl
import androidx.xr.scenecore.spatial.rendering.GltfFeatureImpl
import androidx.xr.scenecore.spatial.rendering.impress.ImpressApi
import java.io.IOException
import java.util.concurrent.Executor
import kotlin.coroutines.Continuation
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.JsonNamingStrategy
import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream
import okhttp3.internal.http2.Http2Writer
import okhttp3.internal.http2.Settings

// ---- kinds 0 to 3: the export sheet ----

/** What the export sheet's options are applied to. */
interface ExportController {
    fun applyOption(option: ExportOption)
}

/**
 * An export's steps: prepared (the last target forgotten), a target picked ([ExportTarget.Share] for the share
 * option), started from a context; the target and the context it started from are kept.
 */
open class ExportSteps : ViewModel(), ExportController {
    var target: ExportTarget? = null
        private set
    var startedFrom: Context? = null
        private set

    fun prepareExport() {
        target = null
        startedFrom = null
    }

    fun selectTarget(target: ExportTarget) {
        this.target = target
    }

    fun startExport(context: Context) {
        startedFrom = context
    }

    override fun applyOption(option: ExportOption) {
        if (option.type == ExportType.Share) selectTarget(ExportTarget.Share)
    }
}

/** The batch export's view model. */
class BatchExportViewModel : ExportSteps()

/** The target a selection picked: its format. */
val ExportSelection.target: ExportFormat? get() = format

// ---- kind 4: the filter amount ----

typealias FilterAmountViewModel = FilterViewModel

/** The filter's amount reset ([kind] 0): back to the scale it starts at. */
class FilterAmountResetLambda(@JvmField val viewModel: FilterAmountViewModel, completion: Continuation<*>?, @JvmField val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (kind != 0) throw IllegalStateException("No filter amount lambda of kind $kind")
        viewModel.setScale(viewModel.scale)
        return Unit
    }
}

// ---- kinds 5 to 8, 14, 18, 28 ----

enum class ResolveMode { standard }

/** A value resolved in a mode. */
fun interface ResolvableLayer {
    fun resolve(mode: ResolveMode): Any?
}

typealias ResolvableValue = ResolvableLayer

/** What resolves itself. */
fun interface ResolvableOwner {
    fun resolveSelf(): Any?
}

object ValueResolver {
    @JvmStatic
    fun resolve(value: ResolvableLayer, mode: ResolveMode): Any? = value.resolve(mode)
}

/** A list scrolled to an item. */
fun interface ScrollController {
    fun scrollTo(index: Int, offset: Int, anchor: Any?, animated: Boolean)
}

/** Where a list is scrolled to: an item, an offset into it, and what it is anchored to. */
class ItemScrollTarget(@JvmField val index: Int, @JvmField val offset: Int, @JvmField val anchor: Any?)

/** What a node is attached to. */
fun interface NodeAttacher {
    fun attach(node: UiNode)
}

/** A state holder whose update runs in a coroutine. */
fun interface AppStateHolder {
    suspend fun update()
}

/** A holder's update ([kind] 24), as a lowered suspend lambda. */
class CoroutineTaskLambda(@JvmField val kind: Int, completion: Continuation<*>?, @JvmField val holder: AppStateHolder) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (kind != 24) throw IllegalStateException("No coroutine task of kind $kind")
        return CoroutineBuilders.callSuspend(continuation as Continuation<Any?>) { holder.update() }
    }
}

/** An event as it is handed on. */
class EventWrapper(@JvmField val event: EventData)

// ---- kinds 9, 10, 26, 27: XR scene-core lambdas (do nothing, answer Unit) ----

object GltfFeatureLambdas {
    @JvmStatic
    internal fun a(impress: ImpressApi, feature: GltfFeatureImpl): Any = Unit
}

fun GltfModelEntity.Companion.b(entity: GltfEntity, model: GltfModelEntity): Any = Unit

fun LoggingEntityImpl.Companion.d(listener: InputEventListener, executor: Executor): Any = Unit

fun LoggingEntityImpl.Companion.j(pose: Pose, scenePose: ScenePose): Any = Unit

// ---- kinds 15 to 17: okhttp's http2 connection, on its own members ----

val Http2Connection.a: Http2Connection.Listener get() = listener
val Http2Connection.b: Map<Int, Http2Stream> get() = streams
val Http2Connection.c: String get() = connectionName
val Http2Connection.U: Http2Writer get() = writer
var Http2Connection.P: Settings
    get() = peerSettings
    set(value) { peerSettings = value }

/** The queue the settings listener runs on. */
val Http2Connection.v: TaskQueue
    get() = Http2Connection::class.java.getDeclaredField("settingsListenerQueue").also { it.isAccessible = true }.get(this) as TaskQueue

fun Http2Connection.c(connectionCode: ErrorCode, streamCode: ErrorCode, cause: IOException?) = close(connectionCode, streamCode, cause)

val Http2Connection.ReaderRunnable.`this$0`: Http2Connection
    get() = javaClass.getDeclaredField("this\$0").also { it.isAccessible = true }.get(this) as Http2Connection

fun Http2Connection.Listener.a(connection: Http2Connection, settings: Settings) = onSettings(connection, settings)
fun Http2Connection.Listener.b(stream: Http2Stream) = onStream(stream)

fun Http2Writer.c(settings: Settings) = applyAndAckSettings(settings)

var Http2Stream.e: Long
    get() = writeBytesMaximum
    set(value) { writeBytesMaximum = value }

fun Http2Stream.e(code: ErrorCode, cause: IOException?) = close(code, cause)

/** The ids set, a bit each. */
val Settings.a: Int get() = (0 until 10).fold(0) { mask, id -> if (isSet(id)) mask or (1 shl id) else mask }

/** The value of each id. */
val Settings.b: IntArray get() = IntArray(10) { if (isSet(it)) get(it) else 0 }

fun Settings.a(): Int = initialWindowSize
fun Settings.b(id: Int, value: Int): Settings = set(id, value)

/** A task run on a queue (the settings listener's). */
object Http2Tasks {
    @JvmStatic
    fun b(queue: TaskQueue, name: String, block: () -> Any?, mask: Int) = queue.execute(name) { block() }
}

// ---- kinds 19, 20: kotlinx json's names maps ----

typealias JsonFormat = Json
typealias AlternativeNames = JsonNames
typealias NamingStrategy = JsonNamingStrategy

val Json.config get() = configuration

fun SerialDescriptor.annotationsAt(index: Int): List<Annotation> = getElementAnnotations(index)
fun SerialDescriptor.elementNameAt(index: Int): String = getElementName(index)
fun SerialDescriptor.typeName(): String = serialName

fun JsonNamingStrategy.transformName(descriptor: SerialDescriptor, name: String): String =
    serialNameForJson(descriptor, descriptor.getElementIndex(name), name)

/** A JSON names clash. */
class JsonFormatException(@JvmField val code: Int, message: String, @JvmField val typeName: String) : SerializationException(message)

object JsonNameUtils {
    /** The format's naming strategy, for classes only. */
    @JvmStatic
    fun namingStrategyFor(format: Json, descriptor: SerialDescriptor): JsonNamingStrategy? =
        if (descriptor.kind == StructureKind.CLASS) format.configuration.namingStrategy else null

    /** Enters [name] for element [index]; a name already entered for an element is refused. */
    @JvmStatic
    fun putNameChecked(map: MutableMap<String, Int>, descriptor: SerialDescriptor, name: String, index: Int) {
        val other = map[name]
        if (other != null) {
            throw JsonFormatException(
                4,
                "The suggested name '$name' for property ${descriptor.getElementName(index)} is already one of the names for property ${descriptor.getElementName(other)} in $descriptor",
                descriptor.serialName,
            )
        }
        map[name] = index
    }
}

object EmptyMaps {
    @JvmField
    val empty: Map<String, Int> = emptyMap()
}

// ---- kind 21: Compose's semantics of a layout node ----

typealias SemanticsNodeSource = SemanticsModifierNode
typealias SemanticsConfigBuilder = SemanticsConfiguration
typealias SemanticsPropertySink = SemanticsPropertyReceiver
typealias DelegatingUiNode = DelegatingNode

val Modifier.Node.childKindMask: Int get() = aggregateChildKindSet
val Modifier.Node.kindMask: Int get() = kindSet
val Modifier.Node.childNode: Modifier.Node? get() = child
val Modifier.Node.parentNode: Modifier.Node? get() = parent
internal val NodeChain.tailNode: Modifier.Node get() = tail
val DelegatingNode.firstDelegate: Modifier.Node? get() = delegate

fun SemanticsModifierNode.clearsDescendants(): Boolean = shouldClearDescendantSemantics
fun SemanticsModifierNode.mergesDescendants(): Boolean = shouldMergeDescendantSemantics
fun SemanticsModifierNode.applyTo(sink: SemanticsPropertyReceiver) = sink.applySemantics()

var SemanticsConfiguration.clearing: Boolean
    get() = isClearingSemantics
    set(value) { isClearingSemantics = value }
var SemanticsConfiguration.merging: Boolean
    get() = isMergingSemanticsOfDescendants
    set(value) { isMergingSemanticsOfDescendants = value }

fun NodeStack.push(node: Modifier.Node) = add(node)

object NodeStackOps {
    @JvmStatic
    fun popOrNull(stack: NodeStack?): Modifier.Node? = stack?.pop()
}

// ---- kinds 22 to 25: lazy lists', grids' and pagers' item providers ----

typealias LatestValueHolder = State<Any?>
typealias ListIntervalContent = ItemIntervals
typealias GridIntervalContent = ItemIntervals
typealias PagerIntervalContent = ItemIntervals
typealias PagerScrollState = PagerState
typealias RangeState = State<*>

/** The range of items near the visible ones. */
class RangeTracker(@JvmField val nearestRangeState: State<IntRange>) {
    val nearestRangeValue: State<IntRange> get() = nearestRangeState
}

val LazyListState.positionTracker: RangeTracker get() = RangeTracker(ListScrollPosition(this).nearestRange)
internal val LazyListBeyondBoundsState.positionTracker: RangeTracker get() = state.positionTracker
val PagerState.positionTracker: RangeTracker get() = RangeTracker(derivedStateOf { 0 until pageCount })

/** A lazy layout's items: its state, its content and the keys near the visible ones. */
class LazyItems(@JvmField val state: Any, @JvmField val content: ItemIntervals, @JvmField val keyIndexMap: KeyIndexMap)

typealias GridItemProvider = LazyItems
typealias PagerItemProvider = LazyItems

fun ListItemProvider(state: LazyListState, content: ItemIntervals, keyIndexMap: KeyIndexMap) = LazyItems(state, content, keyIndexMap)

/** The scope a pager's page is composed in. */
typealias PagerContentScope = androidx.compose.foundation.pager.PagerScope

/** What a pager's page shows. */
typealias PagerItemSpec = ItemProviderState

/** A page's content: its scope, the keys it was given and what it shows. */
class PagerContentHolder(@JvmField val scope: PagerContentScope, @JvmField val keys: Map<String, Int>, @JvmField val spec: PagerItemSpec)
