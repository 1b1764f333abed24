/*
 * Pairs a file's URI string with its absolute filesystem path.
 */
package unnamed

data class TempFileEntity(
    val uriString: String,
    val absolutePath: String,
)
