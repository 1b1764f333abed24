// Stand-in for LoggingEntityImpl of the XR SceneCore spatial core (androidx.xr.scenecore.spatial.core): the served
// scenecore spatial-core build has no such class, and the helpers of it that the program names come from a build
// that no registry here serves. None of that build's machinery is here, so these helpers do nothing and answer Unit.
package androidx.xr.scenecore.spatial.core

import androidx.xr.scenecore.runtime.Entity
import androidx.xr.scenecore.runtime.InputEventListener

class LoggingEntityImpl {
    companion object {
        @JvmStatic
        fun o(listener: InputEventListener): Any = Unit

        @JvmStatic
        fun i(entity: Entity): Any = Unit

        @JvmStatic
        fun a(arguments: List<*>): Any = Unit
    }
}
