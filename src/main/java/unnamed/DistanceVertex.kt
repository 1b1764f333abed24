/*
 * Holds two progressable features together with a float distance.
 */
package unnamed

data class DistanceVertex(
    val distance: Float,
    val f1: ProgressableFeature,
    val f2: ProgressableFeature
)
