package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import kotlin.jvm.functions.Function0;

/** State that is saved with the screen's other saveable state and outlives the activity (Compose's rememberSaveable). */
public final class SaveableState {
    private SaveableState() {
    }

    /** The value init makes, remembered and saved; a new inputs makes it again. A state's value is saved with it. */
    public static Object remember(Object[] inputs, Function0 init, Composer composer, int changed) {
        return RememberSaveableKt.rememberSaveable(inputs, init, composer, changed);
    }

    /** The value init makes, remembered and saved by saver (Compose's rememberSaveable with a Saver). */
    @SuppressWarnings("unchecked")
    public static Object rememberSaveableWithSaver(Object[] inputs, androidx.compose.runtime.saveable.Saver saver, Function0 init, Composer composer, int changed) {
        return RememberSaveableKt.<Object>rememberSaveable(inputs, (androidx.compose.runtime.saveable.Saver<Object, ? extends Object>) saver, (Function0<? extends Object>) init, composer, changed);
    }

    /** The same as remember, under Compose's own name. */
    public static Object rememberSaveable(Object[] inputs, Function0 init, Composer composer, int changed) {
        return remember(inputs, init, composer, changed);
    }
}
