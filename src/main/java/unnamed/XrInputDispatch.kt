@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.xr.scenecore.runtime.InputEventListener
import androidx.xr.scenecore.spatial.core.AndroidXrEntity
import androidx.xr.scenecore.spatial.core.RuntimeUtils
import androidx.xr.scenecore.spatial.core.SceneNodeRegistry
import com.android.extensions.xr.node.InputEvent

/**
 * Hands an XR entity's input event to one of its listeners (ActionLambda2 kind 0, what the
 * entity's own dispatch posts to the listener's executor): the device event becomes scene-core's
 * runtime event, with its hit nodes looked up in the entity's scene node registry.
 */
object XrInputDispatch {
    @JvmStatic
    fun dispatch(listener: InputEventListener, event: InputEvent, entity: AndroidXrEntity) {
        listener.onInputEvent(RuntimeUtils.getInputEvent(event, registryOf(entity)))
    }

    /** The entity's registry, a protected field of the library's entity class. */
    private fun registryOf(entity: AndroidXrEntity): SceneNodeRegistry {
        val field = AndroidXrEntity::class.java.getDeclaredField("sceneNodeRegistry")
        field.isAccessible = true
        return field.get(entity) as SceneNodeRegistry
    }
}
