package unnamed

import androidx.room.IMultiInstanceInvalidationService
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock

/**
 * This process's link to the database's invalidation service ([service], null while unbound): the
 * id the service gave it ([clientId]) and whether it has been stopped.
 */
class InvalidationClient(@JvmField val clientId: Int) {
    @JvmField
    var service: IMultiInstanceInvalidationService? = null

    @JvmField
    val stopped = AtomicBoolean(false)
}

/** An observer of some tables whose changes go on to other processes through [client]. */
class RemoteTableObserver(@JvmField val client: Any?)

/**
 * One observer and the tables it watches: [tableIds] and [tableNames] are parallel by index, and
 * [singleTableSet] is the name set of an observer of one table.
 */
class ObserverEntry(
    @JvmField val observer: RemoteTableObserver,
    @JvmField val tableIds: IntArray,
    @JvmField val tableNames: Array<String>,
) {
    @JvmField
    val singleTableSet: Set<String> = if (tableNames.size == 1) setOf(tableNames[0]) else emptySet()
}

/** The observers of the database's tables, changed and read under [lock]. */
class TableObserverRegistry {
    @JvmField
    val lock = ReentrantLock()

    @JvmField
    val observers = LinkedHashMap<RemoteTableObserver, ObserverEntry>()

    fun addObserver(entry: ObserverEntry) {
        lock.lock()
        try {
            observers[entry.observer] = entry
        } finally {
            lock.unlock()
        }
    }

    fun removeObserver(observer: RemoteTableObserver) {
        lock.lock()
        try {
            observers.remove(observer)
        } finally {
            lock.unlock()
        }
    }
}
