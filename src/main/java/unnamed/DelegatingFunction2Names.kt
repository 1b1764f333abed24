package unnamed

import android.net.Uri
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.PinnableContainer
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.observeReads
import androidx.compose.ui.relocation.bringIntoView
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import com.galrotra.luminar.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.descriptors.SerialDescriptor

/*
 * What DelegatingFunction2's references call, under the short names it calls them by: the DAOs',
 * view models' and sync API's members, the categories of the catalogs' cards, and the plain forms
 * of the focus nodes (ids 7 and 8), the JSON element marker (9) and a staggered grid's lanes (10).
 */

/** The analytics DAO's database. */
val AnalyticsEventDaoImpl.a: RoomDatabase
    get() = database

/** Deletes the analytics event [id] on a connection (kind 0: the DAO's deleteById). */
class hf(@JvmField val id: Long, @JvmField val kind: Int) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        connection.prepare("DELETE FROM analytics_events WHERE id = ?").use { it.bindLong(1, id); it.step() }
    }
}

/** Sets the flow's value. */
fun MutableStateFlow<Any?>.j(value: Any?) {
    this.value = value
}

/** A storage check's state, as the cloud's screens show it. */
typealias StorageStatusUIState = StorageStatus

/** A storage status reached [owner]: nothing keeps it beyond the flow that brought it (returns Unit). */
@Suppress("UNUSED_PARAMETER")
fun CloudCoroutineDelegate.Companion.onStorageStatusUpdate(owner: CloudCoroutineDelegate, state: StorageStatus,
        continuation: Continuation<Any?>): Any? = Unit

/** Where imported images come from. */
typealias pv0 = ImportSource

/** Imports the images at [uris] from [source]. */
@Suppress("UNCHECKED_CAST")
fun CloudSyncViewModel.X(uris: List<*>, source: ImportSource) = importImages(uris as List<Uri>, source)

/** A card list's cards, as its category lookups read them (O.a). */
val CardListViewModel.O: CardListViewModel
    get() = this

/** The cards of the list. */
val CardListViewModel.a: StateFlow<List<CandidateItem>>
    get() = sortedItems

/** The category a card is filed under. */
val CandidateItem.categoryEntity: CategoryEntity?
    get() = category

/** The filters' categories for favourites (b) and the user's own (c). */
object c53 {
    @JvmField val b: CategoryEntity = FilterCategories.FAVORITES
    @JvmField val c: CategoryEntity = FilterCategories.FILTERS
}

/** The presets' categories for favourites (b) and the user's own (c). */
object b77 {
    @JvmField val b: CategoryEntity = PresetCategories.favoritesCategory
    @JvmField val c: CategoryEntity = PresetCategories.yourPresetsCategory
}

/** The skies' categories for favourites (b) and the user's own (c), as the filters' and presets' are. */
object ni8 {
    @JvmField val b: CategoryEntity = CategoryEntity("0", false, R.string.favorites)
    @JvmField val c: CategoryEntity = CategoryEntity("00", false, R.string.your_skies)
}

/** Exports the preset at [path] under [name] (the work [PresetViewModel.onExportPreset] does). */
@Suppress("UNUSED_PARAMETER")
fun i63(viewModel: PresetViewModel, path: String, name: String, continuation: Continuation<*>?): Function2<*, *, *> =
    scopeBlock { viewModel.onExportPreset(path, name) }

/** The changes since [lastSync] of the images, resources and states, with an explicit continuation. */
fun SyncApi.syncImages(lastSync: Long, continuation: Continuation<Any?>): Any? =
    CoroutineBuilders.callSuspend(continuation) { getImageDelta(lastSync) }

fun SyncApi.syncResources(lastSync: Long, continuation: Continuation<Any?>): Any? =
    CoroutineBuilders.callSuspend(continuation) { getResourceDelta(lastSync) }

fun SyncApi.syncStates(lastSync: Long, continuation: Continuation<Any?>): Any? =
    CoroutineBuilders.callSuspend(continuation) { getStateDelta(lastSync) }

/** A focused node's pin on its place in a lazy list: a() pins, b() lets go. */
interface f25 {
    fun a()

    fun b()
}

/** The pin of [container]. */
class PinnedPlace(private val container: PinnableContainer) : f25 {
    private var handle: PinnableContainer.PinnedHandle? = null

    override fun a() {
        handle = container.pin()
    }

    override fun b() {
        handle?.release()
        handle = null
    }
}

/** A node that pins its place while focused: [z] while attached, [P] the pin it holds. */
open class lf3 : Modifier.Node(), ObserverModifierNode, CompositionLocalConsumerModifierNode {
    val z: Boolean
        get() = isAttached

    @JvmField var P: f25? = null

    override fun onObservedReadsChanged() {}
}

/**
 * A focusable node: [P] told each focus change, [O] the interaction source told of it ([Q] the
 * focus it was told last), [R] the pin it holds, [S] its coordinates.
 */
open class vf3 : Modifier.Node(), ObserverModifierNode, CompositionLocalConsumerModifierNode, SemanticsModifierNode {
    val z: Boolean
        get() = isAttached

    @JvmField var P: ((Boolean) -> Unit)? = null
    @JvmField var R: f25? = null
    @JvmField var S: LayoutCoordinates? = null
    @JvmField var O: MutableInteractionSource? = null
    @JvmField var Q: ne3? = null

    fun a1(): CoroutineScope = coroutineScope

    /** Tells [source] of [interaction]. */
    fun p1(source: MutableInteractionSource, interaction: Interaction) {
        source.tryEmit(interaction)
    }

    override fun onObservedReadsChanged() {}

    override fun SemanticsPropertyReceiver.applySemantics() {}
}

/** Whether the coordinates are attached. */
fun LayoutCoordinates.h(): Boolean = isAttached

/** The key s3a.x tells a focused node's bounds by. */
object xf3 {
    @JvmField val M = wf3()
}

/** A node's observed reads (z) and its focused bounds told (x: no observer of them here). */
object s3a {
    fun <T> z(node: T, block: () -> Any?) where T : Modifier.Node, T : ObserverModifierNode = node.observeReads { block() }

    @Suppress("UNUSED_PARAMETER")
    fun x(node: vf3, key: wf3) {}
}

/** Kind 18: brings [node] into view once it is focused. */
@Suppress("UNUSED_PARAMETER")
fun me(kind: Int, continuation: Continuation<*>?, node: vf3): Function2<*, *, *> =
    scopeBlock { node.bringIntoView() }

/** [block] as the Function2 of its scope and continuation that it is. */
private fun scopeBlock(block: suspend CoroutineScope.() -> Unit): Function2<*, *, *> = block as Function2<*, *, *>

/** Whether the element [index] may be left out. */
fun SerialDescriptor.j(index: Int): Boolean = isElementOptional(index)

/** A JSON decoder's element marker: [b] whether the element read last was a null it may leave out. */
class jq4 {
    @JvmField var b: Boolean = false
}

/** A staggered grid's lanes, as its laid-out items show them (the lane of an item not laid out is -1). */
class StaggeredLanes(private val state: LazyStaggeredGridState) {
    private val items get() = state.layoutInfo.visibleItemsInfo

    /** The first item the lanes cover (b) and a slot for each item (c). */
    @JvmField val b: Int = 0
    @JvmField val c: Any = IntArray(state.layoutInfo.totalItemsCount)

    /** The lanes cover every item already. */
    @Suppress("UNUSED_PARAMETER")
    fun l(index: Int) {}

    fun t(index: Int): Int = items.firstOrNull { it.index == index }?.lane ?: -1

    fun m(index: Int, lane: Int): Int = items.lastOrNull { it.index < index && it.lane == lane }?.index ?: -1

    fun e(index: Int, lane: Int): Boolean = items.any { it.index == index && it.lane == lane }
}

/** The grid's lanes. */
val LazyStaggeredGridState.e: StaggeredLanes
    get() = StaggeredLanes(this)

/** The grid's measure result: its full-span items (j; none known here). */
object i45 {
    val j = this

    @Suppress("UNUSED_PARAMETER")
    fun j(index: Int): Boolean = false
}

/** The grid's last measure result. */
val LazyStaggeredGridState.d: State<i45>
    get() = mutableStateOf(i45)

/** Argument checks. */
object vc4 {
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}

/** Array fills with default bounds. */
object f00 {
    /** Fills [array] with [value] up to [toIndex] (from 0; bit 4 of [mask]: to its end). */
    @JvmStatic
    fun o(array: IntArray, value: Int, toIndex: Int, mask: Int) {
        array.fill(value, 0, if (mask and 4 != 0) array.size else toIndex)
    }
}
