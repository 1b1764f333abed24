package unnamed

import androidx.lifecycle.ViewModelProvider

/**
 * An activity's component: it makes the view-model factory that creates the screens' view models
 * from the graph.
 */
class ActivityComponentImpl(
    @JvmField val singletonComponent: AppComponentImpl,
    @JvmField val retainedComponent: ActivityRetainedComponentImpl,
) : ViewModelFactorySource {
    /** A factory that creates the graph's view models and hands any other class to [delegate]. */
    override fun viewModelFactory(delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        AppViewModelFactory(singletonComponent, delegate)
}
