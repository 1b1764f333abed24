package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The content a dialog's view shows before any is set: a composable that draws nothing. */
public final class DefaultContent {
    public static final Function2 empty = new Function2() {
        @Override
        public Object invoke(Object composer, Object changed) {
            ComposerImpl impl = ComposerImpl.of((Composer) composer);
            // Nothing to draw: the group is skipped whenever the caller allows it.
            if (!impl.shouldExecute(((Number) changed).intValue() & 1, (((Number) changed).intValue() & 3) != 2)) {
                impl.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    };

    private DefaultContent() {
    }
}
