package unnamed

/** What UmFactory builds, a fresh instance per call. */
class um2
