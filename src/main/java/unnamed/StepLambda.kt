package unnamed

/**
 * Suspending request of the given kind against the repository's client: without an id the
 * plain request is made, otherwise the one for that id. Yields the unwrapped response.
 */
class StepLambda(
    private val repository: StepRepository,
    private val param: Long?,
    private val kind: Int,
) : suspend () -> Any? {
    /**
     * Kind 0 loads, 1 refreshes, and any other value syncs. A non-null param selects the per-id
     * overload.
     */
    override suspend fun invoke(): Any? {
        val client = repository.client
        val response = when (kind) {
            0 -> if (param == null) client.load() else client.load(param)
            1 -> if (param == null) client.refresh() else client.refresh(param)
            else -> if (param == null) client.sync() else client.sync(param)
        }
        return response.unwrap()
    }
}
