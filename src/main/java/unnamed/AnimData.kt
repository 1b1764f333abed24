/*
 * Pairs an animation state value with a mutable starting pixel size.
 */
package unnamed

data class AnimData(
    val anim: StateValue,
    var startSize: PixelSize,
)
