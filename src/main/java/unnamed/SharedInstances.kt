package unnamed

/** Instances shared by the callers that bind a reference to one of them. */
object SharedInstances {
    /** The thread checks the no-argument references of ActionDispatcher3 are bound to. */
    @JvmField
    val threadChecks: ThreadChecks = ThreadChecks
}
