package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content a dialog's view shows before any is set: a composable (called with the composer and
 * its changed flags) that draws nothing and so touches no group of the composer.
 */
public final class DefaultContent {
    public static final Function2 empty = new Function2() {
        @Override
        public Object invoke(Object composer, Object changed) {
            return Unit.INSTANCE;
        }
    };

    private DefaultContent() {
    }
}
