package unnamed

import kotlinx.coroutines.flow.StateFlow

/*
 * The card list (presets, filters, skies) under the names its subclasses and their callers give
 * it and its parts.
 */

/** The card list as the filters list names its base. */
typealias ProjectItemViewModel = CardListViewModel

/** The card list as the filters list's coroutines name it. */
typealias BaseFiltersViewModel = CardListViewModel

/** The filters list as its coroutines name it. */
typealias FiltersViewModel = FilterViewModel

/** The list's cards, as the filter and sky lists read them. */
val CardListViewModel.itemsFlow: StateFlow<List<CandidateItem>>
    get() = sortedItems

/** The selected card, as the filters list reads it. */
val CardListViewModel.selectedItemFlow: StateFlow<Selection?>
    get() = selectedHero

/** The selected card, as the sky list reads it. */
val CardListViewModel.selectedFlow: StateFlow<Selection?>
    get() = selectedHero

/** Whether the card's sheet is open, as the filters list reads it ([CardSheetFlags.isExpanded]). */
val CardListViewModel.panelState: CardSheetFlags
    get() = CardSheetFlags(sheetState)

/** Whether the card's sheet is open, as the sky list reads it ([CardSheetFlags.isActive]). */
val CardListViewModel.activeState: CardSheetFlags
    get() = CardSheetFlags(sheetState)

/** The list's haptic sink, as the filters list names it. */
val CardListViewModel.hapticFeedback: FeedbackSink
    get() = sound

/** The list's haptic sink, as the sky list names it. */
val CardListViewModel.feedback: FeedbackSink
    get() = sound

/** The amount slider, as the filters list moves it. */
val CardListViewModel.intensitySlider: CardSlider
    get() = CardSlider(this)

/** The open state of a card list's sheet, under the names its lists read it by. */
class CardSheetFlags(@JvmField val isExpanded: StateFlow<Boolean>) {
    val isActive: StateFlow<Boolean>
        get() = isExpanded
}

/** A card list's amount slider: a value the user sets is the list's manual scale. */
class CardSlider(@JvmField val owner: CardListViewModel) {
    fun updateValue(value: Float) {
        owner.setManualScale(value)
    }
}

/** The catalog switched to another tab: the open card's sheet closes. */
fun CardListViewModel.onCatalogTabChanged() = dismissSheet()

/** The sky repository as the sky list's constructor takes it, read through its repository. */
typealias SkyHolder = FlowUseCase<SkyRepository>

/** The paths of the user's skies, newest first, as the sky list reads them. */
val SkyRepository.skyPaths: StateFlow<List<String>>
    get() = skyPathsFlow

/** The card's file: its full path (the key the list tells cards apart by). */
val CandidateItem.path: String
    get() = tag
