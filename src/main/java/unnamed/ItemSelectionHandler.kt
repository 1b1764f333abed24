package unnamed

/** The card list view model that selects catalog entries (CardListViewModel). */
typealias ItemSelectionHandler = CardListViewModel
