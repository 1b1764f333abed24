@file:JvmName("NeoUpsaleComposables")
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The tag the upsale's paywall is loaded under. */
const val NEO_UPSALE_TAG = "NeoUpsale"

/**
 * The upsale screen: the paywall host (ScreenContent.viewModelHost) for the upsale's tag and no
 * sku, with [viewModel] (resolved there when null). The purchase state is the paywall's own.
 */
@Composable
fun neoUpsaleScreen(viewModel: PaywallViewModel?) {
    ScreenContent.viewModelHost(NEO_UPSALE_TAG, null, viewModel, currentComposer, 0)
}
