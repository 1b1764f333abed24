package unnamed

import android.content.SharedPreferences
import com.galrotra.luminar.R
import com.galrotra.luminar.mipl.NativeLibProvider
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * The filters list's parts under the names its coroutines (SuspendTask kinds 28 and 29) give them.
 */

/** A card's action (expand, save to favourites, select), as the filters list's coroutines name it. */
typealias FilterAction = EventPayload

/** A filter card, as the filters list's coroutines name it. */
typealias FilterItem = CandidateItem

/** A favourite effect row, as the filters list reads the favourites. */
typealias FilterEntry = EffectsFavoriteEntity

/** A favourite effect row, as the filters list writes a new favourite. */
typealias FavoriteEntity = EffectsFavoriteEntity

/** The name of the effect a favourite row records (the key of its card). */
val EffectsFavoriteEntity.preview: String
    get() = name

/** Whether the card is one of the user's own filters. */
val CandidateItem.isUserFilter: Boolean
    get() = isCustom

/** A user's own filter file as its card: a custom filter card made from its path. */
fun FilterViewModel.toUserFilterItem(path: String): CandidateItem = userFilterCard(path)

/**
 * [CardListViewModel.addItems] as a lowered coroutine calls it, handing its own continuation: the
 * user's own entries in [sources] become cards through [toItem]. Returns COROUTINE_SUSPENDED when
 * it suspends.
 */
@Suppress("UNCHECKED_CAST")
fun CardListViewModel.loadFilters(sources: List<*>, toItem: Function1<*, *>, continuation: Continuation<*>): Any? =
    (suspend { addItems(sources as List<Any?>, toItem as (Any?) -> CandidateItem) })
        .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

/**
 * [CardListViewModel.addItems] in the lowered form its own continuation ([ResultContinuation3])
 * calls: the entries of [sources] become cards through [toItem]. The continuation calls it again
 * with no sources once the call it waited for has finished, which is then the call's end (Unit).
 */
fun CardListViewModel.remapItems(sources: List<*>?, toItem: Function1<*, *>?, continuation: Continuation<*>): Any? {
    if (sources == null || toItem == null) return Unit
    return loadFilters(sources, toItem, continuation)
}

/**
 * [CardListViewModel.applyFavorites] as a lowered coroutine calls it, handing its own
 * continuation: the cards with the [keys] become favourites, marked through [badgeFor].
 */
@Suppress("UNCHECKED_CAST")
fun CardListViewModel.loadPreviews(keys: List<*>, badgeFor: Function2<*, *, *>, continuation: Continuation<*>): Any? =
    (suspend { applyFavorites(keys as List<String>, badgeFor as (String, BadgeType) -> Badge) })
        .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

/** A filter card's primary action (its expand action): opens or closes the card's sheet. */
fun FilterViewModel.onPrimaryAction() = toggleExpanded()

/** A dependency as the card lists' constructors take it, read through [repository]. */
class FlowUseCase<T>(@JvmField val repository: T)

/** The LUT filter service, as the filters list reads the user's filter files and the engine through it. */
typealias FilterRepository = FilterService

/**
 * The paths of the filter files of the app's filter folder and of the Prime filters pack (the
 * user's own filters are [UserFilterStore]'s), read again whenever the user's own filters change.
 */
val FilterService.filterNames: Flow<List<String>>
    get() = filterPaths.map { getAllFilterPaths() }

/** Reads the user's own filter files again, which reads [filterNames] again. */
suspend fun FilterService.loadFilters() = getCustomFilterPaths()

/** The engine the filters are applied with; its events tell when the photo changed. */
val FilterService.engine: NativeLibProvider
    get() = nativeLibProvider

/** One stored Float setting (a slider's last value), under [key] in [preferences]. */
class FloatPreference(private val preferences: SharedPreferences, private val key: String) {
    /** The stored value, or null when none was stored. */
    fun get(): Float? = if (preferences.contains(key)) preferences.getFloat(key, 0f) else null

    fun set(value: Float) {
        preferences.edit().putFloat(key, value).apply()
    }
}

/** What the filters panel shows of the list: the selected card and whether its sheet is open. */
data class FilterSourceState(val selected: Selection?, val isExpanded: Boolean) {
    companion object {
        /** Before the list has a selection: none, sheet closed. */
        @JvmField
        val Initial = FilterSourceState(null, false)
    }
}

/** The filter shelf: its cards, the selected one and whether the card's sheet is open. */
data class FilterShelfState(val items: List<CandidateItem>, val selected: Selection?, val isExpanded: Boolean)

/** Takes a card's actions (expand, save to favourites, select) from the card list's cards. */
interface CandidateItemListener {
    fun applyFilter(item: CandidateItem, intensity: EventPayload)
}

/**
 * The favourite effects of [type] ("Filter", ...) as they change: the current rows at once, then
 * again after each change of the favourites table (Room's invalidation tracker tells).
 */
fun FavoriteEffectRepository.listPacks(type: String): Flow<List<EffectsFavoriteEntity>> =
    dao.database.invalidationTracker.createFlow("favorite_effects").map { getFavorites(type) }

/**
 * Shows [candidates] with [selected] as the selection (when [select] is set) and the cards named in
 * [order] (the favourites) first, as [CardListViewModel.loadItems] does, marked as favourites
 * ([CardListViewModel.applyFavorites]: their mark reads "Remove from favorites") as the user's own
 * favourite cards stay, and gives back the list as it now stands.
 */
suspend fun CardListViewModel.publishItems(
    candidates: List<CandidateItem>,
    selected: CandidateItem?,
    order: List<String>?,
    select: Boolean,
): List<CandidateItem> {
    loadItems(candidates, selected, order, select)
    applyFavorites(order.orEmpty() + candidates.filter { it.isFavorite }.map { it.key }, ::Badge)
    return sortedItems.value
}

/** The filter's intensity as its slider holds it: the card list's scale. */
typealias IntensityValue = ScaleValue

/** The intensity a slider value holds. */
val ScaleValue.intensity: Float
    get() = scale

/** The intensity slider's state, as the filters list's coroutines read it ([state]). */
class IntensityState(@JvmField val state: StateFlow<ScaleValue>) : Flow<ScaleValue> by state

/** The intensity slider's state: the card list's scale. */
val FilterViewModel.intensityState: IntensityState
    get() = IntensityState(scaleState)
