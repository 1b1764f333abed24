package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrotra.luminar.R
import kotlinx.coroutines.flow.Flow

/** Shows a screen's content together with a notice while the device has no network. */
object LoadStateContainer {
    /**
     * Shows [content] and, while [loadState] reports no network, a notice at the bottom. With
     * [fullScreen] the notice takes the content's place; with [limitedAsOffline] a network without
     * validated internet access counts as none. Until the first report nothing is taken as offline.
     */
    @JvmStatic
    @Composable
    fun show(
        loadState: Flow<LoadState>,
        fullScreen: Boolean = false,
        limitedAsOffline: Boolean = false,
        content: @Composable () -> Any?,
    ) {
        val state by loadState.collectAsState(IdleLoadState)
        val offline = state is OfflineState || (limitedAsOffline && state is LimitedState)
        Box(Modifier.fillMaxSize()) {
            if (!(fullScreen && offline)) {
                content()
            }
            if (offline) {
                Text(
                    text = stringResource(R.string.no_network_connection),
                    color = MaterialTheme.colorScheme.onSurface,
                    modifier = Modifier
                        .align(if (fullScreen) Alignment.Center else Alignment.BottomCenter)
                        .fillMaxWidth()
                        .background(MaterialTheme.colorScheme.surface)
                        .padding(16.dp),
                )
            }
        }
    }
}
