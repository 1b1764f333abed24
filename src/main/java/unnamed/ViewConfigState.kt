package unnamed

/** The paywall configuration as shown to the user; a loaded one may carry a promo id. */
sealed interface ViewConfigState {
    data class Loaded(val promoId: String?) : ViewConfigState
}
