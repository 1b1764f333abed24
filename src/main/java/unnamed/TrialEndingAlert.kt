package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/*
 * The sky adjustments' header (PackPanelContent kind 3, in the sky panel's AnimatedVisibility), which no file declares:
 * its plainest working form.
 */

/**
 * The sky's adjustments for [controller] (none while it is null) in [modifier]'s box; [expanded] and [enabled] are the
 * lowered call's flags, which nothing shows the use of.
 */
@Composable
fun AdjustmentHeader(controller: SkyReplacementController?, modifier: Modifier, expanded: Boolean = false, enabled: Boolean, viewModel: SkyViewModel) {
    Box(modifier) { SkyAdjustmentsPanel(viewModel, controller) }
}
