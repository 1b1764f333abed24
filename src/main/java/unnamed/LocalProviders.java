package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;

import kotlin.jvm.functions.Function2;

/** Composition-local providers (CompositionLocalProvider) as the lowered code calls them. */
@SuppressWarnings("rawtypes")
public final class LocalProviders {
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
}
