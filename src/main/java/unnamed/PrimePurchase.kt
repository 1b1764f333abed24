/*
 * Holds a purchased product id with an optional expiry date.
 */
package unnamed

import java.time.LocalDate

data class PrimePurchase(
    val productId: String,
    @JvmField val validUntil: LocalDate?,
)
