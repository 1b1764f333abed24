package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.ViewModelStoreProvider;
import androidx.lifecycle.viewmodel.navigation3.ViewModelStoreNavEntryDecorator;
import androidx.navigation3.runtime.NavEntry;
import androidx.navigation3.runtime.NavEntryDecorator;
import androidx.navigation3.runtime.SaveableStateHolderNavEntryDecorator;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * How the navigation host's decorators wrap an entry's content, chosen by kind: 9 keeps the
 * entry's saved state in the holder (Navigation3's SaveableStateHolderNavEntryDecorator), 13 gives
 * the entry its own view-model store inside the store given (lifecycle's
 * ViewModelStoreNavEntryDecorator). The libraries' decorators do the work.
 */
public final class ContentWrapper implements Function3<Object, Object, Object, Object> {
    public final Object target;
    public final int kind;
    private NavEntryDecorator<Object> decorator;

    public ContentWrapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    private NavEntryDecorator<Object> decorator() {
        if (decorator == null) {
            switch (kind) {
                case 9:
                    decorator = new SaveableStateHolderNavEntryDecorator<>((SaveableStateHolder) target);
                    break;
                case 13:
                    decorator = new ViewModelStoreNavEntryDecorator<>(new ViewModelStoreProvider((ViewModelStore) target));
                    break;
                default:
                    throw new IllegalArgumentException("No content wrapper of kind " + kind);
            }
        }
        return decorator;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object entry, Object composer, Object changed) {
        decorator().getDecorate$navigation3_runtime().invoke((NavEntry<Object>) entry, (Composer) composer, (Integer) changed);
        return Unit.INSTANCE;
    }
}
