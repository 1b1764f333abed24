/*
 * A Function0 whose invoke picks one fixed result by the integer kind given at construction, so
 * one class can serve as many distinct zero-argument providers. Kinds 0 to 28 each have their own
 * case, and any other value, negatives included, falls to the default branch. Most cases forward
 * to static accessors on store, subscription-status and test-mode types, while a few build new
 * objects, return a fixed value, or throw.
 */
package unnamed;

import com.dornetia.sdk.models.entitlements.SubscriptionStatus;
import com.dornetia.sdk.models.internal.StoreIdentifiers;
import com.dornetia.sdk.models.product.StripeProductType;
import com.dornetia.sdk.store.abstractions.transactions.StoreTransactionState;
import com.dornetia.sdk.store.testmode.TestMode;
import com.dornetia.sdk.store.testmode.TestStoreProduct;
import com.dornetia.sdk.store.testmode.models.DornetiaProductPlatform;
import com.dornetia.sdk.store.testmode.models.DornetiaSubscriptionPeriod;
import com.dornetia.sdk.store.testmode.models.TestStoreUserType;

import kotlin.jvm.functions.Function0;

public final class ConstantProvider implements Function0 {
    /**
     * Selects the branch in invoke; it is never range-checked, so an unlisted value quietly takes
     * the default case.
     */
    public final int kind;

    public ConstantProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                return StoreIdentifiers.a();
            case 1:
                return StoreTransactionState.Deferred.a();
            case 2:
                return StoreTransactionState.Failed.a();
            case 3:
                return StoreTransactionState.Purchased.a();
            case 4:
                return StoreTransactionState.Purchasing.a();
            case 5:
                return StoreTransactionState.Restored.a();
            case 6:
                return StripeProductType.StripeSubscriptionPeriod.Unit.a();
            case 7:
                return StripeProductType.SubscriptionIntroductoryOffer.PaymentMethod.a();
            case 8:
                return SubscriptionStatus.a();
            case 9:
                return com.dornetia.sdk.delegate.SubscriptionStatus.a();
            case 10:
                return SubscriptionStatus.Inactive.b();
            case 11:
                return SubscriptionStatus.Unknown.b();
            case 12: {
                SwissObjectMap defaultMap = SwissObjectMapDefaults.DEFAULT_MAP;
                // Each call builds a new SwissObjectMap, so two invocations never hand back the
                // same instance.
                return new SwissObjectMap();
            }
            case 13:
                return new EntityBinding();
            case 14:
                return DornetiaProductPlatform.a();
            case 15:
                return DornetiaSubscriptionPeriod.a();
            case 16:
                return new FloatBox(0.0F);
            case 17:
                // Returned as a boxed Float, since invoke returns Object.
                return 1.0F;
            case 18:
                // Kind 18 never produces a value; every invoke with it throws
                // IllegalStateException.
                throw new IllegalStateException("Not valid screen type provided");
            case 19:
                // Kinds 19, 20 and 21 behave identically, each returning the result of a fresh
                // SnapshotStates.stateOf(Boolean.FALSE) call.
                return SnapshotStates.stateOf(Boolean.FALSE);
            case 20:
                return SnapshotStates.stateOf(Boolean.FALSE);
            case 21:
                return SnapshotStates.stateOf(Boolean.FALSE);
            case 22:
                return TestMode.b();
            case 23:
                return TestMode.d();
            case 24:
                return TestMode.a();
            case 25:
                return TestMode.c();
            case 26:
                return TestStoreProduct.j();
            case 27:
                return TestStoreProduct.l();
            case 28:
                return TestStoreProduct.K();
            default:
                // Handles every kind not listed above, for example 29 or -1.
                return TestStoreUserType.a();
        }
    }
}
