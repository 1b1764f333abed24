package unnamed

/**
 * The outcome of the last paywall: none yet, a purchase or restore that gave payment data, or one
 * that failed or was cancelled with an error.
 */
sealed interface PaywallState {
    object Idle : PaywallState {
        override fun toString(): String = "Idle"
    }

    data class Completed(val data: UserPaymentData) : PaywallState

    data class Cancelled(val error: Throwable) : PaywallState
}
