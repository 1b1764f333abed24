package unnamed

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * The generated base of the app's activity: it owns the activity's component, and its default
 * view-model factory creates the graph's view models.
 */
abstract class zx3 : ComponentActivity(), GeneratedComponentManager<Any?> {
    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun generatedComponent(): Any? = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = (generatedComponent() as ActivityComponentImpl).viewModelFactory(super.defaultViewModelProviderFactory)
}
