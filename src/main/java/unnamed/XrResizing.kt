package unnamed

import androidx.xr.runtime.math.FloatSize3d
import androidx.xr.scenecore.ResizableComponent

/** A resizable XR component's runtime side. */
object XrResizing {
    /** The runtime component behind [component]; it was made with [minimum] and [maximum] as its size bounds. */
    @JvmStatic
    fun runtimeComponent(component: ResizableComponent, minimum: FloatSize3d, maximum: FloatSize3d): Any =
        component.rtResizableComponent
}
