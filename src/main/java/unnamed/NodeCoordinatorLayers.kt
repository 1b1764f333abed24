@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package unnamed

import androidx.compose.ui.node.NodeCoordinator
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * A layout node coordinator's layer step that Compose UI keeps private: reading the layer block
 * again into the coordinator's layer (updateLayerParameters), as Compose does when a state the
 * block read has changed.
 */
object NodeCoordinatorLayers {
    private val updateLayerParameters: Method by lazy {
        NodeCoordinator::class.java
            .getDeclaredMethod("updateLayerParameters", Boolean::class.javaPrimitiveType)
            .apply { isAccessible = true }
    }

    /** Updates [coordinator]'s layer from its layer block; [invokeOnLayoutChange] reports a moved layer to the owner. */
    @JvmStatic
    fun updateLayerParameters(coordinator: NodeCoordinator, invokeOnLayoutChange: Boolean) {
        try {
            updateLayerParameters.invoke(coordinator, invokeOnLayoutChange)
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }
}
