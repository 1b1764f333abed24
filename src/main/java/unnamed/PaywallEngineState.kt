package unnamed

/** The engine state the paywall reads. */
val StateHolder.state
    get() = stateView
