/*
 * Caches a composable lambda per key and resolves tokens back to items. A cached entry is reused
 * only while its index and token still match. lookup checks the same table first and then the item
 * provider.
 */
package unnamed

class ComposableLambdaHolder(
    @JvmField val channelFactory: ChannelFactory,
    @JvmField val itemProvider: ItemProviderSource
) {
    @JvmField val cache: HashTable = HashTable()

    fun composableLambdaInstance(index: Int, key: Any?, token: Any?): Function2<*, *, *> {
        val cached = cache.findEntry(key) as Entry?
        if (cached != null && cached.caseIndex == index && cached.token == token) {
            // cached
            return cached.entries
                ?: let {
                    // The lambda is built on first request and stored in the entry, so later calls
                    // with the same key, index and token return the same instance.
                    val owner = cached.owner
                    CompositionCache(
                        818252804,
                        true,
                        ComposeSwitchLambda2(
                            1,
                            owner,
                            cached
                        )
                    ).also { cached.entries = it }
                }
        }
        // not cached yet or new lambda
        val entry2 = Entry(this, index, key, token)
        // Replaces any older entry for this key, and that entry's cached lambda is dropped with
        // it.
        cache.putAt(key, entry2)
        return entry2.entries
            ?: CompositionCache(
                818252804,
                true,
                ComposeSwitchLambda2(1, this, entry2)
            ).also { entry2.entries = it }
    }

    fun lookup(token: Any?): Any? {
        return if (token != null) {
            val entry2 = cache.findEntry(token) as Entry?
            if (entry2 != null) {
                // Returns the token stored in the entry, not the key used to find it.
                return entry2.token
            }
            val providerAbove = itemProvider.invoke() as ItemProvider
            val k = providerAbove.findIndex(token)
            // A result of -1 means the provider has no item for this token, so the lookup gives
            // null.
            if (k != -1) {
                providerAbove.get(k)
            } else {
                null
            }
        } else {
            null
        }
    }
}
