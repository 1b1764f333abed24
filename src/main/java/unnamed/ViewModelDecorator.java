package unnamed;

import androidx.navigation3.runtime.NavEntryDecorator;
import androidx.navigation3.runtime.NavKey;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** The navigation host's decorator that gives each entry its own view models: what goes on a pop, and how an entry is wrapped. */
public final class ViewModelDecorator extends NavEntryDecorator<NavKey> {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ViewModelDecorator(Function1 onPop, Function3 decorate) {
        super(onPop, decorate);
    }
}
