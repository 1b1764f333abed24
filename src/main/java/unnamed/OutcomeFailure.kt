package unnamed

import java.io.Serializable

/**
 * Holds a result exception with a fail state.
 *
 * @property exception The exception of the fail state.
 */
data class OutcomeFailure(val exception: Throwable) : Serializable {
    /**
     * Prints as "Failure(...)" rather than with the class name.
     */
    override fun toString(): String {
        return "Failure($exception)"
    }
}
