package unnamed;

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

    /** Provides value to content (CompositionLocalProvider). */
    public static void provide(ProvidedValue<?> value, Function2<? super Composer, ? super Integer, Unit> content,
            Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }
}
