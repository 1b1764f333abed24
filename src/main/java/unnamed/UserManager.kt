package unnamed

/** The source that [DataSourceWrapper] forwards its fetches to. */
interface UserManager {
    suspend fun fetch(request: FetchRequest): Any?

    suspend fun fetchByName(name: String): Any?
}
