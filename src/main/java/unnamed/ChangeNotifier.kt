package unnamed

import java.util.concurrent.atomic.AtomicReference

/** A callback handed the new value of a switch (mode 0 of ComposeLambda4). */
typealias ToggleHandler = Function1<Boolean, Any?>

/** The snapshot whose changes were applied (the second argument of an apply observer). */
typealias ChangeSource = androidx.compose.runtime.snapshots.Snapshot

/**
 * Collects the sets of state objects that applied snapshots changed (ComposeLambda4 mode 1 is its
 * apply observer) and hands them to [onChanged] on the executor [scheduler], the way Compose's
 * SnapshotStateObserver does: [pendingChanges] holds null, one set or a list of sets without a
 * lock; [shouldNotify] moves them to the queue that [notifyChanges] empties.
 */
class ChangeNotifier(
    @JvmField val scheduler: Function1<Function0<Unit>, Unit>,
    @JvmField val onChanged: Function1<Set<*>, Unit>,
) {
    @JvmField
    val pendingChanges: AtomicReference<Any?> = AtomicReference(null)

    private val queue = ArrayDeque<Set<*>>()

    /** Takes everything pending; whether there is something to notify. */
    fun shouldNotify(): Boolean {
        while (true) {
            val pending = pendingChanges.get() ?: break
            if (!pendingChanges.compareAndSet(pending, null)) continue
            synchronized(queue) {
                when (pending) {
                    is Set<*> -> queue.addLast(pending)
                    is List<*> -> pending.forEach { queue.addLast(it as Set<*>) }
                }
            }
        }
        return synchronized(queue) { queue.isNotEmpty() }
    }

    /** Hands every queued change set to [onChanged], oldest first. */
    fun notifyChanges() {
        while (true) {
            val changes = synchronized(queue) { queue.removeFirstOrNull() } ?: return
            onChanged.invoke(changes)
        }
    }
}

/** The task a [ChangeNotifier] schedules to send its notifications. */
class NotifierTask(@JvmField val notifier: ChangeNotifier, @JvmField val kind: Int) : Function0<Unit> {
    override fun invoke() {
        notifier.notifyChanges()
    }
}
