package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Has [viewModel] re-check the user state each time the editor screen resumes. */
class EditorLifecycleObserver(private val viewModel: EditorViewModel) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            viewModel.observeLifecycle()
        }
    }
}
