package unnamed

/**
 * A service of the signed-in user's component that a [ServiceHolder] hands out: the user's
 * favorite effects (their <id>_effects.db).
 */
interface AppService

/** The entry point through which a [ServiceHolder] reads its service from the signed-in user's component. */
interface ServiceEntryPoint

/**
 * The signed-in user's component as a [ServiceHolder] reads it: [serviceProvider] gives the
 * service (DatabaseComponent sets it to its favorites repository).
 */
open class ComponentHolder {
    @JvmField
    var serviceProvider: ValueProvider<*>? = null
}

/**
 * Callbacks that the signed-in user's component holder (StateHolder.listeners, each wrapped in a
 * ListenerAdapter of kind 7) calls with the component it is about to replace. Kind 27 is the
 * service holder's: the favorites it hands out work on the outgoing user's effects database
 * (<id>_effects.db), so that database is closed; the next user's component opens its own.
 */
class InitLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(component: Any?): Any? {
        when (kind) {
            27 -> (component as DatabaseComponent).effectsDatabaseProvider.get().close()
            else -> throw IllegalArgumentException("no callback of kind $kind")
        }
        return Unit
    }
}
