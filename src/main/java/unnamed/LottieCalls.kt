package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

/** A Lottie animation loaded from a raw resource (LottieCompositionSpec.RawRes). */
typealias RawAnimationSpec = LottieCompositionSpec.RawRes

/** A loaded Lottie animation (LottieComposition). */
typealias ImageCache = LottieComposition

/** The Lottie composition of spec, loaded once and remembered (null until it has loaded). */
@Composable
fun lottieCompositionOf(spec: LottieCompositionSpec): LottieCompositionResult = rememberLottieComposition(spec)

/** Plays composition, repeating it iterations times (Int.MAX_VALUE: for ever). */
@Composable
fun lottieAnimationOf(composition: LottieComposition?, modifier: Modifier?, iterations: Int) {
    LottieAnimation(composition, modifier ?: Modifier, iterations = iterations)
}

/** Lottie animations as the screens load and play them. */
object Animations {
    /**
     * A float animated toward [target] as it changes (animateFloatAsState), by [spec] under
     * [label]; set bits of [mask] leave an argument at its default (see jq.b).
     */
    @JvmStatic
    fun animateFloat(
        target: Float,
        spec: androidx.compose.animation.core.AnimationSpec<Float>?,
        label: String?,
        composer: Composer,
        changed: Int,
        mask: Int,
    ): AnimatedValue = AnimatedValue(jq.b(target, spec, label, composer, changed, mask))

    /** The composition of spec, remembered at this point of the composition. */
    @JvmStatic
    fun rememberComposition(spec: LottieCompositionSpec, composer: Composer): LottieCompositionResult =
        ComposeCalls.lottieComposition(spec, composer)

    /**
     * Plays composition in modifier's bounds, iterations times; the flags are those of the screen's
     * call and are not needed here.
     */
    @JvmStatic
    fun play(
        composition: LottieComposition?,
        modifier: Modifier?,
        iterations: Int,
        unused: Any?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        mask: Int,
    ) = ComposeCalls.lottieAnimation(composition, modifier, iterations, composer)
}
