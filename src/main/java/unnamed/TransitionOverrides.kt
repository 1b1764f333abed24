package unnamed

/*
 * Where a screen's own transitions are looked up (ResolveOverrideLambda): the metadata of the
 * shown destination, keyed by the names of the three transition keys. Each key's name is its
 * toString(), so a lookup and the entry that puts the override agree on it.
 */

/** The metadata of a shown destination: its values by key name. */
interface TransitionMetadata {
    fun entries(): Map<String, Any?>
}

/** The key of the transition used when a predictive back gesture pops; its value also takes the swipe edge. */
data object WrapContent

/** The key of the transition used when popping. */
data object PopTransitionKey

/** The key of the transition used when adding a destination. */
data object TransitionKey
