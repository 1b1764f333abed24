/*
 * Value holder pairing one rage-click and one dead-click options object, each made with defaults
 * and fixed at construction; equality compares both, while the hash ignores them, so every
 * instance hashes alike.
 */
package unnamed

class InteractionsOptions {
    val rageClick: RageClickOptions = RageClickOptions()
    val deadClick: DeadClickOptions = DeadClickOptions()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InteractionsOptions) return false
        if (rageClick != other.rageClick) return false
        if (deadClick != other.deadClick) return false
        return true
    }
    override fun hashCode(): Int {
        val result = true.hashCode() * 31
        return true.hashCode() + result
    }
    override fun toString(): String = "InteractionsOptions(rageClick=$rageClick, deadClick=$deadClick)"
}
