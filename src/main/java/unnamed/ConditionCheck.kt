/*
 * Reports whether target is the currently selected entry; kinds 0 and 1 return false for a null
 * target.
 */
package unnamed

class ConditionCheck(
    val target: SelectableEntry?,
    val kind: Int
) : () -> Boolean {
    override fun invoke(): Boolean = when (kind) {
        0, 1 -> if (target != null) ConditionCheck(target, 2).invoke() else false
        else -> target!!.key == target.currentState.value?.selected?.key
    }
}
