package unnamed

/*
 * Names the gallery's repositories give to the database's query lambdas and the path resolver.
 */

/** The query lambdas on one image id. */
typealias ImageFileQuery = QueryFunction

/** Resolves an edit state's row and resources against the files directory. */
object EditStateMapper {
    @JvmStatic
    fun toEditState(spec: RawSpec, resources: List<ResourceEntity>, filesDir: String): EditState =
        PathResolver.resolve(spec, resources, filesDir)
}

