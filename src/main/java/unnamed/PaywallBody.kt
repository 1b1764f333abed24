package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrotra.luminar.R

/** What the paywall screen shows over its background while the paywall itself is not up. */
object PaywallBody {
    /**
     * A retry button that reloads the products when the paywall could not be loaded; else a progress
     * indicator while a paywall screen is pending (the SDK presents it) or the state is loading.
     */
    @JvmStatic
    @Composable
    fun Content(hasPendingScreen: Boolean, state: PaywallUiState, viewModel: PaywallViewModel) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            if (state.reloadRequested) {
                Button(onClick = { viewModel.reloadProducts() }) {
                    Text(stringResource(R.string.retry))
                }
            } else if (hasPendingScreen || state.isLoading) {
                CircularProgressIndicator()
            }
        }
    }
}
