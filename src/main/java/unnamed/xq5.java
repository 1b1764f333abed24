package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.BackwardsCompatNode;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.AnimateLottieCompositionAsStateKt;
import com.airbnb.lottie.compose.LottieAnimationState;

/**
 * The Lottie animation state under the short name the app's files call it by, in its compiled
 * form. The callers give the composition, whether to restart on play and the iteration count, with
 * the library function's default mask; the other arguments are the library's defaults.
 */
public final class xq5 {
    private xq5() {}

    public static LottieAnimationState e(LottieComposition composition, boolean restartOnPlay, int iterations,
            Composer composer, int defaults) {
        return AnimateLottieCompositionAsStateKt.animateLottieCompositionAsState(composition, true, restartOnPlay,
                false, null, 1.0f, iterations, null, false, false, composer, 0, defaults);
    }

    /**
     * Rebuilds the draw cache of a pre-node draw modifier once the state its cache read has changed
     * (compose-ui's observer callback for BackwardsCompatNode).
     */
    public static void A(BackwardsCompatNode node) {
        node.onDrawCacheReadsChanged$ui();
    }

    /** The slot under the sign-in form (see LoginPanelParts.signInStatus). */
    public static void a(androidx.compose.ui.Modifier modifier, LoginViewModel viewModel, Composer composer, int changed) {
        LoginPanelParts.signInStatus(modifier, viewModel, composer, changed);
    }
}
