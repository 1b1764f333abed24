package unnamed

/*
 * Names the gallery's repositories give to the database's query lambdas and the path resolver.
 */

/** Resolves an edit state's row and resources against the files directory. */
object EditStateMapper {
    @JvmStatic
    fun toEditState(spec: RawSpec, resources: List<ResourceEntity>, filesDir: String): EditState =
        PathResolver.resolve(spec, resources, filesDir)
}

