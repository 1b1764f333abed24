package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Compose's CompositionLocalProvider under a short name. */
public final class c6b {
    private c6b() {
    }

    /** Runs content with value provided. */
    @SuppressWarnings("unchecked")
    public static void h(ProvidedValue<?> value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, (Function2<? super Composer, ? super Integer, Unit>) content,
                composer, changed);
    }

    /** Runs content with every value of values provided. */
    @SuppressWarnings("unchecked")
    public static void i(ProvidedValue<?>[] values, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(values, (Function2<? super Composer, ? super Integer, Unit>) content,
                composer, changed);
    }
}
