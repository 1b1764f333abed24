package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;

import kotlin.jvm.functions.Function0;

/** Compose's rememberSaveable, for the lowered composables that call it with their composer. */
public final class SaveableCalls {
    private SaveableCalls() {
    }

    /** The value init made, remembered across recompositions and saved with the instance state; made again when inputs change. */
    public static Object rememberSaveable(Object[] inputs, Function0 init, Composer composer, int changed) {
        return RememberSaveableKt.rememberSaveable(inputs, init, composer, changed);
    }
}
