package unnamed

/** Loads the resource of a name, handing it through a transform; LoadContinuation is its frame. */
interface ResourceLoader {
    suspend fun load(name: String?, transform: Function1<*, *>?): Any?
}
