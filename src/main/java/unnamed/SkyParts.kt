package unnamed

import com.galrotra.luminar.mipl.NativeLibContract
import com.galrotra.luminar.mipl.NativeLibProvider
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/*
 * The sky list (SkyViewModel, the sky-replacement card list) and the parts it is built from,
 * under the names it gives them.
 */

/** The engine's detections, as the sky list reads whether the photo has a sky. */
typealias AppEnvironment = FeatureDetector

/** What a detection is asked about, as the card lists name it. */
enum class CardKind {
    SKY,
}

/** Whether the photo has a sky ([kind] is the sky): null while the engine looks, then whether it found one. */
fun FeatureDetector.cardState(kind: CardKind): Flow<Any?> = flow {
    emit(null)
    emit(provider.isSkyDetected())
}

/** Whether a sky card is one of the user's saved skies. */
enum class SkyTags {
    SAVED,
    UNSAVED,
}

/**
 * A custom sky's card: the file [name], the [displayName] it is shown under, its full [path] (the
 * key the list tells cards apart by), saved ([tag] SAVED, [isSaved]) or not. [newName] is given as
 * null by every caller and not kept.
 */
@Suppress("UNUSED_PARAMETER")
fun ProjectItem(
    name: String,
    displayName: String?,
    newName: String?,
    path: String,
    tag: SkyTags,
    isSaved: Boolean,
): CandidateItem = CandidateItem(
    fileName = name,
    drawableResource = 0,
    tag = path,
    category = null,
    isLocked = false,
    badge = Badge(path, if (tag == SkyTags.SAVED) BadgeType.FAVORITE else BadgeType.CUSTOM),
    isFavorite = isSaved,
    isCustom = true,
    origin = path,
    shownName = displayName,
)

/** A card given as any value (as a flow of cards yields it) is selected as [CardListViewModel.toggleSelection] does. */
fun CardListViewModel.toggleSelection(item: Any?, hasApp: Boolean) = toggleSelection(item as CandidateItem, hasApp)

/**
 * Shows [candidates] with [selected] as the selection (when [select] is set) and the cards whose file
 * names are in [order] first, as [CardListViewModel.loadItems] does with their keys (full paths).
 */
suspend fun CardListViewModel.applyResults(
    candidates: List<CandidateItem>,
    selected: CandidateItem?,
    order: List<String>?,
    select: Boolean,
) = loadItems(candidates, selected, order?.mapNotNull { AppUtils.findByName(it, candidates)?.key }, select)

/** The bundled skies as cards, each made by [toItem]. */
fun AppUtils.mapToItems(skies: List<EffectState>, toItem: ItemFilter): List<CandidateItem> = skies.map(toItem)

/** The card whose file name is [name]; null for a null name or when none has it. */
fun AppUtils.findByName(name: String?, items: List<CandidateItem>): CandidateItem? =
    if (name == null) null else items.firstOrNull { it.name == name }

/** A file's name without its extension: sea.jpg gives sea. */
fun FileNames.baseName(file: File): String = file.nameWithoutExtension

/** The saved (favourite) skies, effects and filters of [type] ("Sky", ...) as they change. */
fun FavoriteEffectRepository.observeFiles(type: String): Flow<List<EffectsFavoriteEntity>> = listPacks(type)

/** The file name a favourite row records. */
val EffectsFavoriteEntity.fileName: String
    get() = name

/** The custom sky analytics: the [action] (an event's name, "Add") under [category]. */
fun AnalyticsReporter.trackEvent(category: EventCategory, action: String) =
    trackEvent(AnalyticsEvent2.valueOf(action), category)

/**
 * Turns a bundled sky into its card (kind 4): its file name, its catalog name shown, its full path
 * as key; saved when [savedNames] holds its file name. [flags] is 0 at every caller.
 */
class ItemFilter(
    @JvmField val savedNames: List<String>,
    @JvmField val kind: Int,
    @JvmField val flags: Byte,
) : (EffectState) -> CandidateItem {
    override fun invoke(sky: EffectState): CandidateItem {
        val fileName = File(sky.resource).name
        val isSaved = savedNames.contains(fileName)
        return CandidateItem(
            fileName = fileName,
            drawableResource = 0,
            tag = sky.resource,
            category = null,
            isLocked = false,
            badge = Badge(sky.resource, if (isSaved) BadgeType.FAVORITE else BadgeType.DEFAULT),
            isFavorite = isSaved,
            shownName = sky.entry.name,
        )
    }
}

/** The order the user's sky files are numbered in (kind 28): oldest first, then by name. */
class PathOrdering(@JvmField val kind: Int) : Comparator<String> {
    override fun compare(a: String, b: String): Int {
        val first = File(a)
        val second = File(b)
        val byAge = first.lastModified().compareTo(second.lastModified())
        return if (byAge != 0) byAge else first.name.compareTo(second.name)
    }
}

/** The files the sky list made for imported skies, deleted when the list is cleared. */
class SkyTempFiles {
    /** The paths not yet deleted. */
    @JvmField
    val pendingFiles = AtomicReference<List<String>>(emptyList())

    /** The temporary files, as the list deletes them. */
    val tempFiles: List<String>
        get() = pendingFiles.get()

    /** Records a temporary file made at [path]. */
    fun add(path: String) {
        pendingFiles.updateAndGet { it + path }
    }
}

/** The temporary files of imported skies, as the sky list's constructor takes them. */
typealias SkyFileStore = FlowUseCase<SkyTempFiles>

/** The engine's events, as the sky list reloads on them. */
class SkyEventSource(@JvmField val eventBus: NativeLibProvider)

/** The engine's events, as they come. */
fun NativeLibProvider.getEventsFlow(): Flow<Any> = eventsFlow

/** The custom sky entries the sky list hands on when one is taken off: its id and its file. */
interface SkyEntryRegistry {
    fun register(id: String, path: String)
}

/** Installs the sky list's start-up part ([SkyInitializer]) where the list runs. */
interface RuntimeHost {
    fun install(initializer: SkyInitializer)
}

/** The sky list's start-up part, as the list installs it through its [RuntimeHost]. */
class SkyInitializer

/** Told of a sky card's changes. */
interface SkyItemListener

/** Told of the sky list's changes. */
interface SkyListListener

/** The state of a sky's preview. */
typealias SkyStateFlow = StateFlow<*>

/** Runs a part of work in a scope. */
interface ScopedRunner {
    companion object {
        /** Starts [block] in [scope]. */
        fun execute(scope: CoroutineScope, block: suspend (CoroutineScope) -> Unit): Job = scope.launch(block = block)

        /** Starts [block] (a plain function) in [scope]. */
        fun execute(scope: CoroutineScope, block: Function0<*>): Job = scope.launch { block.invoke() }
    }
}

/** The sky list's preview, listeners and sky loading, handed on by the list as it gets them. */
interface SkyDelegate {
    fun openSky(name: String)

    fun clearSelection()

    fun release()

    fun resetSky()

    fun stopPreview()

    fun bindItem(listener: SkyItemListener, index: Int)

    fun refresh()

    fun preview(path: String?)

    fun previewState(): SkyStateFlow

    fun scheduleListListener(listener: SkyListListener, delayMs: Long)

    fun addItemListener(listener: SkyItemListener)

    fun addListListener(listener: SkyListListener)

    fun removeItemListener(listener: SkyItemListener)

    fun loadSky(name: String, runner: ScopedRunner): Any
}

/** Takes a sky card's actions (expand, save, select). */
interface SkyObserver {
    fun handleSkyAction(item: ProjectItem, action: EventPayload)
}

/** The sky list's cards and whether the open card's sheet is open. */
data class SkyCardsState(val items: List<CandidateItem>, val isActive: Boolean) {
    companion object {
        /** Before the list has cards: none, sheet closed. */
        @JvmField
        val INITIAL = SkyCardsState(emptyList(), false)
    }
}

/** Two flows combined (kind 1) by [transform]. */
class PairCombinedFlow(
    private val first: Flow<*>,
    private val second: Flow<*>,
    private val transform: suspend (Any?, Any?) -> Any?,
    @JvmField val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        combine(first, second) { a, b -> transform(a, b) }.collect(collector)
    }
}

/** Combines a sky list's two flows; kind 3: the cards and whether the sheet is open, as a [SkyCardsState]. */
class PairCombiner(
    @JvmField val kind: Int,
    @JvmField val arity: Int,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        3 -> SkyCardsState(first as List<CandidateItem>, second as Boolean)
        else -> throw IllegalStateException("No combination of kind $kind")
    }
}

/** Combines a sky list's three flows (the sorted cards, the cards, whether the sheet is open); kind 4: the sky panel's previews, the sorted cards. */
class TripleCombiner(
    @JvmField val kind: Int,
    @JvmField val arity: Int,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?, third: Any?): Any? = when (kind) {
        @Suppress("UNCHECKED_CAST")
        4 -> ReadOnlyCards(first as List<CandidateItem>)
        else -> throw IllegalStateException("No combination of kind $kind")
    }
}

/** A flow derived from [upstream] as [kind] says. 9: only the values that are true. */
class DerivedFlow(private val upstream: Flow<*>, @JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            when (kind) {
                9 -> if (value == true) collector.emit(value)
                else -> throw IllegalStateException("No derivation of kind $kind")
            }
        }
    }
}

/** Takes the sky list's events; kind 1: the engine's parameters changed, so the list is loaded again with the engine's sky selected. */
class SkyEventCollector(@JvmField val viewModel: SkyViewModel, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> viewModel.loadSkies(true)
            else -> throw IllegalStateException("No collector of kind $kind")
        }
    }
}

/**
 * The sky list's background work, as [kind] says. 2: follows the engine's events
 * ([SkyViewModel.observeSkyEvents]). 3: imports the sky at [uri] into the user's skies, puts it
 * into the photo (a Sky step of the edit history) and loads the list with it selected and previewed.
 */
class SkyFileBlock2(
    @JvmField val viewModel: SkyViewModel,
    @JvmField val uri: android.net.Uri?,
    completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(kind: Int, completion: kotlin.coroutines.Continuation<*>?, viewModel: SkyViewModel) :
        this(viewModel, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        when (kind) {
            2 -> SkyViewModel.observeSkyEvents(vm)
            3 -> {
                val repository = vm.importRepository.repository
                // A sky that cannot be read (no name, a failed copy) is not added.
                val path = repository.importCustomSky(uri.toString()) ?: return
                // The sky put into the photo is a Sky step of the edit history: the engine's states before and after it.
                val before = vm.history.nativeLib.captureState(null) as String
                repository.setSkyTexturePath(path)
                vm.history.apply(EditorAction(vm.history.nativeLib.captureState(null) as String, before, vm))
                vm.loadSkies(true)
            }
            else -> throw IllegalStateException("No sky work of kind $kind")
        }
    }
}

/**
 * The sky list's loading steps, as [kind] says. 4: loads the list again, with the engine's sky
 * selected, whenever the user's skies change (first as the photo opens). 5: reads the user's
 * skies from their folder. 6: the bundled skies the licence allows.
 */
class ContentColorProvider<T>(
    @JvmField val viewModel: SkyViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> T {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): T {
        val vm = viewModel
        return when (kind) {
            4 -> vm.pathsHolder.repository.skyPaths.collect { vm.loadSkies(true) }
            5 -> vm.importRepository.repository.loadCustomSkies()
            6 -> vm.listRepository.skyFlow.first()
            else -> throw IllegalStateException("No sky loading of kind $kind")
        } as T
    }
}

/**
 * A sky card's action, as [kind] says. 0: saves the sky to the user's saved skies, or takes it off
 * them when it is saved, and loads the list again.
 */
class SkyActionBlock(
    @JvmField val viewModel: SkyViewModel,
    @JvmField val item: ProjectItem,
    completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        when (kind) {
            0 -> {
                if (item.isFavorite) {
                    vm.fileRepository.removeFavorite(item.name)
                } else {
                    vm.fileRepository.addFavorite(item.name, "Sky")
                }
                vm.loadSkies(false)
            }
            else -> throw IllegalStateException("No sky action of kind $kind")
        }
    }
}

/** Whether the photo has a sky, as the sky panel shows it: the sky list's detection state. */
val SkyViewModel.detectionState: StateFlow<Any?>
    get() = skyListState

/** The sky cards, as the sky panel files them under its tabs. */
val SkyViewModel.skyListFlow: StateFlow<List<CandidateItem>>
    get() = itemsFlow

/** The sky panel's previews (the sorted sky cards): the one flow, so the panel's collection of it is not restarted at each composition. */
@Suppress("UNCHECKED_CAST")
val SkyViewModel.skyPreview: Flow<ReadOnlyList<*>?>
    get() = skyPreviewFlow as Flow<ReadOnlyList<*>?>

/** Whether the sky card's sheet is open, as the sky panel reads it. */
val SkyViewModel.sheetFlow: StateFlow<Boolean>
    get() = sheetState

/** A tap on a sky card: it is selected (or, when it is the selected one, deselected), and the edit history records it. */
fun SkyViewModel.selectSky(item: CandidateItem) = toggleSelection(item, true)
