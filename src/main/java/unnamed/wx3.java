package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelProvider;

/**
 * The view-model factory a screen asks its view models from, under its renamed name: the owner's
 * default factory with the graph's view models (see ViewModelFactories).
 */
public final class wx3 {
    private wx3() {
    }

    public static ViewModelProvider.Factory a(ViewModelProvider.Factory delegate, Composer composer) {
        return ViewModelFactories.resolve(delegate, composer);
    }
}
