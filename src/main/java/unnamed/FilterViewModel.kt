package unnamed

import androidx.lifecycle.viewModelScope
import com.galrotra.luminar.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The starting intensity comes from the stored preference, or 1.0 when none is stored.
 */
class FilterViewModel(
    private val applyFilterUseCase: FlowUseCase<*>,
    private val removeFilterUseCase: FlowUseCase<*>,
    private val saveFilterUseCase: FlowUseCase<*>,
    private val selectedFilterUseCase: SelectedFilterUseCase,
    private val filterEventsUseCase: FlowUseCase<FilterRepository>,
    private val filterProgressUseCase: FlowUseCase<*>,
    private val intensityPreference: FloatPreference,
    private val amountPreference: FloatPreference,
    private val opacityPreference: FloatPreference,
    private val filterService: FavoriteEffectRepository,
    private val presetManager: UserFilterStore,
    private val favoritesService: FavoriteEffectRepository,
    private val purchaseManager: PurchaseManager,
    private val toastManager: ToastManager,
    private val filterNamesUseCase: FlowUseCase<FilterRepository>,
    analyticsTracker: AnalyticsReporter,
    private val sessionTracker: SessionTracker,
    private val resourceProvider: TextResolver,
    imageEditor: SoundManager,
    historyManager: FeedbackSink,
    private val projectState: EditHistory,
    toolResources: UserPreferenceStore,
    toolSettings: ViewEventDelegate,
    panelNavigator: MembershipRepository,
) : ProjectItemViewModel(
    "Filter",
    1.0f,
    intensityPreference.get() ?: 1.0f,
    imageEditor,
    listOf(FilterSkySelectSound, ToolsSliderSound, ToolsBounceMaxSound, ToolsBounceMinSound),
    historyManager,
    projectState,
    analyticsTracker,
    panelNavigator,
    PaywallFeature.FILTERS,
    toolResources,
    toolSettings,
), CandidateItemListener {

    /** The filter engine, as the edit history's filter entries restore a captured state with it. */
    val filterStore: SourceRef<FilterSource> = SourceRef(filterNamesUseCase.repository)

    private var isApplyingIntensity = false

    /** The intensity a newly applied filter animates to: the stored one, or 1.0 when none is stored. */
    val targetIntensity: Float
        get() = intensityPreference.get() ?: 1.0f

    /** True while an intensity animation applies the intensity (the preference is not saved then). */
    var applying: Boolean
        get() = isApplyingIntensity
        set(value) {
            isApplyingIntensity = value
        }
    private var appliedItem: CandidateItem? = null

    /** The filter selected when the panel started; the stop effect compares the selection with it. */
    var selectedFilter: CandidateItem?
        get() = appliedItem
        set(value) {
            appliedItem = value
        }

    /** The user's own filters, through which one of them is marked a favourite. */
    val userFilters: UserFilterStore
        get() = presetManager

    /** The favourite effects, where a favourite filter is stored. */
    val favorites: FavoriteEffectRepository
        get() = favoritesService

    /** Confirms a saved favourite on the editor's message line. */
    val snackbar = FilterSnackbar(toastManager, resourceProvider)

    // The upstream runs only while collected, and Initial is exposed until the first combined
    // value.
    override val sourceFlow: StateFlow<FilterSourceState> = combine(
        selectedItemFlow,
        panelState.isExpanded,
    ) { selected, expanded ->
        FilterSourceState(selected, expanded)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), FilterSourceState.Initial)

    // This flow is not shared, so each collector runs its own combine.
    val filterShelfItems = combine(
        itemsFlow,
        selectedItemFlow,
        panelState.isExpanded,
    ) { items, selected, expanded ->
        FilterShelfState(items, selected, expanded)
    }

    // Any change to filter names, packs or engine events reloads the full list.
    init {
        viewModelScope.launch {
            collectEvents()
        }
        viewModelScope.launch {
            filterNamesUseCase.repository.filterNames.collect {
                fetchFilters(isPro = false)
            }
        }
        viewModelScope.launch {
            filterService.listPacks("Filter").collect {
                fetchFilters(isPro = false)
            }
        }
        // The slider's values are remembered (body 3) and each new intensity goes to the engine's LUT (body 4).
        viewModelScope.launch { SuspendActionLambda2(this@FilterViewModel, 3)(null) }
        viewModelScope.launch { SuspendActionLambda2(this@FilterViewModel, 4)(null) }
    }

    override suspend fun fetchItems(): List<CandidateItem>? =
        fetchFilters(isPro = false)

    // Every shown caller passes false for isPro.
    suspend fun fetchFilters(isPro: Boolean): List<CandidateItem>? {
        // Loading finishes on IO before filterNames is read below.
        withContext(Dispatchers.IO) {
            filterNamesUseCase.repository.loadFilters()
        }
        // A flow that emits null or nothing yields an empty list instead of failing.
        val filterNames = filterNamesUseCase.repository.filterNames.firstOrNull() ?: emptyList()
        val values = filterNames.map { toFilterItem(it) }
        val packs = filterService.listPacks("Filter").firstOrNull() ?: emptyList()
        val favoriteNames = packs.map { it.name }

        val userFilters = withContext(Dispatchers.IO) {
            presetManager.loadUserFilters()
        }

        // A user filter counts as a favorite when its fileName matches a pack name.
        val favorites = toFavoriteItems(userFilters) { it.fileName in favoriteNames }
        // The selection is looked up in built-in and favorite items together.
        val selectedItem = findSelectedItem(selectedFilterUseCase(), values + favorites)
        return publishItems(values + favorites, selectedItem, favoriteNames, isPro)
    }

    suspend fun collectEvents() {
        // Null events are dropped, and an event equal to the previous one does not trigger a
        // reload.
        filterEventsUseCase.repository.engine.eventsFlow
            .filterNotNull()
            .distinctUntilChanged()
            .collect {
                fetchFilters(isPro = false)
            }
    }

    fun onIntensityChanged(intensity: Float) {
        // The slider always moves, but the preference is saved only when intensity is not being
        // applied.
        intensitySlider.updateValue(intensity)
        if (!isApplyingIntensity) {
            viewModelScope.launch(Dispatchers.IO) {
                intensityPreference.set(intensity)
            }
        }
    }

    override fun applyFilter(item: CandidateItem, intensity: EventPayload) {
        // Haptic feedback fires at once, and the card's action (SuspendTask kind 29) runs afterwards
        // on IO.
        hapticFeedback.perform(HapticType.LIGHT)
        viewModelScope.launch(Dispatchers.IO) {
            CoroutineBuilders.suspendBlock<Unit>(SuspendTask(intensity, this@FilterViewModel, item, null, 29))(this)
        }
    }

    private fun toFilterItem(item: String): CandidateItem {
        // Only the last path segment is shown, so "/x/y/warm.cube" gives "warm.cube", while the
        // full path stays in tag.
        val fileName = File(item).name
        return CandidateItem(
            fileName = fileName,
            drawableResource = R.drawable.oslo,
            tag = item,
            category = FilterCategories.FILTERS,
            isLocked = false,
        )
    }

    /** A custom filter file the user picked ([path]), selected like a listed filter. */
    fun applyFilter(path: String) = applyFilter(toFilterItem(path), EventPayload.SELECT)
}
