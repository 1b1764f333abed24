package unnamed

import android.content.Context
import android.view.View
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

/** The compose view an orbiter's panel shows (Compose's ComposeView). */
typealias PanelComposeView = ComposeView

/**
 * Makes the compose view of an orbiter's panel: it has [viewId] as id, is composed under [parent]
 * (so it shares the composition locals of the content it hangs on), and takes the lifecycle,
 * view-model store and saved-state owners of [view]'s tree, as it is not added to that tree.
 */
fun createComposeView(view: View, context: Context, parent: CompositionContext, viewId: Int): PanelComposeView {
    val composeView = ComposeView(context)
    composeView.id = viewId
    composeView.setParentCompositionContext(parent)
    composeView.setViewTreeLifecycleOwner(view.findViewTreeLifecycleOwner())
    composeView.setViewTreeViewModelStoreOwner(view.findViewTreeViewModelStoreOwner())
    composeView.setViewTreeSavedStateRegistryOwner(view.findViewTreeSavedStateRegistryOwner())
    return composeView
}
