package unnamed

/*
 * The analytics client's user identity, as SuspendTaskRunner kind 0 sets a new user id on it: the
 * identity store (its lock, its identity fields, the updater that keeps the current identity and
 * the user id kept while no updater is there) and the plugins told of the change.
 */

/** Hands the user id the app sets on to the analytics [client] (SuspendTaskRunner kind 0). */
class UserIdForwarder(@JvmField val client: IdentityClient)

/** The analytics client as far as its identity goes: its [identityStore] and its plugins. */
class IdentityClient(@JvmField val identityStore: IdentityStore, private val pluginList: List<Any?>) {
    /** The plugins as they are now (a copy, so a plugin may be told of a change while others come and go). */
    fun plugins(): ArrayList<Any?> = synchronized(pluginList) { ArrayList(pluginList) }

    /** Runs [action] on [plugin]. */
    fun updatePlugin(plugin: IdentityPlugin, action: (IdentityPlugin) -> Unit) {
        action(plugin)
    }
}

/**
 * The client's identity: written under [lock]. [identity] holds the fields as set, [callbacks] the
 * updater once it is there; a user id set before that waits in [pendingIdentity].
 */
class IdentityStore(@JvmField var callbacks: IdentityUpdater?) {
    @JvmField
    val lock = Any()

    @JvmField
    val identity = IdentityState()

    @JvmField
    var pendingIdentity: PendingIdentity? = null
}

/** The identity fields as the client last set them. */
class IdentityState {
    @JvmField
    var userId: String? = null
}

/** A user id set while the store had no updater yet. */
class PendingIdentity(@JvmField val userId: String)

/** A user's identity: the user id and the id of the device. */
data class UserIdentity(@JvmField val userId: String?, @JvmField val deviceId: String?)

/** Why an identity changed: first set, or updated afterwards. */
enum class IdentityUpdateType {
    Initialized,
    Updated,
}

/** Keeps the current identity; each update replaces it and says why. */
class IdentityUpdater(private var identity: UserIdentity) {
    @JvmField
    var lastUpdateType: IdentityUpdateType = IdentityUpdateType.Initialized

    fun currentIdentity(): UserIdentity = identity

    fun updateIdentity(identity: UserIdentity, type: IdentityUpdateType) {
        this.identity = identity
        lastUpdateType = type
    }
}

/** A plugin of the analytics client that follows the user's identity. */
interface IdentityPlugin {
    /** The client's user id is now [userId]. */
    fun onUserIdChanged(userId: String?)

    /** The user changed: what the plugin kept for the previous one no longer holds. */
    fun onUserChanged()
}

/** What the client tells a plugin, as [kind] says: 1 its user id as the store holds it now. */
class ClientPluginAction(@JvmField val client: IdentityClient, @JvmField val kind: Int) : (IdentityPlugin) -> Unit {
    override fun invoke(plugin: IdentityPlugin) {
        when (kind) {
            1 -> plugin.onUserIdChanged(client.identityStore.identity.userId)
            else -> throw IllegalArgumentException("No plugin action of kind $kind")
        }
    }
}

/** A plugin notice without captured values, as [kind] says: 18 the user changed. */
class UserChangeNotice(@JvmField val kind: Int) : (IdentityPlugin) -> Unit {
    override fun invoke(plugin: IdentityPlugin) {
        when (kind) {
            18 -> plugin.onUserChanged()
            else -> throw IllegalArgumentException("No user notice of kind $kind")
        }
    }
}

/** Hands a plugin on to [delegate], as [kind] says: 27 the delegate is itself a plugin action. */
class DelegatingAction(@JvmField val kind: Int, @JvmField val delegate: Any?) : (IdentityPlugin) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(plugin: IdentityPlugin) {
        when (kind) {
            27 -> (delegate as (IdentityPlugin) -> Unit).invoke(plugin)
            else -> throw IllegalArgumentException("No delegating action of kind $kind")
        }
    }
}
