package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Creates the screens' view models with their dependencies from the graph; any other class goes
 * to [delegate].
 */
class AppViewModelFactory(
    @JvmField val component: AppComponentImpl,
    @JvmField val delegate: ViewModelProvider.Factory,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val viewModel = createViewModel(modelClass, extras) ?: return delegate.create(modelClass, extras)
        return modelClass.cast(viewModel)!!
    }

    private fun createViewModel(modelClass: Class<*>, extras: CreationExtras): ViewModel? {
        val c = component
        return when (modelClass) {
            MainViewModel::class.java -> MainViewModel(c.assetsProvider.get(), c.analyticsReporter.get())
            OnboardingQuizViewModel::class.java -> OnboardingQuizViewModel(
                c.userPreferenceStore.get(),
                c.analyticsReporter.get(),
                c.contextProvider,
                c.soundManager.get(),
            )
            DownloadViewModel::class.java -> DownloadViewModel(c.assetsProvider.get())
            SessionViewModel::class.java -> SessionViewModel(c.analyticsTracker.get(), c.analyticsReporter.get())
            else -> c.accountViewModel(modelClass, extras)
        }
    }
}
