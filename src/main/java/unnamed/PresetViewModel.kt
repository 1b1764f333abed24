package unnamed

import androidx.lifecycle.viewModelScope
import com.galrotra.luminar.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The presets panel: the bundled and the user's own presets as one card list, the
 * selected preset and its amount. The engine work goes through [presetManager].
 */
class PresetViewModel(
    args: SoundManager,
    items: List<SoundEffect>,
    sound: FeedbackSink,
    history: EditHistory,
    analytics: AnalyticsReporter,
    repository: MembershipRepository,
    config: PaywallFeature,
    ab: UserPreferenceStore,
    host: ViewEventDelegate,
    val presetManager: PresetManager,
    /** The signed-in user's favourite effects, where the presets marked as favourites are kept ("Preset"). */
    private val favorites: FavoriteEffectRepository,
) : CardListViewModel("Preset", args, items, sound, history, analytics, repository, config, ab, host, 0) {

    /**
     * The name of the preset selected when the panel started; the stop effect compares the
     * selection with it before reporting a confirmed preset.
     */
    @JvmField
    var selectedPresetName: String? = null

    /** The preset engine, as the edit history's preset entries restore a captured state with it. */
    val galleryFlow: SourceRef<PresetManager> = SourceRef(presetManager)

    /**
     * Whether the presets screen asks to delete the selected preset (its delete dialog shows while
     * set; ViewModelAction kinds 2 and 3 clear it).
     */
    @JvmField
    val isLoadingState = MutableStateFlow(false)

    /** The haptic sink, as the panel's actions name it. */
    @JvmField
    val logger: FeedbackSink = sound

    /** The preset list as the panel shows it. */
    @JvmField
    val presetsFlow: StateFlow<*> = sortedItems

    /** The selected preset. */
    @JvmField
    val packFlow: StateFlow<*> = selectedHero

    /**
     * The candidates as the card selector filters them; the pack screen reads it with no value
     * before the first list arrives (its count row counts that as none).
     */
    @JvmField
    val candidatesFlow: Flow<List<CandidateItem>> = filteredItems

    /** The amount slider's value. */
    @JvmField
    val progressFlow: StateFlow<ScaleValue> = scaleState

    /** The loading pipeline, whose state the pack status reads. */
    @JvmField
    val primeFlow = pipeline

    /**
     * Whether the list is in selection mode, where the user's own presets can be checked (the
     * pack screen hides its action row and shows the count row's title then).
     */
    @JvmField
    val selectionModeFlow = MutableStateFlow(false)

    /** The categories of the listed presets, in list order, as the pack screen's action row groups them. */
    @JvmField
    val groupFlow: StateFlow<List<CategoryEntity>> = sortedItems
        .map { items -> items.mapNotNull { item -> item.category }.distinct() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    /** Turns the list's selection mode on or off. */
    fun setSelectionMode(on: Boolean) {
        selectionModeFlow.value = on
    }

    /** True while the list is loading. */
    @JvmField
    val busyFlow = pipeline.running

    private val sourceState: StateFlow<Pair<Selection?, Boolean>?> = combine(selectedHero, sheetState) { selected, expanded ->
        selected to expanded
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    // Any change to the preset folders or to the user's own presets reloads the list.
    init {
        viewModelScope.launch {
            combine(presetManager.presetsFlow, presetManager.customPresetsFlow) { presets, custom -> presets to custom }
                .collect { fetchItems() }
        }
        viewModelScope.launch(Dispatchers.IO) {
            presetManager.refreshCustomPresets()
        }
        // The preset steps of the edit history restore the engine alone: after any change of the photo (an Undo or
        // Redo among them) the preset the engine holds is the one selected, none when it holds none.
        viewModelScope.launch {
            (presetManager as CustomPresetManager).nativeLib.eventsFlow.collect {
                val name = withContext(Dispatchers.IO) { presetManager.getCurrentPresetName() }
                if (selectedHero.value?.item?.fileName != name) {
                    selectedState.value = sortedItems.value.firstOrNull { it.fileName == name }?.let { Selection(it, false) }
                }
            }
        }
    }

    override val sourceFlow: StateFlow<*> get() = sourceState

    override suspend fun fetchItems(): List<CandidateItem> {
        val paths = withContext(Dispatchers.IO) { presetManager.getPresetAssetsPaths() }
        // A flow that emits nothing yields no custom presets instead of failing.
        val customPaths = presetManager.customPresetsFlow.firstOrNull() ?: emptyList()
        // The user's own presets come first, then the bundled ones; the user's own are marked so.
        // The favourites are marked, filed under the Favorites category (PresetCategories) and put first.
        val favoriteKeys = withContext(Dispatchers.IO) { favorites.getFavorites(FAVORITE_TYPE) }.map { it.name }
        val candidates = toFavoriteItems((customPaths + paths).distinct().map { toPresetItem(it).copy(isCustom = it in customPaths) }) { it.key in favoriteKeys }
            .map { if (it.isFavorite) it.copy(category = PresetCategories.favoritesCategory) else it }
            .sortedByDescending { it.isFavorite }
        val currentName = withContext(Dispatchers.IO) { presetManager.getCurrentPresetName() }
        val selected = candidates.firstOrNull { it.fileName == currentName }
        loadItems(candidates, selected, null, true)
        return candidates
    }

    /** A card's favourite mark tapped: the preset becomes a favourite, or stops being one, and the list reloads. */
    fun toggleFavorite(item: CandidateItem) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                if (item.isFavorite) favorites.removeFavorite(item.key) else favorites.addFavorite(item.key, FAVORITE_TYPE)
            }
            fetchItems()
        }
    }

    /** What a card's action buttons do: its favourite mark (SAVE) toggles the preset's favourite. */
    val favoriteMarks: ActionHandler = object : ActionHandler {
        override fun handle() {}

        override fun onActionClick(item: CandidateItem, action: EventPayload) {
            if (action == EventPayload.SAVE) toggleFavorite(item)
        }
    }

    /** Reloads the preset list. */
    fun reload() {
        viewModelScope.launch { fetchItems() }
    }

    /** The amount slider moved: the amount is kept and, while a preset is selected, applied. */
    fun setSliderValue(value: Float) {
        setManualScale(value)
        val enabled = selectedHero.value != null
        viewModelScope.launch(Dispatchers.IO) {
            presetManager.updatePresetAmount(value, enabled)
        }
    }

    /**
     * A tap on a preset: a new preset is selected and applied; the selected one again clears the
     * selection and resets the preset; one selected on the photo open before (the engine has
     * another preset now) is applied again. The engine's change is the edit history's one Preset
     * step (the selection records none, as the pack panel's cells select).
     */
    fun selectCandidate(item: CandidateItem) {
        val wasSelected = selectedHero.value?.item?.id == item.id
        viewModelScope.launch {
            if (wasSelected && withContext(Dispatchers.IO) { presetManager.getCurrentPresetName() } != item.fileName) {
                applyCandidate(item, true)
                return@launch
            }
            toggleSelection(item, false)
            if (wasSelected) {
                withContext(Dispatchers.IO) { recordPreset { presetManager.resetPresetAndNotify(false) } }
            } else {
                applyCandidate(item, false)
            }
        }
    }

    /** Applies [item] at the current amount; [select] also makes it the selection. */
    fun applyCandidate(item: CandidateItem, select: Boolean) {
        if (select) select(item)
        val amount = scaleState.value.scale
        viewModelScope.launch(Dispatchers.IO) {
            recordPreset { presetManager.setPresetWithAmount(presetInfoOf(item), amount) }
        }
    }

    /** Runs [change] and records it as a Preset step of the edit history: the engine's states before and after it. */
    private suspend fun recordPreset(change: suspend () -> Unit) {
        val engine = (presetManager as CustomPresetManager).nativeLib
        val before = engine.captureState(null)
        change()
        history.apply(EditorAction(engine.captureState(null), before, this))
    }

    /** The edge of a preset card's thumbnail in pixels, set as the preset panel starts (0 until then). */
    @JvmField
    var thumbnailSize: Int = 0

    /** The thumbnails made so far for the preset panel's cards, by card key. */
    val thumbnails = MutableStateFlow<Map<String, android.graphics.Bitmap>>(emptyMap())

    /** The catalog switched to another tab: the open preset's sheet closes. */
    fun onCatalogTabChanged() = dismissSheet()

    /** Whether the user came back from the Prime paywall since this was last asked (the flag is cleared). */
    fun consumeReturnFromPrimePaywall(): Boolean = takeFlag()

    /** A card came into view (the preset panel's onEffectVisible): its thumbnail is made, once, at the panel's thumbnail size. */
    fun generateThumbnail(item: CandidateItem) {
        val size = thumbnailSize
        if (size <= 0 || item.bitmap != null || thumbnails.value.containsKey(item.key)) return
        viewModelScope.launch(Dispatchers.IO) {
            val bitmap = presetManager.generateThumbnail(presetInfoOf(item), size, size).first as? android.graphics.Bitmap
                ?: return@launch
            item.bitmap = bitmap
            thumbnails.update { it + (item.key to bitmap) }
        }
    }

    /** Adds the preset file at [path] to the user's presets (it is copied into the presets folder). */
    fun onImportPreset(path: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val directory = presetManager.getPresetsDirectory() ?: return@launch
            val source = File(path)
            if (!source.exists()) return@launch
            source.copyRecursively(File(directory, source.name), true)
            presetManager.refreshCustomPresets()
        }
    }

    /** Copies the preset at [path] under [name] into the exports folder beside the presets folder. */
    fun onExportPreset(path: String, name: String?) {
        val source = File(path)
        viewModelScope.launch(Dispatchers.IO) {
            val directory = presetManager.getPresetsDirectory() ?: return@launch
            if (!source.exists()) return@launch
            val exports = File(File(directory).parentFile ?: File(directory), "exports")
            exports.mkdirs()
            source.copyRecursively(File(exports, name ?: source.name), true)
        }
    }

    companion object {
        /** The type the favourite presets are kept under among the favourite effects. */
        const val FAVORITE_TYPE = "Preset"

        /** A preset folder as the engine takes it: its path (as the preset manager saves a custom preset) and its name. */
        @JvmStatic
        fun presetInfoOf(item: CandidateItem): PresetInfoPair =
            PresetInfoPair(item.tag, item.fileName)

        @JvmStatic
        fun toPresetItem(path: String): CandidateItem = CandidateItem(
            fileName = File(path).name,
            drawableResource = R.drawable.oslo,
            tag = path,
            category = null,
            isLocked = false,
        )

        /** The preset at [path], marked as the user's own when it is among [customPaths]. */
        @JvmStatic
        fun createPresetItem(path: String, customPaths: List<*>): CandidateItem =
            toPresetItem(path).copy(isCustom = path in customPaths)
    }
}

/** The presets view model as the preset screen and its actions name it. */
typealias PresetsViewModel = PresetViewModel
