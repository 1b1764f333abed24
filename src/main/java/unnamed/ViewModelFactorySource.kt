package unnamed

import androidx.lifecycle.ViewModelProvider

/**
 * A component that makes the factory of the graph's view models: the factory creates the graph's
 * view models and hands any other class to the delegate.
 */
interface ViewModelFactorySource {
    fun viewModelFactory(delegate: ViewModelProvider.Factory): ViewModelProvider.Factory

    /** Marks a factory that already creates the graph's view models. */
    interface GraphFactory
}
