/*
 * Waits for a Play Billing connection to finish setting up, then queries details for one product
 * and hands the client and coroutine continuation to ProductDetailsQueryListener for the answer.
 * Failed setup ends the connection and resumes the continuation with null; a disconnect resumes it
 * with null without ending the connection.
 */
package unnamed;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;

import kotlin.text.StringsKt;

public final class ProductBillingSetupListener implements BillingClientStateListener {
    public final String productId;
    public final BillingClient billingClient;
    public final kotlin.coroutines.Continuation continuation;

    public ProductBillingSetupListener(String productId, BillingClient billingClient, kotlin.coroutines.Continuation continuation) {
        this.productId = productId;
        this.billingClient = billingClient;
        this.continuation = continuation;
    }

    @Override
    public final void onBillingServiceDisconnected() {
        kotlin.Result.Companion resultwrappercompanion = kotlin.Result.Companion;
        continuation.resumeWith(null);
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingresult) {
        // Response code 0 is BillingResponseCode.OK; any other code takes the failure path below.
        boolean flag = billingresult.getResponseCode() == 0;
        BillingClient billingclient = billingClient;
        kotlin.coroutines.Continuation cont = continuation;
        if (flag) {
            String s = productId;
            String s1;
            // Lifetime products are one-time purchases, everything else is a subscription
            if (StringsKt.contains(s, "lifetime", true)) {
                s1 = "inapp";
            } else {
                s1 = "subs";
            }
            QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                    .setProductList(kotlin.collections.a.c(QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(s)
                            .setProductType(s1)
                            .build()
                    )).build();
            billingclient.queryProductDetailsAsync(params, new ProductDetailsQueryListener(billingclient, cont));
            return;
        }
        // The client is closed here because no query will use it, and the continuation is resumed
        // so the waiting caller still receives a null result.
        billingclient.endConnection();
        kotlin.Result.Companion resultwrappercompanion = kotlin.Result.Companion;
        cont.resumeWith(null);
    }
}
