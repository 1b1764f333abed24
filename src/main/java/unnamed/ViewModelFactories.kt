package unnamed

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider

/**
 * The factory a screen asks its view models from: the owner's default factory, with the graph's
 * view models created from the activity's component. An owner whose default factory is the
 * activity's already has them; a navigation entry's default factory gets them here.
 */
object ViewModelFactories {
    @JvmStatic
    fun resolve(delegate: ViewModelProvider.Factory, composer: Composer): ViewModelProvider.Factory {
        if (delegate is ViewModelFactorySource.GraphFactory) {
            return delegate
        }
        val context = composer.consume(LocalContext)
        return forContext(context, delegate)
    }

    @JvmStatic
    fun wrap(delegate: ViewModelProvider.Factory, composer: Composer): ViewModelProvider.Factory = resolve(delegate, composer)

    /** The graph's factory of the activity that [context] belongs to. */
    @JvmStatic
    fun forContext(context: Context, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is GeneratedComponentManager<*>) {
                val component = current.generatedComponent()
                if (component is ViewModelFactorySource) {
                    return component.viewModelFactory(delegate)
                }
            }
            current = current.baseContext
        }
        val application = context.applicationContext
        if (application is GeneratedComponentManager<*>) {
            val component = application.generatedComponent()
            if (component is ViewModelFactorySource) {
                return component.viewModelFactory(delegate)
            }
        }
        throw IllegalStateException("No component holds the view models of $context")
    }
}

/** The same factory under the names other screens call it by. */
object ViewModelFactoryHelper {
    @JvmStatic
    fun resolveFactory(delegate: ViewModelProvider.Factory, composer: Composer) = ViewModelFactories.resolve(delegate, composer)

    @JvmStatic
    fun createFactory(delegate: ViewModelProvider.Factory, composer: Composer) = ViewModelFactories.resolve(delegate, composer)

    @JvmStatic
    fun wrap(delegate: ViewModelProvider.Factory, composer: Composer) = ViewModelFactories.resolve(delegate, composer)

    @JvmStatic
    fun create(delegate: ViewModelProvider.Factory, composer: Composer) = ViewModelFactories.resolve(delegate, composer)

    @JvmStatic
    fun rememberFactory(delegate: ViewModelProvider.Factory, composer: Composer) = ViewModelFactories.resolve(delegate, composer)

    @JvmStatic
    fun wrapFactory(delegate: ViewModelProvider.Factory, composer: Composer) = ViewModelFactories.resolve(delegate, composer)

    @JvmStatic
    fun a(delegate: ViewModelProvider.Factory, composer: Composer) = ViewModelFactories.resolve(delegate, composer)
}
