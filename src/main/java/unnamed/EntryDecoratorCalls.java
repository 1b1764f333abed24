package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.RememberLifecycleOwnerKt;
import androidx.navigation3.runtime.NavEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The composables Navigation3's entry decorators call, with the composer they are handed (the
 * lowered cases of ComposeLambda5 call them through these).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class EntryDecoratorCalls {
    private EntryDecoratorCalls() {
    }

    /** Composes the entry's own content. */
    public static void entryContent(NavEntry<?> entry, Composer composer) {
        entry.Content(composer, 0);
    }

    /** Composes content with the saved state that holder keeps under key (SaveableStateProvider). */
    public static void saveableStateProvider(SaveableStateHolder holder, Object key,
            Function2 content, Composer composer, int changed) {
        holder.SaveableStateProvider(key, content, composer, changed);
    }

    /** A lifecycle owner following parent up to maxLifecycle (lifecycle's rememberLifecycleOwner). */
    public static LifecycleOwner rememberLifecycleOwner(Lifecycle.State maxLifecycle, LifecycleOwner parent,
            Composer composer, int changed, int defaults) {
        return RememberLifecycleOwnerKt.rememberLifecycleOwner(maxLifecycle, parent, composer, changed, defaults);
    }

    /** Composes content with one value provided (CompositionLocalProvider). */
    public static void provide(ProvidedValue<?> value, Function2 content,
            Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    /** Composes content with the values provided (CompositionLocalProvider). */
    public static void provideAll(ProvidedValue<?>[] values, Function2 content,
            Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }
}
