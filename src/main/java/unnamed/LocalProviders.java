package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;

import kotlin.jvm.functions.Function2;

/** Composition-local providers (CompositionLocalProvider) as the lowered code calls them. */
@SuppressWarnings("rawtypes")
public final class LocalProviders {
    /** The graphics context of the composition (LocalGraphicsContext), which makes graphics layers. */
    public static final androidx.compose.runtime.CompositionLocal<androidx.compose.ui.graphics.GraphicsContext> graphicsContextLocal =
            androidx.compose.ui.platform.CompositionLocalsKt.getLocalGraphicsContext();

    /**
     * Whether a scroll capture is in progress (LocalScrollCaptureInProgress); a lazy list keeps no
     * sticky items while it is.
     */
    public static final androidx.compose.runtime.CompositionLocal<Boolean> inspectionModeLocal =
            androidx.compose.ui.platform.CompositionLocalsKt.getLocalScrollCaptureInProgress();

    private LocalProviders() {
    }

    /** Composes content with value provided. */
    public static void ScaffoldContent(ProvidedValue<?> value, Function2 content, Composer composer, int changed) {
        EntryDecoratorCalls.provide(value, content, composer, changed);
    }

    /** Composes content with values provided. */
    public static void provideValues(ProvidedValue<?>[] values, Function2 content, Composer composer, int changed) {
        EntryDecoratorCalls.provideAll(values, content, composer, changed);
    }

    /** Composes content with values provided (the same as {@link #provideValues}, under the name Utf8Utils calls). */
    public static void provideLocals(ProvidedValue<?>[] values, Function2 content, Composer composer, int changed) {
        provideValues(values, content, composer, changed);
    }

    /** The terms and privacy links, bottomPadding dp above the bottom (see Utf8UtilsSignupViewsKt.footerLinksOf). */
    public static void FooterLinks(kotlin.jvm.functions.Function0 onTerms, kotlin.jvm.functions.Function0 onPrivacy, float bottomPadding,
            Composer composer, int changed) {
        Utf8UtilsSignupViewsKt.footerLinksOf(onTerms, onPrivacy, bottomPadding, composer, 0);
    }
}
