package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

/** The view-model store owner in force at a point of the composition. */
public final class ViewModelStoreUtils {
    private ViewModelStoreUtils() {
    }

    /** LocalViewModelStoreOwner's current owner; there must be one. */
    public static ViewModelStoreOwner currentStoreOwner(Composer composer) {
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        return owner;
    }
}
