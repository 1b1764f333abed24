package unnamed

/**
 * Callbacks that the signed-in user's component holder (StateHolder.listeners, each wrapped in a
 * ListenerAdapter of kind 7) calls with the component it is about to replace when the user changes.
 *
 * Kind 13 is the thumbnail repository's: the cloud repository it reads works on the outgoing user's
 * states database (<id>_states.db), so that database is closed; the next user's component opens its
 * own. Room opens a database only on its first query, so a component whose database was never used
 * has nothing open to close.
 */
class CacheRefreshCoroutine(private val kind: Int) : (Any?) -> Any? {

    override fun invoke(component: Any?): Any? {
        when (kind) {
            13 -> {
                val outgoing = component as DatabaseComponent
                outgoing.statesDatabaseProvider.get().close()
            }
            else -> throw IllegalArgumentException("no callback of kind $kind")
        }
        return Unit
    }
}
