package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A composable's restart block: invoked with the composer (and changed flags it does not use), it recomposes. */
abstract class RecomposeBlock implements Function2 {
    /** Calls the composable again, with the arguments it was first called with, in [composer]. */
    abstract void recompose(Composer composer);

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        recompose((Composer) composer);
        return Unit.INSTANCE;
    }
}
