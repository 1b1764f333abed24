package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls into Compose composables with an explicit composer, for the Kotlin helpers that hand the
 * screens' composer on (Kotlin can call a composable only from composable code).
 */
public final class ComposeCalls {
    private ComposeCalls() {
    }

    /** The window insets of the view in force. */
    public static InsetsValues insets(Composer composer) {
        return LayoutHelpers.insetsOf(composer, 0);
    }

    /** The insets as padding (asPaddingValues). */
    public static PaddingValues asPaddingValues(WindowInsets insets, Composer composer) {
        return WindowInsetsKt.asPaddingValues(insets, composer, 0);
    }

    /** The Lottie composition of spec, remembered here. */
    public static com.airbnb.lottie.compose.LottieCompositionResult lottieComposition(
            com.airbnb.lottie.compose.LottieCompositionSpec spec, Composer composer) {
        return LottieCallsKt.lottieCompositionOf(spec, composer, 0);
    }

    /** Draws with onDraw on a canvas filling modifier (Canvas). */
    public static void canvas(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onDraw, Composer composer,
            int changed) {
        androidx.compose.foundation.CanvasKt.Canvas(modifier, onDraw, composer, changed & 0xe);
    }

    /** Shows content for target, animating between the contents when target changes (AnimatedContent with its default transition). */
    public static void animatedContent(Object target, androidx.compose.ui.Modifier modifier, String label,
            kotlin.jvm.functions.Function4 content, Composer composer) {
        androidx.compose.animation.AnimatedContentKt.AnimatedContent(target, modifier, null, null, label, null, content, composer,
                0, 4 | 8 | 32);
    }

    /** The pager state remembered here, starting at initialPage, with pageCount pages (rememberPagerState). */
    public static androidx.compose.foundation.pager.PagerState rememberPagerState(int initialPage,
            kotlin.jvm.functions.Function0 pageCount, Composer composer) {
        return androidx.compose.foundation.pager.PagerStateKt.rememberPagerState(initialPage, 0.0F, pageCount, composer, 0, 2);
    }

    /** Plays a Lottie composition. */
    public static void lottieAnimation(com.airbnb.lottie.LottieComposition composition,
            androidx.compose.ui.Modifier modifier, int iterations, Composer composer) {
        LottieCallsKt.lottieAnimationOf(composition, modifier, iterations, composer, 0);
    }

    /** Calls onBack on a system back press while enabled (BackHandler); the flags are BackHandler's own. */
    public static void backHandler(boolean enabled, kotlin.jvm.functions.Function0 onBack, Composer composer,
            int changed, int mask) {
        androidx.activity.compose.BackHandlerKt.BackHandler(enabled, onBack, composer, changed, mask);
    }

    /** Provides value to content (CompositionLocalProvider). */
    public static void provide(ProvidedValue<?> value, Function2<? super Composer, ? super Integer, Unit> content,
            Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    /** Shows target's content, animating between contents as target changes (AnimatedContent). */
    public static void animatedContent(Object target, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 transitionSpec,
            androidx.compose.ui.Alignment contentAlignment, String label, kotlin.jvm.functions.Function1 contentKey,
            kotlin.jvm.functions.Function4 content, Composer composer, int changed, int mask) {
        androidx.compose.animation.AnimatedContentKt.AnimatedContent(target, modifier, transitionSpec, contentAlignment, label, contentKey,
                content, composer, changed, mask);
    }
}
