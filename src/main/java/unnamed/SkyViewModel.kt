/*
 * Drives the sky card list. It gathers custom sky paths, saved files and built-in skies into one
 * list, picks the item whose name matches the stored selection, and can preview it. Most
 * SkyDelegate and SkyObserver calls pass straight to delegate. The init block starts background
 * work and a collector that writes each newly chosen sky path to selectionRepository and the
 * current adjustments. When the model is cleared, it stops any preview, releases delegate and
 * deletes the temporary files kept for imported skies.
 */
package unnamed

import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SkyViewModel(
    appEnvironment: AppEnvironment,
    runtimeHost: RuntimeHost,
    val listRepository: SkyRepository,
    val pathsHolder: SkyHolder,
    val fileRepository: FavoriteEffectRepository,
    val previewRepository: SkyRepository,
    val entryRegistry: SkyEntryRegistry,
    val importRepository: FlowUseCase<SkyRepository>,
    val skyFileStore: SkyFileStore,
    val selectionRepository: SkyRepository,
    val eventSource: FlowUseCase<SkyEventSource>,
    val updateSource: FlowUseCase<SkyEventSource>,
    val detailsHolder: SkyHolder,
    val exportHolder: SkyHolder,
    val cacheFileStore: SkyFileStore,
    val mutationFlag: MutationFlag,
    val backupFileRepository: FileRepository,
    tracker: AnalyticsReporter,
    val preferenceStore: UserPreferenceStore,
    val delegate: SkyDelegate,
    viewConfig: SoundManager,
    soundManager: FeedbackSink,
    val suspendFlow: EditHistory,
    preferences: UserPreferenceStore,
    iterableAction: ViewEventDelegate,
    eventMapper: MembershipRepository,
) : CardListViewModel(
    "Sky",
    viewConfig,
    listOf(FilterSkySelectSound, ToolsSliderSound, ToolsBounceMaxSound, ToolsBounceMinSound),
    soundManager,
    suspendFlow,
    tracker,
    eventMapper,
    PaywallFeature.SKIES,
    preferences,
    iterableAction,
    10,
), SkyDelegate, SkyObserver {
    @JvmField
    var currentSky: ProjectItem? = null
    /**
     * Limits the custom-sky "Add" analytics event to once per view-model instance.
     */
    var customSkyLogged = false
    /**
     * While this is false, toggleExpanded resets the sky instead of expanding the card.
     */
    @JvmField var initialized = false

    /** The sky repository, as the edit history's sky entries restore a captured state with it. */
    val ioDispatcher: SourceRef<SkyRepository>
        get() = SourceRef(importRepository.repository)

    /**
     * Set by a SELECT action on a card. handleSkyAction writes it directly, without calling
     * toggleSelection.
     */
    val selectedSky = mutableStateOf<ProjectItem?>(null)

    /**
     * Shared eagerly and starting as DETECTING, so its value can be read before the card state
     * first emits.
     */
    val skyListState = MappedFlow(appEnvironment.cardState(CardKind.SKY), 28)
        .stateIn(viewModelScope, SharingStarted.Eagerly, DetectionState.DETECTING)

    /**
     * Collects only while subscribed, and reads SkyCardsState.INITIAL until then.
     */
    override val sourceFlow = PairCombinedFlow(itemsFlow, activeState.isActive, PairCombiner(3, 2, null), 1)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), SkyCardsState.INITIAL)

    /**
     * Left as a cold combined flow, so each collector runs its own combination of the three
     * sources.
     */
    val skyPreviewFlow = combine(sortedItems, itemsFlow, activeState.isActive, TripleCombiner(4, 2, null))

    init {
        runtimeHost.install(SkyInitializer())
        viewModelScope.launch(block = SkyFileBlock2(2, null, this))
        viewModelScope.launch(block = ContentColorProvider(this, null, 4))
        // A sky picked (a card's tap, its undo or redo) goes into the photo, and the sliders show the engine's values for it; the engine's own sky, taken into the list, is not written back.
        viewModelScope.launch { selectedFlow.map { it?.item?.path }.distinctUntilChanged().drop(1).collect { if (it?.let { File(it).name } != selectionRepository.getSelectedName()) { selectionRepository.setSkyTexturePath(it); adjustments.current()?.setSkyId(it) } } }
    }

    override fun openSky(name: String) {
        delegate.openSky(name)
    }

    override fun clearSelection() {
        delegate.clearSelection()
    }

    override fun release() {
        delegate.release()
    }

    override fun dismissSheet() {
        super.dismissSheet()
        stopPreview()
    }

    override suspend fun fetchItems() {
        loadSkies(false)
    }

    override fun toggleExpanded() {
        if (initialized) {
            super.toggleExpanded()
        } else {
            resetSky()
        }
    }

    override fun resetSky() {
        delegate.resetSky()
    }

    override fun stopPreview() {
        delegate.stopPreview()
    }

    override fun bindItem(listener: SkyItemListener, index: Int) {
        delegate.bindItem(listener, index)
    }

    /**
     * Builds the full list in order: custom skies first, then built-in ones, then a fallback
     * selection if one is needed. It previews only when previewSelected is true; fetchItems passes
     * false.
     */
    suspend fun loadSkies(previewSelected: Boolean) {
        // The block's result is discarded. The call only waits for that IO work to finish before
        // the paths are read.
        withContext(Dispatchers.IO, ContentColorProvider<Unit>(this, null, 5))
        // A flow that completes without a value, or emits null, gives an empty list instead.
        val customPaths = pathsHolder.repository.skyPaths.firstOrNull() ?: emptyList()
        val savedFiles = fileRepository.observeFiles("Sky").firstOrNull() ?: emptyList()
        // These file names decide which items are tagged as saved.
        val savedNames = savedFiles.map { it.fileName }
        val builtInItems = AppUtils.mapToItems(
            withContext(Dispatchers.IO, ContentColorProvider(this, null, 6)),
            ItemFilter(savedNames, 4, 0.toByte()),
        )
        val customItems = customPaths.map { createSkyItem(it, savedNames, customPaths) }
        val currentName = selectionRepository.getSelectedName()
        // Searches the combined custom and built-in list for the stored name.
        val loaded = AppUtils.findByName(currentName, customItems + builtInItems)
        // If nothing matched, findSkyByName registers the name and rescans the custom paths. It
        // may still return null.
        val selected = loaded ?: findSkyByName(currentName)
        // The fallback item is appended only when the first search found nothing, so a sky found
        // by that search is not added a second time.
        applyResults(customItems + builtInItems + listOfNotNull(selected.takeIf { loaded == null }), selected, savedNames, previewSelected)
        // The sliders show the engine's values for its sky.
        adjustments.current()?.setSkyId(selected?.path)
        if (!previewSelected) return
        // Previews the path of the first selected value, which may be null.
        preview(selectedFlow.firstOrNull()?.item?.path)
    }

    fun addCustomSky(uri: Uri) {
        if (!customSkyLogged) {
            analytics.trackEvent(AnalyticsScreen.CustomSky, action = "Add")
            customSkyLogged = true
        }
        // The import itself runs on the IO dispatcher.
        viewModelScope.launch(Dispatchers.IO, block = SkyFileBlock2(this, uri, null, 3))
    }

    suspend fun findSkyByName(name: String?): ProjectItem? {
        // A null name yields null without touching any repository.
        if (name == null) return null
        // The name is registered with the import repository even when no path later matches it.
        importRepository.repository.registerSkyFile(name)
        val paths = pathsHolder.repository.skyPaths.firstOrNull() ?: emptyList()
        // Match the requested name against each path's file name, with or without extension
        val match = paths.firstOrNull { path ->
            val fileName = File(path).name
            // A blank file name or a blank requested name never matches.
            if (fileName.isNullOrBlank() || name.isNullOrBlank()) {
                false
            } else {
                val file = File(fileName)
                // Either test is enough. The second compares FileNames.baseName of the file with
                // the name, ignoring case.
                kotlin.text.c.j(file.name, name, true) || FileNames.baseName(file).equals(name, ignoreCase = true)
            }
        }
        return if (match != null) {
            // Passing no saved names means this item is always tagged UNSAVED, and its label comes
            // from its position in paths.
            createSkyItem(match, emptyList(), paths)
        } else {
            null
        }
    }

    override fun refresh() {
        delegate.refresh()
    }

    override fun preview(path: String?) {
        delegate.preview(path)
    }

    override fun previewState(): SkyStateFlow {
        return delegate.previewState()
    }

    override fun scheduleListListener(listener: SkyListListener, delayMs: Long) {
        delegate.scheduleListListener(listener, delayMs)
    }

    override fun onCleared() {
        super.onCleared()
        stopPreview()
        release()
        val repository = skyFileStore.repository
        // Delete the temporary files created for imported skies
        for (path in repository.tempFiles) {
            // The delete result is ignored, so a file that cannot be removed stays on disk.
            File(path).delete()
        }
        // Clears the pending list after the temporary files are deleted.
        repository.pendingFiles.set(emptyList())
    }

    override fun addItemListener(listener: SkyItemListener) {
        delegate.addItemListener(listener)
    }

    override fun addListListener(listener: SkyListListener) {
        delegate.addListListener(listener)
    }

    override fun removeItemListener(listener: SkyItemListener) {
        delegate.removeItemListener(listener)
    }

    override fun loadSky(name: String, runner: ScopedRunner): Any {
        return delegate.loadSky(name, runner)
    }

    override fun handleSkyAction(item: ProjectItem, action: EventPayload) {
        // A light haptic plays for every action before the action is handled.
        feedback.perform(HapticType.LIGHT)
        when (action) {
            EventPayload.EXPAND -> toggleExpanded()
            // Saving runs on the IO dispatcher in SkyActionBlock.
            EventPayload.SAVE -> viewModelScope.launch(
                Dispatchers.IO,
                block = SkyActionBlock(this, item, null, 0),
            )
            EventPayload.SELECT -> selectedSky.value = item
        }
    }

    companion object {
        @JvmStatic
        suspend fun selectSkyByName(viewModel: SkyViewModel, name: String) {
            // Suspends until the wrapped items flow emits. first throws NoSuchElementException if
            // that flow completes without emitting.
            val match = CoroutineFlowWrapper(14, viewModel.itemsFlow, name).first()
            viewModel.toggleSelection(match, true)
        }

        @JvmStatic
        suspend fun observeSkyEvents(viewModel: SkyViewModel) {
            val eventsFlow = viewModel.eventSource.repository.eventBus.getEventsFlow()
            val events = DerivedFlow(MappedFlow(eventsFlow, 26), 9)
            // Collects until the event flow ends, so this call stays suspended for that whole
            // time.
            events.collect(SkyEventCollector(viewModel, 1))
        }

        @JvmStatic
        suspend fun renameSky(viewModel: SkyViewModel, item: ProjectItem) {
            val path = item.path
            // Items without a path are neither registered nor toggled.
            if (path != null) {
                viewModel.entryRegistry.register(item.id, path)
                viewModel.toggleSelection(item, false)
            }
        }

        @JvmStatic
        fun createSkyItem(path: String, savedNames: List<String>, allPaths: List<String>): ProjectItem {
            val file = File(path)
            // Saved state is decided by the file name alone, so same-named files in different
            // folders share it.
            val isSaved = savedNames.contains(file.name)
            val name = file.name
            val fileName = file.name
            // indexOf returns -1 when the path is not among allPaths, which the next line turns
            // into null.
            val index = allPaths.sortedWith(PathOrdering(28)).indexOf(path)
            val position = if (index < 0) null else index
            // For example, sorted index 0 gives "YOUR 01" and index 11 gives "YOUR 12". padStart
            // only pads to two digits, so index 99 gives "YOUR 100".
            val number = position?.plus(1)
            // Custom skies are labelled by their position; others by their file name
            val label = if (number != null) {
                "YOUR " + number.toString().padStart(2, '0')
            } else {
                // For example, "blue_sky.jpg" becomes "blue sky". A name without a dot is kept
                // whole.
                fileName.substringBeforeLast('.').replace('_', ' ')
            }
            return ProjectItem(
                name = name,
                displayName = label,
                newName = null,
                path = path,
                tag = if (isSaved) SkyTags.SAVED else SkyTags.UNSAVED,
                isSaved = isSaved,
            )
        }
    }
}
