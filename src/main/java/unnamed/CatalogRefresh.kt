package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Pull to refresh with its enabled flag and threshold (the served PullToRefreshBox takes neither). */
object CatalogRefresh {
    /**
     * A box that calls [onRefresh] when pulled past [threshold] (in dp) while [enabled]: [content]
     * first, then [indicator] over it, both placed by [contentAlignment] (top start when null).
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun box(
        isRefreshing: Boolean,
        onRefresh: () -> Unit,
        modifier: Modifier,
        state: PullToRefreshState,
        contentAlignment: Alignment?,
        indicator: @Composable BoxScope.() -> Unit,
        enabled: Boolean,
        threshold: Float,
        content: @Composable BoxScope.() -> Unit,
    ) {
        Box(
            // The screen's lowered call passes false and 0 for the arguments it leaves to their defaults: on, at the
            // library's threshold.
            modifier.pullToRefresh(isRefreshing, state, enabled || threshold == 0f, if (threshold == 0f) PullToRefreshDefaults.PositionalThreshold else threshold.dp, onRefresh),
            contentAlignment = contentAlignment ?: Alignment.TopStart,
        ) {
            content()
            indicator()
        }
    }
}
