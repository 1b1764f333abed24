package unnamed

// The context-menu request that ActionLambda2 kind 17 detaches when its effect ends.

/** What holds the host that context-menu requests go through. */
interface MenuRequestOwner {
    val host: MenuRequestHost
}

/** A host of context-menu requests: a request that is detached is no longer shown. */
interface MenuRequestHost {
    fun detach(request: PendingRequest)
}
