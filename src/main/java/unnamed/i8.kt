package unnamed

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Keeps an activity's retained component in a view model of the activity, so the same component
 * serves the activity again after a configuration change.
 */
class i8(private val activity: ComponentActivity) : GeneratedComponentManager<ActivityRetainedComponentImpl> {

    /** The view model that holds the retained component. */
    class RetainedComponentHolder(@JvmField val component: ActivityRetainedComponentImpl) : ViewModel()

    @Volatile
    private var component: ActivityRetainedComponentImpl? = null

    private val lock = Any()

    override fun generatedComponent(): ActivityRetainedComponentImpl {
        component?.let { return it }
        synchronized(lock) {
            component?.let { return it }
            val application = activity.application
            check(application is GeneratedComponentManager<*>) {
                "The activity's application holds no component: ${application.javaClass}"
            }
            val singleton = application.generatedComponent() as AppComponentImpl
            // The activity's own default factory reads this component, so the holder is made by a
            // factory of its own.
            val factory = object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    modelClass.cast(RetainedComponentHolder(ActivityRetainedComponentImpl(singleton)))!!
            }
            val holder = ViewModelProvider(activity.viewModelStore, factory)[RetainedComponentHolder::class.java]
            return holder.component.also { component = it }
        }
    }
}
