package unnamed

import com.adapty.Adapty
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.android.billingclient.api.ProductDetails
import com.dornetia.sdk.Dornetia
import com.dornetia.sdk.delegate.PurchaseResult
import com.dornetia.sdk.delegate.RestorationResult
import com.dornetia.sdk.models.entitlements.SubscriptionStatus
import com.galrotra.luminar.LuminarApplication
import com.galrotra.luminar.MainActivity
import java.math.BigDecimal
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Job 6: the purchase controller buys and restores through the store (whose stand-in answers unpaid);
 * the paywall reads each product's kind from its ids.
 */
@RunWith(RobolectricTestRunner::class)
class PurchaseTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val graph = TestGraph(activity.applicationContext)

    private val component = (activity.application as LuminarApplication).generatedComponent()

    // As the paywall gets them from the graph: the catalog that the paywall loader fills, and the controller over it.
    private val productCatalog = component.productCatalog.get()
    private val controller = component.subscriptionRepository.get()

    private val unpaidProfile = Adapty.profile

    @Before
    fun unknownStatus() = Dornetia.instance.setSubscriptionStatus(SubscriptionStatus.Unknown)

    @After
    fun unpaidAgain() {
        Adapty.profile = unpaidProfile
    }

    /** A store product as Play describes it: a subscription has at least its base plan's offer. */
    private fun details(productId: String, offerId: String? = null, type: String = "subs"): ProductDetails {
        val offerIdField = offerId?.let { ""","offerId":"$it"""" }.orEmpty()
        val offers = if (type != "subs") "" else
            ""","subscriptionOfferDetails":[{"basePlanId":"base"$offerIdField,"offerIdToken":"token",
               "pricingPhases":[{"priceAmountMicros":0,"priceCurrencyCode":"USD","formattedPrice":"Free",
               "billingPeriod":"P1W","recurrenceMode":2,"billingCycleCount":1}],"offerTags":[]}]"""
        val json = """{"productId":"$productId","type":"$type","title":"t","name":"n","description":"d",
            "packageName":"p"$offers}"""
        val constructor = ProductDetails::class.java.getDeclaredConstructor(String::class.java)
        constructor.isAccessible = true
        return constructor.newInstance(json)
    }

    private fun product(productId: String, offerId: String? = null, type: String = "subs") =
        AdaptyPaywallProduct(productId, details(productId, offerId, type), AdaptyPaywallProduct.Price(BigDecimal.TEN, "10"))

    @Test
    fun buyingALoadedProductFailsUnpaid() = runBlocking {
        val product = product("pro_12months")
        productCatalog.state = listOf(product)
        val result = controller.purchase(activity, product.productDetails, null, null)
        assertTrue(result is PurchaseResult.Failed)
        assertEquals("Adapty purchase failed for 'pro_12months'.", (result as PurchaseResult.Failed).errorMessage)
        assertSame(SubscriptionStatus.Unknown, Dornetia.instance.subscriptionStatus.value)
        assertFalse(graph.dispatcherHolder.getRestoreOption().first())
    }

    @Test
    fun buyingAProductThePaywallDidNotLoadFailsBeforeTheStore() = runBlocking {
        val result = controller.purchase(activity, details("pro_1month"), null, null)
        assertEquals(
            "No Adapty product matches Google Play product 'pro_1month'.",
            (result as PurchaseResult.Failed).errorMessage
        )
    }

    @Test
    fun restoreWithoutAccessLevelLeavesTheStatus() = runBlocking {
        assertTrue(controller.restorePurchases() is RestorationResult.Restored)
        assertSame(SubscriptionStatus.Unknown, Dornetia.instance.subscriptionStatus.value)
    }

    @Test
    fun restoreWithAnActivePremiumLevelMakesTheStatusActive() = runBlocking {
        val premium = AdaptyProfile.AccessLevel("premium", true, "pro_12months", false, null, null)
        Adapty.profile = AdaptyProfile(UUID.randomUUID().toString(), null, mapOf("premium" to premium), emptyMap())
        controller.restorePurchases()
        val status = Dornetia.instance.subscriptionStatus.value as SubscriptionStatus.Active
        assertEquals(setOf("premium"), status.entitlements.map { it.id }.toSet())
    }

    @Test
    fun productKindsAreReadFromTheirIds() {
        assertEquals(SubscriptionProductType(12), ProductCategoryResolver.resolve(product("pro_12months")))
        assertEquals(SubscriptionProductType(1), ProductCategoryResolver.resolve(product("pro_yearly")))
        assertSame(LifetimeProductType, ProductCategoryResolver.resolve(product("pro_lifetime_12months", type = "inapp")))
        assertEquals(
            OtherProductType(7, SubscriptionProductType(12)),
            ProductCategoryResolver.resolve(product("pro_12months", "7d-trial"))
        )
    }
}
