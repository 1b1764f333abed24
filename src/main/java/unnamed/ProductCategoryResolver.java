/*
 * Sorts a paywall product into a lifetime, subscription or trial-plus-subscription category by
 * matching text in the lowercased vendor product id and in the id of the first subscription offer.
 * The lifetime check runs first. An offer id containing "trial" adds a trial length in days, and
 * the month count always comes from the product id.
 */
package unnamed;

import com.adapty.models.AdaptyPaywallProduct;
import com.android.billingclient.api.ProductDetails;

import java.util.List;
import java.util.Locale;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class ProductCategoryResolver {
    public static final ProductCategory resolve(AdaptyPaywallProduct adaptyPaywallProduct) {
        adaptyPaywallProduct.getClass();
        String productId = adaptyPaywallProduct.getVendorProductId().toLowerCase(Locale.ROOT);
        productId.getClass();
        List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetails = adaptyPaywallProduct.getProductDetails()
                .getSubscriptionOfferDetails();
        int trialDays = 0;
        ProductDetails.SubscriptionOfferDetails details;
        String offerId;
        // Only the first offer is looked at; a null offer list or a null first entry leaves
        // offerId null, which rules out the trial branch.
        if (subscriptionOfferDetails != null && (details = subscriptionOfferDetails.get(0)) != null) {
            offerId = details.getOfferId();
        } else {
            offerId = null;
        }
        // "lifetime" anywhere in the id wins even when the offer is a trial.
        if (StringsKt.contains(productId, "lifetime", false)) {
            return LifetimeProductType.INSTANCE;
        }
        // subscription length in months, 1 when the id does not state it
        int months = 1;
        // The check is case-sensitive because ignoreCase is false; the offer id, unlike the
        // product id, is not lowercased.
        if (offerId != null && StringsKt.contains(offerId, "trial", false)) {
            // trial length in days is read from the offer id
            RegexMatch trialMatch = RegexMatch.find(new Regex("(\\d+)d(?:[-_]?tl|[-_]?trial)"), offerId);
            // Example: offer id "7d-trial" captures "7", giving a 7-day trial; an id with no day
            // count, such as "free-trial", keeps trialDays at 0.
            if (trialMatch != null) {
                String group = (String) ((MatchGroups) trialMatch.groups()).get(1);
                if (group != null) {
                    Integer value = StringsKt.toIntOrNull(group);
                    if (value != null) {
                        trialDays = value;
                    }
                }
            }
            // Example: "premium_12months" gives 12 months, while "premium_monthly" has no digits
            // before the m, so it stays 1.
            RegexMatch monthsMatch = RegexMatch.find(new Regex("(\\d+)[mM]onths?"), productId);
            if (monthsMatch != null) {
                String group = (String) ((MatchGroups) monthsMatch.groups()).get(1);
                if (group != null) {
                    Integer value = StringsKt.toIntOrNull(group);
                    if (value != null) {
                        months = value;
                    }
                }
            }
            // The trial count wraps the subscription length rather than replacing it.
            return new OtherProductType(trialDays, new SubscriptionProductType(months));
        }
        RegexMatch monthsMatch = RegexMatch.find(new Regex("(\\d+)[mM]onths?"), productId);
        if (monthsMatch != null) {
            String group = (String) ((MatchGroups) monthsMatch.groups()).get(1);
            if (group != null) {
                Integer value = StringsKt.toIntOrNull(group);
                if (value != null) {
                    months = value;
                }
            }
        }
        return new SubscriptionProductType(months);
    }
}
