package unnamed

import java.io.File

/**
 * Pairs a root File with an untyped list of path segments.
 */
data class FilePathComponents(
    val root: File,
    val segments: List<*>
)
