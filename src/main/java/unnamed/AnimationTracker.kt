package unnamed

/** The Lottie animation state, under the name its frame callbacks (ValueForwarder) use. */
typealias AnimationTracker = AnimationState
