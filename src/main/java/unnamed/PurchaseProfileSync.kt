/*
 * After a successful purchase, stores the converted profile snapshot, then asks the view model to
 * fetch the user profile again.
 */
package unnamed

import com.adapty.models.AdaptyPurchaseResult

class PurchaseProfileSync(
    val viewModel: PaywallViewModel,
    val success: AdaptyPurchaseResult.Success
) {
    suspend fun run() {
        val profile = AdaptyProfileUtils.toProfileSnapshot(success.profile)
        viewModel.entitlementStore.save(profile)
        viewModel.fetchUserProfile(true)
    }
}
