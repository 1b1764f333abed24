package unnamed

import androidx.compose.runtime.MutableState
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.resetToBeginning
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * UiComposables.LoadingIndicator's effect: once [visible] turns true and the loader's animation
 * has loaded, the loader starts from its beginning and shows; once false it hides ([show]).
 * [resource] is the animation's raw resource; [opaque] is one of the effect's keys.
 */
class LoadingEffect(
    @JvmField val visible: Boolean?,
    @JvmField val opaque: Boolean,
    @JvmField val animatable: LottieAnimatable,
    @JvmField val resource: Any?,
    @JvmField val composition: LottieCompositionResult,
    @JvmField val show: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (visible == true) {
            // A failed load still shows the (empty) loader rather than none.
            runCatching { composition.await() }
            animatable.resetToBeginning()
            show.value = true
        } else {
            show.value = false
        }
    }
}
