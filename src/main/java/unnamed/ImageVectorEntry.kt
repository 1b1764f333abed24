/*
 * Pairs an ImageVector with an integer of configuration flags as a value type.
 */
package unnamed

data class ImageVectorEntry(
    val imageVector: ImageVector,
    val configFlags: Int,
)
