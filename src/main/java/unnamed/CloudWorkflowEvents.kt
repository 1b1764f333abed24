package unnamed

/*
 * The gallery's prompted cloud actions (SuspendTaskRunner kind 6): the events the cloud sync sends
 * about them and the workflow that holds the action under way.
 */

/** The gallery's workflow (the catalog's): it also holds the job of the prompted cloud action under way. */
typealias CloudWorkflow = CatalogWorkflow

/** The sync was reset: the action under way stops and the sync's error goes. */
object SyncResetEvent : SyncEvent

/** The sync's state was cleared, as on a reset. */
object SyncClearEvent : SyncEvent

/** Nothing to act on. */
object SyncIdleEvent : SyncEvent

/** The sync asks the user to choose for [target] among [options] (worked out when asked). */
class SyncPromptEvent(@JvmField val target: Any?, @JvmField val options: Lazy<List<Any?>>) : SyncEvent

/** The screen's prompt: [options] to choose from for [target]. */
class PromptUiEvent(@JvmField val target: Any?, @JvmField val options: List<*>)
