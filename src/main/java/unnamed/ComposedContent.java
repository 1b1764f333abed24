package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A content lambda of one argument (a scope, or the value shown): invoked with it and the composer, it composes. */
abstract class ComposedContent implements Function3 {
    /** Composes the content for [arg] in [composer]. */
    abstract void compose(Object arg, Composer composer);

    @Override
    public final Object invoke(Object arg, Object composer, Object changed) {
        compose(arg, (Composer) composer);
        return Unit.INSTANCE;
    }
}
