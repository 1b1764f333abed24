package unnamed

/** What ConfigFactory builds (createOptions: a fresh instance per call); built from an int that no file reads back. */
class r16(@Suppress("UNUSED_PARAMETER") kind: Int)
