/*
 * Pairs a source string with a state string; toString labels it ImageEditingPathsEntity.
 */
package unnamed

data class ImageEditingPaths(
    val source: String,
    val state: String,
) {
    override fun toString(): String = "ImageEditingPathsEntity(source=$source, state=$state)"
}
