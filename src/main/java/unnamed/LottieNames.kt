@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_TYPE_PARAMETER_BOUND")

package unnamed

/** The Lottie composition under the short name the app's files use for it. */
typealias xg5 = com.airbnb.lottie.LottieComposition

/** The result of a composition that is loading, under the short name the app's files use for it. */
typealias eh5 = com.airbnb.lottie.compose.LottieCompositionResultImpl

/** The progress state of a playing composition, under the short name the app's files use for it. */
typealias qg5 = com.airbnb.lottie.compose.LottieAnimationState

/** The image assets of a composition, by id. */
val com.airbnb.lottie.LottieComposition.d: Map<String, com.airbnb.lottie.LottieImageAsset>
    get() = images

/** The fonts of a composition, by name. */
val com.airbnb.lottie.LottieComposition.f: Map<String, com.airbnb.lottie.model.Font>
    get() = fonts

/** The bounds of a composition in its own pixels. */
val com.airbnb.lottie.LottieComposition.k: android.graphics.Rect
    get() = bounds

/** The length of a composition in milliseconds. */
fun com.airbnb.lottie.LottieComposition.b(): Float = duration
