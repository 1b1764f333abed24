/*
 * Finds the Window behind a view. It takes the view's root view and, only when that root is an
 * instance of the cached window-manager class, reads a cached reflected field from it. Otherwise
 * it returns null.
 */
package unnamed

import android.view.View
import android.view.Window
import java.lang.reflect.Field

object WindowFinder {
    init {
        LazyFactory.create(LazyMode.NONE, SharedLambdas.tooltipTextFactory)
    }

    @JvmStatic
    fun findWindow(view: View): Window? {
        val clsWindowManager = ViewReflectionCache.windowManagerClass
        val rootView = view.rootView
        val wmClass = (clsWindowManager.value as Class<*>?)
        return if (wmClass != null && wmClass.isInstance(rootView)) {
            val wField = ViewReflectionCache.windowField
            // If the cached field is null, the window is null.
            val fieldVal = wField.value as Field?
            val window = fieldVal?.let { it.get(rootView) as Window }
            window
        } else {
            null
        }
    }
}
