package unnamed;

import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerEventKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import com.airbnb.lottie.AsyncUpdates;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.RenderMode;
import com.airbnb.lottie.compose.LottieAnimationKt;
import com.airbnb.lottie.compose.LottieCompositionResult;
import com.airbnb.lottie.compose.LottieDynamicProperties;
import com.airbnb.lottie.compose.RememberLottieCompositionKt;
import java.util.Map;
import kotlin.jvm.functions.Function0;

/**
 * The Lottie composables under the short name the app's files call them by, in their compiled
 * form: each takes the composer and the change and default masks of the library function it
 * stands for and hands them on to it unchanged.
 */
public final class uu4 {
    private uu4() {}

    /** The bits of rememberLottieComposition's default mask for everything after the spec. */
    private static final int COMPOSITION_DEFAULTS = 0x3e;

    /** Loads the composition of a raw resource once per spec and remembers its result. */
    public static LottieCompositionResult E(fh5 spec, Composer composer) {
        return RememberLottieCompositionKt.rememberLottieComposition(
                spec.spec(), null, null, null, null, null, composer, 0, COMPOSITION_DEFAULTS);
    }

    /** Draws a composition at the progress its lambda gives. Enum arguments come as ordinal + 1. */
    public static void c(LottieComposition composition, Function0 progress, Modifier modifier,
            boolean outlineMasksAndMattes, boolean applyOpacityToLayers, boolean applyShadowToLayers,
            boolean enableMergePaths, int renderMode, boolean maintainOriginalImageBounds,
            LottieDynamicProperties dynamicProperties, Alignment alignment, ContentScale contentScale,
            boolean clipToCompositionBounds, boolean clipTextToBoundingBox, Map fontMap, int asyncUpdates,
            boolean safeMode, Composer composer, int changed, int changed1, int defaults) {
        LottieAnimationKt.LottieAnimation(composition, progress, modifier, outlineMasksAndMattes,
                applyOpacityToLayers, applyShadowToLayers, enableMergePaths,
                renderMode <= 0 ? RenderMode.AUTOMATIC : RenderMode.values()[renderMode - 1],
                maintainOriginalImageBounds, dynamicProperties, alignment, contentScale, clipToCompositionBounds,
                clipTextToBoundingBox, fontMap,
                asyncUpdates <= 0 ? AsyncUpdates.AUTOMATIC : AsyncUpdates.values()[asyncUpdates - 1],
                safeMode, composer, changed, changed1, defaults);
    }

    /** Whether the pointer went down with this change (changedToDown). */
    public static boolean n(PointerInputChange change) {
        return PointerEventKt.changedToDown(change);
    }

    /** The lazy layout of itemProvider's items measured by measurePolicy (LazyLayout). */
    public static void a(Function0 itemProvider, Modifier modifier,
            androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState prefetchState,
            androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy measurePolicy, Composer composer, int changed) {
        androidx.compose.foundation.lazy.layout.LazyLayoutKt.LazyLayout(itemProvider, modifier, prefetchState,
                measurePolicy, composer, changed, 0);
    }
}
