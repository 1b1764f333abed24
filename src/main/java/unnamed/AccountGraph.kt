package unnamed

/*
 * The graph's bindings of the account and billing parts that are built on every request.
 */

/** The payment data, read through the billing repository. */
fun AppComponentImpl.purchaseHelper(): BillingClient2 = BillingClient2(networkStateMonitor.get())

/** The store's products, read through Play Billing. */
fun AppComponentImpl.productRepository(): SavedStateProvider = SavedStateProvider(applicationContextModule.applicationContext)
