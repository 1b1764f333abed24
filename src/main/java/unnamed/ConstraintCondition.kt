package unnamed

/** A condition that holds or not at the time it is asked ([isMet]). */
abstract class ConstraintCondition {
    abstract fun isMet(): Boolean
}
