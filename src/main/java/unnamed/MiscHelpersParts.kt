@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.layout.PinnableContainer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONObject

/*
 * The parts that MiscHelpers' state, effect and pinning helpers hand work to: produceState's
 * scope and effect, collectAsState's collecting block, LazyLayoutPinnableItem's pinnable item and
 * the snapshot calls around it.
 */

/** The scope a produceState producer runs in: the produced state, in the effect's coroutine context. */
class StateProducerScope(
    private val state: MutableState<Any?>,
    override val coroutineContext: CoroutineContext,
) : ProduceStateScope<Any?>, MutableState<Any?> by state {
    override suspend fun awaitDispose(onDispose: () -> Unit): Nothing {
        try {
            suspendCancellableCoroutine<Nothing> { }
        } finally {
            onDispose()
        }
    }
}

/**
 * produceState's effect block: runs [producer] (a suspend ProduceStateScope block) with the
 * state it produces. Kind 0 is rememberProducedState's producer, kind 2 collectAsValueState's
 * collecting block; both run the same way.
 */
class ProduceStateEffect(
    private val producer: Function2<*, *, *>,
    private val state: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val block = producer as suspend (ProduceStateScope<Any?>) -> Unit
        block(StateProducerScope(state, scope.coroutineContext))
    }
}

/**
 * A launched block chosen by [kind]. Kind 10 is collectAsValueState's collecting block: it
 * collects [second] (a Flow) into the produced state, in [first] (a coroutine context) unless that
 * is the empty context. Kinds 18, 19 and 20 are the tools screen's scroll effects (ToolPanel,
 * ToolCarousel, ToolPager).
 */
class LaunchedBlock(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (Any?) -> Unit {
    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Int) :
        this(first, second, null, completion, kind)

    override suspend fun invoke(receiver: Any?) {
        when (kind) {
            10 -> {
                val scope = receiver as ProduceStateScope<Any?>
                val context = first as CoroutineContext
                @Suppress("UNCHECKED_CAST")
                val source = second as Flow<Any?>
                if (context == EmptyCoroutineContext) {
                    source.collect { scope.value = it }
                } else {
                    withContext(context) { source.collect { scope.value = it } }
                }
            }
            18 -> {
                // The tools list follows the open tool: each time another tool opens (read from
                // the newest list in third), the list scrolls to it.
                val listState = second as LazyListState
                val toolsState = third as androidx.compose.runtime.State<*>
                androidx.compose.runtime.snapshotFlow { openToolIndex(toolsState.value as List<*>) }
                    .distinctUntilChanged()
                    .collect { index -> if (index >= 0) listState.animateScrollToItem(index) }
            }
            19 -> {
                // A new tools list scrolls the carousel to its open tool.
                val index = openToolIndex(second as List<*>)
                if (index >= 0) (third as ToolCarouselState).listState.animateScrollToItem(index)
            }
            20 -> {
                // The pager follows the tools list: the list's first visible tool (third) becomes
                // the page, unless the pager itself is moving the list (first).
                val syncing = first as MutableState<Any?>
                val pager = second as androidx.compose.foundation.pager.PagerState
                val target = ((third as androidx.compose.runtime.State<*>).value as Number).toInt()
                if (syncing.value != true && pager.currentPage != target && target < pager.pageCount) {
                    syncing.value = true
                    try {
                        pager.animateScrollToPage(target)
                    } finally {
                        syncing.value = false
                    }
                }
            }
            else -> throw IllegalStateException("No launched block of kind $kind")
        }
    }

    /** The index of the first open tool of [tools], or -1. */
    private fun openToolIndex(tools: List<*>): Int = tools.indexOfFirst { (it as? ToolState)?.isOpen == true }
}

/** The items of a lazy list that are pinned, so that the list keeps them composed (LazyLayoutPinnedItemList). */
class ItemHandleList private constructor(
    private val items: MutableList<ItemHandle>,
) : List<ItemHandle> by items {
    constructor() : this(mutableStateListOf())

    /** Adds [item] to the pinned items. */
    fun pin(item: ItemHandle) {
        items.add(item)
    }

    /** Removes [item] from the pinned items. */
    fun release(item: ItemHandle) {
        items.remove(item)
    }
}

/** Composable content that composes itself with the given composer. */
interface ComposableContent {
    fun Content(composer: Composer, changed: Int)
}

/** The composition local through which content pins the item it lies in (LocalPinnableContainer). */
object ItemHandleLocals {
    @JvmField
    val localHandle: ProvidableCompositionLocal<PinnableContainer?> = LocalPinnableContainer
}

/**
 * A lazy layout item that content can pin (LazyLayoutPinnableItem's item): while [count] pins are
 * held it stays in [handles], and it pins its parent container in turn.
 */
class ItemHandle(
    @JvmField val key: Any?,
    private val handles: ItemHandleList,
) : PinnableContainer, PinnableContainer.PinnedHandle {
    /** The item's index in the list. */
    var index: Int = -1

    /** The number of pins held on this item. */
    @JvmField
    var count: Int = 0

    /** The handle of the parent container pinned while this item is pinned. */
    @JvmField
    var parentHandle: PinnableContainer.PinnedHandle? = null

    /** The container this item lies in. */
    @JvmField
    val parentState: MutableState<Any?> = mutableStateOf(null)

    private val parent: PinnableContainer?
        get() = parentState.value as PinnableContainer?

    /** Pins this item: the first pin adds it to the pinned list and pins the parent. */
    fun acquire(): ItemHandle {
        if (count == 0) {
            handles.pin(this)
            parentHandle = parent?.pin()
        }
        count++
        return this
    }

    override fun pin(): PinnableContainer.PinnedHandle = acquire()

    /** Releases one pin: the last one removes the item from the pinned list and unpins the parent. */
    override fun release() {
        check(count > 0) { "Release should only be called once" }
        count--
        if (count == 0) {
            handles.release(this)
            parentHandle?.release()
            parentHandle = null
        }
    }

    /** The item leaves the composition: every pin it holds is dropped. */
    fun onDisposed() {
        repeat(count) { release() }
    }
}

/** A disposable effect chosen by [kind]; kind 24 releases the pins of an [ItemHandle] on disposal. */
class DisposeCallback(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val handle = target as ItemHandle
        return object : DisposableEffectResult {
            override fun dispose() {
                handle.onDisposed()
            }
        }
    }
}

/** Snapshot calls of the composables: the current snapshot, and reads that observe nothing. */
object SnapshotHelpers {
    /** The snapshot this thread has entered, or null outside any. */
    @JvmStatic
    fun currentSnapshot(): Snapshot? = Snapshot.currentThreadSnapshot

    /** Enters [snapshot] with no read observer; the returned snapshot is restored after. */
    @JvmStatic
    fun enterNonObservable(snapshot: Snapshot?): Snapshot? = Snapshot.makeCurrentNonObservable(snapshot)

    /** Leaves the non-observed [snapshot], restoring [previous] and the read [observer]. */
    @JvmStatic
    fun exitNonObservable(snapshot: Snapshot?, previous: Snapshot?, observer: ((Any) -> Unit)?) {
        Snapshot.restoreNonObservable(snapshot, previous, observer)
    }

    /** The string resource [id], read in composition. */
    @JvmStatic
    fun stringResource(composer: Composer, id: Int): String {
        // As stringResource: the configuration is read so that a change recomposes the caller.
        composer.consume(LocalConfiguration)
        return composer.consume(LocalContext).resources.getString(id)
    }
}

/** The read observer of the snapshot (Snapshot.readObserver). */
fun Snapshot.readObserver(): ((Any) -> Unit)? = readObserver

/**
 * The message of an error response ({"error": {"message": ...}}) as JsonParseable; [kind] tells
 * the parsers that share the shape apart.
 */
class ErrorMessageHolder(@JvmField val kind: Int) : JsonParseable {
    @JvmField
    var message: String? = null

    override fun parseJson(json: String): JsonParseable {
        val root = JSONObject(json)
        val error = root.optJSONObject("error")
        message = if (error != null) error.optString("message", null) else root.optString("message", null)
        return this
    }
}

/** A lazy list's scroll state (Compose's LazyListState). */
typealias ListScrollState = LazyListState

/** The direction of a layout (Compose's LayoutDirection). */
typealias LayoutDirectionValue = LayoutDirection

/** The density composition local. */
object DensityLocals {
    @JvmField
    val local: ProvidableCompositionLocal<Density> = LocalDensity
}
