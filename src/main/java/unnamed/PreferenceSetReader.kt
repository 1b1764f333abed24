package unnamed

class PreferenceSetReader(val dataStore: UserPreferenceStore) {

    /**
     * Suspends until the first stored set is available and checks
     * whether it contains the given string.
     */
    suspend fun containsItem(item: String): Boolean {
        val dataFlow = PreferenceStores.dataStore(dataStore.context).data
        val mappedFlow = TransformedFlow(dataFlow, dataStore, 5)

        // Only the first value is read; any value that is not a Set makes this cast throw.
        val preferenceMap = AnimationSpecs.first(mappedFlow) as Set<*>

        return preferenceMap.contains(item)
    }
}
