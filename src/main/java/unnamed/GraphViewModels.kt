package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

/**
 * The view model of type [T] of the current store owner, made by the graph's factory
 * (ViewModelFactories.resolve), as the lowered screens ask for theirs.
 */
@Composable
inline fun <reified T : ViewModel> graphViewModel(): T {
    val owner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val defaults = owner as? HasDefaultViewModelProviderFactory
    val delegate = defaults?.defaultViewModelProviderFactory ?: ViewModelProvider.NewInstanceFactory()
    val factory = ViewModelFactories.resolve(delegate, currentComposer)
    return viewModel(
        modelClass = T::class,
        viewModelStoreOwner = owner,
        factory = factory,
        extras = defaults?.defaultViewModelCreationExtras ?: CreationExtras.Empty,
    )
}
