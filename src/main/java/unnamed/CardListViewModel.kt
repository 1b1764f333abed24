/*
 * Keeps a card list's screen state in StateFlows: the item list, the selected card, whether the
 * sheet is open, a scale value and a membership triple. Items are published through loadItems,
 * addItems and applyFavorites, which order and deduplicate them by key before emitting, while
 * filteredItems derives its own deduplicated view sorted by extra. Selection changes close the
 * sheet when a different card is picked, and toggleSelection can record the earlier selection in
 * the edit history. loadItems suspends until membership has a non-null value; membership starts
 * collecting eagerly at construction. Subclasses supply sourceFlow and fetchItems, which the
 * pipeline's block calls.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.json.JSONObject

abstract class CardListViewModel(
    val key: String,
    val scale: Float,
    initialScale: Float,
    args: SoundManager,
    val items: List<SoundEffect>,
    val sound: FeedbackSink,
    val history: EditHistory,
    val analytics: AnalyticsReporter,
    repository: MembershipRepository,
    val config: PaywallFeature,
    val ab: UserPreferenceStore,
    val host: ViewEventDelegate,
) : BaseViewModel(args, items), ViewEventHost {

    /**
     * Bit 2 of flags sets both scale and initialScale: flags = 3 gives 0.0f, while flags = 1 or 0
     * gives 1.0f.
     */
    constructor(
        key: String,
        args: SoundManager,
        items: List<SoundEffect>,
        sound: FeedbackSink,
        history: EditHistory,
        analytics: AnalyticsReporter,
        repository: MembershipRepository,
        config: PaywallFeature,
        ab: UserPreferenceStore,
        host: ViewEventDelegate,
        flags: Int,
    ) : this(
        key,
        if ((flags and 2) != 0) 0.0f else 1.0f,
        if ((flags and 2) != 0) 0.0f else 1.0f,
        args,
        items,
        sound,
        history,
        analytics,
        repository,
        config,
        ab,
        host,
    )

    val enabled: Boolean = true

    /**
     * True only while loadItems runs; it is the second member of membership's triple, and
     * _uploading is the third.
     */
    private val _loading = MutableStateFlow(false)
    private val _uploading = MutableStateFlow(false)

    // Membership data from the repository and the preferences store, combined with the two flags.
    val membership: StateFlow<Triple<Any?, Boolean, Boolean>?> = run {
        // The cast throws a ClassCastException if the repository's settingsStore is not a
        // DataStoreSettings.
        val settingsSource = (repository.settingsStore as DataStoreSettings).source
        val settings = settingsSource.context.dataStore.data.map { preferences -> settingsSource.read(preferences) }
        // currentPlan is called once, and each preferences emission re-resolves it with that plan;
        // distinctUntilChanged stops equal results from re-emitting. The value stays null until
        // the inner flow and both flags have emitted.
        combine(
            combine(
                flow { emit(repository.currentPlan()) },
                settings,
            ) { plan, prefs -> repository.resolve(plan, prefs) }.distinctUntilChanged(),
            _loading,
            _uploading,
        ) { state, isLoading, flag -> Triple(state, isLoading, flag) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    }

    private val _itemsState = MutableStateFlow<ImmutableList<CandidateItem>>(persistentListOf())
    val sortedItems: StateFlow<ImmutableList<CandidateItem>> = _itemsState.asStateFlow()
    private val _selectedState = MutableStateFlow<Selection?>(null)
    val selectedHero: StateFlow<Selection?> = _selectedState.asStateFlow()
    /** The selection itself, as the edit history's selection entries restore it. */
    val selectedState: MutableStateFlow<Selection?> get() = _selectedState
    /** The selection, as the preset panel's start effect reads it. */
    @JvmField
    val selectionStore = SelectionStore(selectedHero)
    /** The selection, as the sky panel's start effect reads it. */
    @JvmField
    val selection = selectionStore
    /** The selection, as the presets screen's dialog actions read it. */
    @JvmField
    val selectionState = selectionStore
    /**
     * isExpanded is true only after setManualScale; setScale always stores false.
     */
    private val _scaleState = MutableStateFlow(ScaleValue(isExpanded = false, scale = initialScale))
    val scaleState: StateFlow<ScaleValue> = _scaleState.asStateFlow()
    private val _sheetState = MutableStateFlow(false)
    val sheetState: StateFlow<Boolean> = _sheetState.asStateFlow()
    /**
     * Keeps the last manual scale; setScale leaves it alone, and initialize copies the current
     * scale into it.
     */
    @set:JvmName("storeManualScale") var manualScale = initialScale

    /**
     * Null matches null here, so with no selection and a null card the sheet stays as it is.
     */
    fun resetIfChanged(key: CandidateItem?) {
        if (_selectedState.value?.item?.key != key?.key) {
            dismissSheet()
        }
    }

    fun toggleSelection(item: CandidateItem, hasApp: Boolean) {
        // Captured before any change so the EditorAction can restore it. The dismissSheet call
        // leaves the selection untouched, so currentCard still matches previous.
        val previous = _selectedState.value
        dismissSheet()
        val currentCard = _selectedState.value?.item
        // Picking the selected card clears the selection; any other card becomes Selection(item,
        // false). For example, with A selected, picking A gives null and picking B selects B.
        if (currentCard?.key != item.key) {
            _selectedState.value = Selection(item, false)
        } else {
            _selectedState.value = null
        }
        if (hasApp) {
            // Launched, so the history entry is applied after the new selection is already set.
            viewModelScope.launch {
                history.apply(EditorAction(this@CardListViewModel, previous))
            }
        }
    }

    /** A card was picked: it is selected, or deselected when it is the selected one (as [toggleSelection]). */
    fun selectCandidate(item: CandidateItem, hasApp: Boolean) = toggleSelection(item, hasApp)

    open fun toggleExpanded() {
        _sheetState.value = !_sheetState.value
    }

    fun setManualScale(scale: Float) {
        _scaleState.value = ScaleValue(isExpanded = true, scale = scale)
        manualScale = scale
    }

    /**
     * Unlike setManualScale, this stores isExpanded = false and keeps manualScale.
     */
    fun setScale(scale: Float) {
        _scaleState.value = ScaleValue(isExpanded = false, scale = scale)
    }

    /**
     * distinctBy keeps the first item per key, and the stable sort keeps equal extras in list
     * order. Values are computed only while collected and start as an empty list.
     */
    val filteredItems: StateFlow<List<CandidateItem>> = sortedItems
        .map { items -> items.distinctBy { item -> item.key } }
        .map { items ->
            items.sortedWith(compareBy { item ->
                item.extra
            })
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    /** The selected card, as the card selector reads it. */
    val selectedFlow: StateFlow<Selection?> get() = selectedHero

    /** Whether the card list's sheet is open, as the card selector reads it. */
    val sheetFlow: StateFlow<Boolean> get() = sheetState

    /**
     * Each pipeline gets its own busy and failure flows, exposed read-only through running and
     * failed.
     */
    val pipeline = EraseCallbacks().apply {
        scope = viewModelScope
        block = { fetchItems() }
        val busy = MutableStateFlow(false)
        runningState = busy
        running = busy.asStateFlow()
        val failure = MutableStateFlow(false)
        failedState = failure
        failed = failure.asStateFlow()
    }

    open fun dismissSheet() {
        _sheetState.value = false
    }

    fun trackPurchase(event: PurchaseSource) {
        // The pack name is the label and the SKU goes in the params under "sku".
        analytics.trackEvent(
            AnalyticsEvent2.PrimePackOpened,
            label = event.packName,
            params = JSONObject().put("sku", event.sku)
        )
        viewModelScope.launch {
        }
    }

    fun select(item: CandidateItem) {
        // The sheet check runs before the assignment so it compares against the old selection; the
        // selection flag here is true, not false as in toggleSelection.
        resetIfChanged(item)
        _selectedState.value = Selection(item, true)
    }

    val defaultDragDropPipeline = AnimationFunction(
        ::notifyMedium,
        ::sourceFlow,
        null,
        ::dismissSheet,
    )

    fun initialize() {
        viewModelScope.launch {
        }
        // Copies the current scale, whether set manually or not, and deactivates the drag-and-drop
        // pipeline.
        manualScale = scaleState.value.scale
        defaultDragDropPipeline.active = false
    }

    companion object {
        // Drops duplicate keys, keeping the first occurrence, then sorts.
        @JvmStatic
        fun buildResult(candidates: List<CandidateItem>, limit: Boolean): ImmutableList<CandidateItem> {
            // With [a(k1, extra 2), b(k1, extra 1), c(k2, extra 0)], deduplication keeps [a, c]
            // and the sort gives [c, a]; the stable sort keeps equal extras in their input order.
            val deduped = candidates.distinctBy { item -> item.key }
            val filtered = deduped.sortedWith(compareBy { item ->
                item.extra
            })
            if (limit) {
                return arrangeItems(filtered).toImmutableList()
            }
            return filtered.toImmutableList()
        }
    }

    fun notifyMedium() {
        sound.perform(HapticType.MEDIUM)
    }

    abstract val sourceFlow: StateFlow<*>

    // Returns the pending flag and clears it in one step.
    fun takeFlag(): Boolean {
        // The read and the reset happen atomically, so only one caller sees true for the same set.
        return _uploading.getAndUpdate { false }
    }

    abstract suspend fun fetchItems(): Any?

    // Appends mapped items; custom items whose origin is not among the sources are dropped.
    suspend fun <T> addItems(sources: List<T>, toItem: (T) -> CandidateItem) {
        // A StateFlow always holds a value, so this returns the current list without waiting.
        val current = sortedItems.firstOrNull() ?: emptyList()
        // The origin check also applies to items already in the list, so existing custom items
        // whose origin is missing from sources are removed too.
        val merged = (current + sources.map(toItem)).mapNotNull { item ->
            if (item.isCustom && !sources.contains(item.origin)) null else item
        }
        _itemsState.emit(buildResult(merged, enabled))
    }

    suspend fun loadItems(
        candidates: List<CandidateItem>,
        selected: CandidateItem?,
        order: List<String>?,
        select: Boolean,
    ) {
        _loading.value = true
        // Suspends until membership's first non-null triple.
        membership.first { state -> state != null }
        // Keys with no matching candidate are dropped, and the rest are reversed: order [x, y]
        // gives [y, x]. Placed before candidates, they win the key deduplication and, among equal
        // extras, come first.
        val ordered = order?.mapNotNull { key ->
            candidates.firstOrNull { item -> item.key == key }
        }?.reversed() ?: emptyList()
        _itemsState.value = if (enabled) buildResult(ordered + candidates, true) else candidates.toImmutableList()
        // With select false the selection is kept; a null selected clears it.
        if (select) {
            _selectedState.value = if (selected != null) Selection(selected, false) else null
        }
        _loading.value = false
    }

    // Marks the given keys as favorites and moves them to the front; items no longer favorite get their badge reset.
    suspend fun applyFavorites(favoriteKeys: List<String>, badgeFor: (String, BadgeType) -> Badge) {
        val current = sortedItems.firstOrNull() ?: emptyList()
        // Keys not in the current list are skipped; reversing puts the last listed key first, so
        // keys [a, b] give [b, a].
        val favorites = favoriteKeys.mapNotNull { key ->
            current.firstOrNull { item -> item.key == key }
                ?.copy(badge = badgeFor(key, BadgeType.FAVORITE), isFavorite = true)
        }.reversed()
        val others = current.map { item ->
            if (!favoriteKeys.contains(item.key) && item.isFavorite) {
                item.copy(
                    badge = badgeFor(item.key, if (item.isCustom) BadgeType.CUSTOM else BadgeType.DEFAULT),
                    isFavorite = false
                )
            } else {
                item
            }
        }
        // Non-custom items sort before custom ones. The favorite copies come first, so distinctBy
        // keeps them over their originals.
        val merged = (favorites + others.sortedWith(compareBy { item -> item.isCustom }))
            .distinctBy { item -> item.key }
        _itemsState.emit(if (enabled) arrangeItems(merged).toImmutableList() else merged.toImmutableList())
    }

    override fun attachEvents(scope: ViewModel, dropZone: EventOwner) {
        host.attachEvents(scope, dropZone)
    }

    override fun eventState(): EventState {
        // The cast throws if the host's state is not an EventState.
        return host.state as EventState
    }

}

/** The card list of a collection (presets, skies, ...) as DeferredAction2 names it. */
typealias CollectionCardListViewModel = CardListViewModel
