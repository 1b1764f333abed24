package unnamed

/** The Lottie composition under the short name the app's files use for it. */
typealias xg5 = com.airbnb.lottie.LottieComposition

/** The result of a composition that is loading, under the short name the app's files use for it. */
typealias eh5 = com.airbnb.lottie.compose.LottieCompositionResult

/** The progress state of a playing composition, under the short name the app's files use for it. */
typealias qg5 = com.airbnb.lottie.compose.LottieAnimationState
