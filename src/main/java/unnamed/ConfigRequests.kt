package unnamed

/**
 * A fetched remote configuration as the fetcher hands it to its listeners
 * (MultiStateSuspendLambda kind 3): the fetched parameters, when they were fetched and when the
 * cached copy expires (both in epoch milliseconds).
 */
class ConfigFetchRequest(
    @JvmField val parameters: Map<String, Any?>,
    @JvmField val fetchTime: Long,
    @JvmField val cacheExpiration: Long,
)

/** A request for the stored configuration of one namespace key (MultiStateSuspendLambda kind 4). */
class ConfigKeyRequest(@JvmField val key: String)

/**
 * The stored configuration of one namespace key and the time it was fetched (0 when the stored
 * timestamp is missing or unreadable); MultiStateSuspendLambda kind 4 answers with it.
 */
class StoredConfigResult(
    @JvmField val config: LinkedHashMap<*, *>?,
    @JvmField val timestamp: Long,
)
