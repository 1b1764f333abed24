package unnamed

/**
 * The signed-in user's id as the session holder's state flow publishes it (StateHolder.stateFlow;
 * MultiStateSuspendLambda kind 7). NoValue stands for signed out and UiState.INITIAL for "no
 * user switch yet".
 */
data class IntRecord(@JvmField val value: Int)
