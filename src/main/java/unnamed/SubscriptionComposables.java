package unnamed;

import androidx.compose.runtime.Composer;

/** The subscription section's composables. */
public final class SubscriptionComposables {
    private SubscriptionComposables() {
    }

    /** The subscription sheet's content for viewModel. */
    public static void SubscriptionContent(SubscriptionViewModel viewModel, Composer composer, int changed) {
        ComposeLambda5Widgets.subscriptionContent(viewModel, composer, 0);
    }
}
