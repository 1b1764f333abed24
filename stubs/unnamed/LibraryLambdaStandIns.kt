// Stand-ins for library code that ListenerAdapter's merged callback branches name but that no served library
// offers to a caller: the private listener bodies of the XR scene-core classes (GltfFeatureImpl's post-frame
// hook, Scene's spatial-mode listener, PointerCaptureComponent's runtime state listener; the libraries register
// and run these themselves), and Firebase Remote Config's rollouts-state subscription (not in the served
// remote-config version). Nothing in the program builds a ListenerAdapter for these branches, so these
// stand-ins do nothing and answer Unit.
package unnamed

import androidx.xr.runtime.math.Pose
import androidx.xr.runtime.math.Vector3
import androidx.xr.scenecore.PointerCaptureComponent
import androidx.xr.scenecore.Scene

/** Stand-in for the XR scene-core libraries' private listener bodies. */
object XrLibraryLambdas {
    /** Stand-in for GltfFeatureImpl's post-frame listener body (the class is internal to its library). */
    @JvmStatic
    fun gltfPostFrame(feature: Any?): Any = Unit

    /** Stand-in for Scene's spatial-mode-changed listener body. */
    @JvmStatic
    fun sceneSpatialModeChanged(scene: Scene, pose: Pose?, scale: Vector3?): Any = Unit

    /** Stand-in for PointerCaptureComponent's runtime state listener body. */
    @JvmStatic
    fun pointerCaptureStateChanged(component: PointerCaptureComponent?, state: Int): Any = Unit
}

/** Stand-in for Firebase's rollouts-state subscriber (the remote-config interop library is not served). */
interface RolloutsSubscriber

/** Stand-in for Firebase Remote Config's registerRolloutsStateSubscriber (not in the served version). */
object RolloutsRegistration {
    @JvmStatic
    fun register(remoteConfig: Any?, namespace: String, subscriber: RolloutsSubscriber): Any = Unit
}
