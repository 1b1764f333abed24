package unnamed

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.QueryProductDetailsResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** The Play Billing connection's listener for a product's description (see [ProductBillingSetupListener]). */
typealias BillingConnectionListener = ProductBillingSetupListener

/** Resumes with the queried product's description (null when there is none) and ends the connection. */
class ProductDetailsQueryListener(
    private val billingClient: BillingClient,
    private val continuation: Continuation<String?>,
) : ProductDetailsResponseListener {
    override fun onProductDetailsResponse(result: BillingResult, details: QueryProductDetailsResult) {
        billingClient.endConnection()
        val product = if (result.responseCode == BillingClient.BillingResponseCode.OK) details.productDetailsList.firstOrNull() else null
        continuation.resume(product?.description)
    }
}
