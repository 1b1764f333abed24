/*
 * Refreshes the store prime status on the source's repository, passing forceRefresh along.
 */
package unnamed

internal class SuspendInvoker(val source: BillingClient2, val forceRefresh: Boolean) {
    /**
     * A repository that is not an AdaptyRepository throws ClassCastException here.
     */
    suspend fun invoke() = (source.repository as AdaptyRepository).refreshStorePrimeStatus(forceRefresh)
}
