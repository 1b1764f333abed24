/*
 * Task state for a navigation gesture in progress, holding its latest event and direction.
 * Equality and hash use both fields, so two states with the same values compare equal.
 */
package unnamed

class InProgress(val latestEvent: NavigationEvent, val direction: Int) : TaskState() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as InProgress
        return direction == other.direction && latestEvent == other.latestEvent
    }

    override fun hashCode(): Int = latestEvent.hashCode() + direction * 31

    override fun toString(): String = "InProgress(latestEvent=$latestEvent, direction=$direction)"
}
