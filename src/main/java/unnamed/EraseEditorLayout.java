package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelStoreOwnerDefaults;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.jvm.internal.Reflection;

/**
 * The erase tool's layouts as the discardable editor shows them (EraseViewModel.layout): the erase
 * screen of [viewModel] over the photo viewer of the current store owner; compact windows get
 * EraseComponents' screen, wider ones EraseScreenLayouts'. [changed] goes on as the editor gives it
 * (0x48: both view models compared by instance).
 */
public final class EraseEditorLayout {
    private EraseEditorLayout() {
    }

    public static void show(boolean compact, EraseViewModel viewModel, Composer composer, int changed) {
        ViewModelStoreOwner owner = ViewModelStoreUtils.currentStoreOwner(composer);
        ViewModelProvider.Factory factory = ViewModelFactoryHelper.createFactory(ViewModelStoreOwnerDefaults.getViewModelProviderFactory(owner), composer);
        CreationExtras extras = ViewModelStoreOwnerDefaults.getViewModelCreationExtras(owner);
        ShowOriginalViewModel showOriginal = (ShowOriginalViewModel) ViewModelKt.viewModel(
                Reflection.getOrCreateKotlinClass(ShowOriginalViewModel.class), owner, null, factory, extras, composer, 0, 0);
        if (compact) {
            EraseComponents.EraseScreen(changed, viewModel, showOriginal, composer);
        } else {
            EraseScreenLayouts.EraseScreen(changed, viewModel, showOriginal, composer);
        }
    }
}
