package unnamed;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public final class PurchaseUpdateListener implements PurchasesUpdatedListener {

    public static final PurchaseUpdateListener instance;

    static {
        instance = new PurchaseUpdateListener();
    }

    @Override
    public final void onPurchasesUpdated(
            final BillingResult billingResult,
            final List purchases
    ) {
        // Purchase updates are ignored.
    }
}
