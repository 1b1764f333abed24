package unnamed;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Content kept in the composition while it is switched off (Compose's ReusableContentHost): the
 * gate's content is composed while active and deactivated, its state kept for reuse, while not.
 */
public final class ContentGates {
    private ContentGates() {
    }

    /** content while active; kept but deactivated while not (ReusableContentHost(active, content)). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void gate(boolean active, Function2 content, Composer composer, int changed) {
        ComposablesKt.ReusableContentHost(active, content, composer, changed);
    }
}
