/*
 * Builds the main screen's content from the current view-model store owner: its default factory
 * and creation extras produce the ShowOriginalViewModel that ScreenHost.CatalogScreen receives,
 * unless the composer skips the group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelStoreOwnerDefaults;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.galrotra.luminar.feature.navigation.contract.destination.NavDestination;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;

/**
 * The main screen destination's content: the editor's screen host, given the show-original view
 * model of the entry's own view-model store (as the erase screen's content is given it).
 */
public final class MainDestinationContent implements Function3<Object, Object, Object, Object> {
    /**
     * The arguments are the destination, the Composer and the changed flags as a boxed int; the
     * result is always Unit.
     */
    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        NavDestination.MainScreen mainScreen = (NavDestination.MainScreen) obj;
        ComposerImpl composer = ComposerImpl.of((Composer) obj2);
        int changed = (Integer) obj3;
        // The destination's value is unused; getClass only makes a null destination throw a
        // NullPointerException here.
        mainScreen.getClass();
        // The second argument is false only when bits 1 and 16 of changed read exactly 16: changed
        // 16 gives false, while 0 or 17 gives true.
        if (composer.shouldRun(changed & 1, (changed & 17) != 16)) {
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            ViewModelProvider.Factory factory = ViewModelFactoryHelper.createFactory(ViewModelStoreOwnerDefaults.getViewModelProviderFactory(owner), composer);
            CreationExtras extras = ViewModelStoreOwnerDefaults.getViewModelCreationExtras(owner);
            // With a null key the model is looked up by class in the owner's store, so
            // recompositions get the same instance.
            ShowOriginalViewModel showOriginal = (ShowOriginalViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(ShowOriginalViewModel.class), owner, null, factory, extras, composer, 0, 0);
            ScreenHost.CatalogScreen(showOriginal, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
