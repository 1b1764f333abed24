/*
 * Base class for tasks kept in a TaskGroup and driven by its runner, with subclasses supplying the
 * callbacks the runner calls. detach takes a task out of its group and settles the runner first if
 * this task is current. setEnabled reschedules the runner only when the flag actually changes.
 */
package unnamed

abstract class QueuedTask(
    val host: TaskScheduler,
    enabled: Boolean,
) {
    open var items: List<Any> = emptyList()
    /**
     * Takes the value of items at construction; reassigning items later does not change it.
     */
    open var listeners: List<Any> = items
    var state: TaskState = TaskStateIdle
    var group: TaskGroup? = null
    private var enabled: Boolean = enabled
    private var cancelled: Boolean = false

    open fun onActivated() {}
    abstract fun onCancelled()
    abstract fun onChanged()
    abstract fun onRequestAdded(event: NavigationEvent)
    abstract fun onRequestRemoved(event: NavigationEvent)

    fun detach() {
        group?.also { g ->
            if (g.members.remove(this)) {
                g.runner!!.also {
                    if (this == it.current) {
                        // A stateCode of -1 ends with onCancelled and 1 ends with onActivated. In
                        // both cases the task returns to idle, and the runner's current slot is
                        // cleared before rescheduling.
                        when (it.stateCode) {
                            -1 -> {
                                state = TaskStateIdle
                                onCancelled()
                            }
                            1 -> {
                                state = TaskStateIdle
                                onActivated()
                            }
                            else -> {}
                        }
                        it.current = null
                        it.stateCode = 0
                        it.currentRequest = null
                    }
                    it.queued.remove(this)
                    it.active.remove(this)
                    group = null
                    it.schedule()
                }
            }
        }
    }

    fun setEnabled(enabled: Boolean) {
        if (this.enabled != enabled) {
            this.enabled = enabled
            group?.also { it.runner?.schedule() }
        }
    }
}
