/*
 * Identifies a scene by its runtime class together with its key.
 */
package unnamed

import androidx.navigation3.scene.Scene
import kotlin.reflect.KClass

data class AnimatedSceneKey(val clazz: KClass<*>, val key: Any) {
    constructor(scene: Scene<*>) : this(scene::class, scene.key)
}
