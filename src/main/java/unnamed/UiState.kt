package unnamed

/**
 * The first value of the session holder's state flow (StateHolder.stateFlow): no user switch has
 * run yet, so the flow holds neither a user id (IntRecord) nor NoValue (signed out).
 */
enum class UiState {
    INITIAL,
}
