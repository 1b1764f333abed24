package unnamed

import com.galrotra.luminar.R
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * The filters list's services: the user's own filters, the selected filter, the message that
 * confirms a saved favourite, and the helpers that make the list's cards.
 */

/** The editor's toast channel, as the filters list takes it. */
typealias ToastManager = ToastChannel

/** The editor session's shared services (engine events, analytics, sounds, toasts), as the filters list takes them. */
typealias SessionTracker = ProcessingScope

/** A user's own filter file as its card: a custom filter card made from its path. */
fun userFilterCard(path: String): CandidateItem = CandidateItem(
    fileName = File(path).name,
    drawableResource = R.drawable.oslo,
    tag = path,
    category = FilterCategories.FILTERS,
    isLocked = false,
    isCustom = true,
    origin = path,
)

/**
 * The user's own filter files (the custom_filters folder) as filter cards. A user's filter is a
 * favourite when its file name is among the favourite filters ("Filter" rows of the favourites).
 */
class UserFilterStore(
    @JvmField val filters: FilterService,
    @JvmField val favorites: FavoriteEffectRepository,
) {
    /** Reads the user's filter files again and gives them as custom cards, oldest first. */
    suspend fun loadUserFilters(): List<CandidateItem> {
        filters.getCustomFilterPaths()
        return filters.filterPaths.value.map(::userFilterCard)
    }

    /** Marks the user's filter at [path] a favourite, by its file name. */
    @JvmName("markFavoriteSuspending")
    suspend fun markFavorite(path: String) {
        favorites.addFavorite(File(path).name, FAVORITE_TYPE)
    }

    /** [markFavorite] as a lowered coroutine calls it; COROUTINE_SUSPENDED when it suspends. */
    @Suppress("UNCHECKED_CAST")
    fun markFavorite(path: String, continuation: Continuation<*>): Any? =
        (suspend { markFavorite(path) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    companion object {
        /** The favourites' type of a filter. */
        const val FAVORITE_TYPE = "Filter"
    }
}

/** The filter the photo has now: the texture path of the engine's LUT effect, or null when none is set. */
class SelectedFilterUseCase(@JvmField val repository: FilterService) {
    suspend operator fun invoke(): String? {
        val parameters = repository.nativeLibProvider.getEditedParameters()?.get(LUT_EFFECT) ?: return null
        return parameters.firstOrNull { it.name == TEXTURE_PARAMETER }?.optionalData as? String
    }

    companion object {
        const val LUT_EFFECT = "MIPLLUTMappingEffect"
        const val TEXTURE_PARAMETER = "Texture"
    }
}

/**
 * Confirms an action of the filters list with a message (a string and an icon) on the editor's toast channel, sent
 * from the main thread (the list's actions run on IO; the toast is shown where the message is taken).
 */
class FilterSnackbar(
    @JvmField val toasts: ToastChannel,
    @JvmField val strings: TextResolver,
) {
    @JvmName("showSuspending")
    suspend fun show(messageRes: Int, icon: MessageIcon) {
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) { toasts.channel.emit(ToolMessage(strings.getString(messageRes), icon = icon)) }
    }

    /** [show] as a lowered coroutine calls it; COROUTINE_SUSPENDED when it suspends. */
    @Suppress("UNCHECKED_CAST")
    fun show(messageRes: Int, icon: MessageIcon, continuation: Continuation<*>): Any? =
        (suspend { show(messageRes, icon) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/** The [items] with the ones [isFavorite] picks marked as favourites (favourite badge), the others as custom ones. */
fun toFavoriteItems(items: List<CandidateItem>, isFavorite: (CandidateItem) -> Boolean): List<CandidateItem> =
    items.map { item ->
        if (isFavorite(item)) {
            item.copy(badge = Badge(item.key, BadgeType.FAVORITE), isFavorite = true)
        } else {
            item.copy(badge = Badge(item.key, if (item.isCustom) BadgeType.CUSTOM else BadgeType.DEFAULT), isFavorite = false)
        }
    }

/** The card of [items] whose file is [selectedPath], or null when none is (or nothing is selected). */
fun findSelectedItem(selectedPath: String?, items: List<CandidateItem>): CandidateItem? =
    selectedPath?.let { path -> items.firstOrNull { it.key == path } }
