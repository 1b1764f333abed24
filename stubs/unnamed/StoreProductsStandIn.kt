// Stand-in for the Play store's products as the paywall SDKs' dashboards (Adapty's paywalls, the paywall SDK's
// placements) offer them, which no server here answers for. The products can be shown and asked for; no store
// sells them (the SDKs' stand-ins answer every purchase unpaid).
package unnamed

import com.android.billingclient.api.ProductDetails

object StoreProductsStandIn {
    /** A yearly and a monthly subscription, each with its base plan's price, as Play describes them. */
    @JvmStatic
    val products: List<ProductDetails> by lazy {
        listOf(subscription("pro_12months", "Pro yearly", 49_990_000, "$49.99", "P1Y"), subscription("pro_1month", "Pro monthly", 9_990_000, "$9.99", "P1M"))
    }

    private fun subscription(id: String, name: String, micros: Long, price: String, period: String): ProductDetails {
        val json = """{"productId":"$id","type":"subs","title":"$name","name":"$name","description":"$name","packageName":"p",
            "subscriptionOfferDetails":[{"basePlanId":"base","offerIdToken":"token","pricingPhases":[{"priceAmountMicros":$micros,
            "priceCurrencyCode":"USD","formattedPrice":"$price","billingPeriod":"$period","recurrenceMode":1,"billingCycleCount":0}],"offerTags":[]}]}"""
        // Play builds its product details from the store's JSON; the constructor is not public.
        val constructor = ProductDetails::class.java.getDeclaredConstructor(String::class.java)
        constructor.isAccessible = true
        return constructor.newInstance(json)
    }

    /** The price of a product's first offer, as the store formats it. */
    @JvmStatic
    fun formattedPrice(details: ProductDetails): String =
        details.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice
            ?: details.oneTimePurchaseOfferDetails?.formattedPrice.orEmpty()
}
