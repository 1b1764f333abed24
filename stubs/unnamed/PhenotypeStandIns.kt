// Stand-ins for the Google Play services Phenotype client's flag-update registry (not served): the holder the P/H
// update broadcast receiver (PhenotypeUpdateReceiver) reads, the store of its per-package listeners and a listener.
package unnamed

import java.util.concurrent.ConcurrentHashMap

/** What PhenotypeUpdateReceiver.callbackHolder holds: the flag store whose listeners it tells of an update. */
class CallbackHolder(@JvmField val store: Any?)

/** The flag store: the update listener of each config package, by package name. */
class ConfigStore {
    @JvmField
    val listeners = ConcurrentHashMap<String, PackageUpdateListener>()
}

/** A config package's update listener: [handler] is told when its flags changed. */
class PackageUpdateListener(@JvmField val handler: PackageUpdateHandler)

/** What a config package's flags changing sets off. */
fun interface PackageUpdateHandler {
    fun onUpdate()
}
