package unnamed

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** Scroll states of lists that code scrolls as well as the user (k35). */
object ItemScrolls {
    /** A remembered k35 over a remembered lazy list state starting at the first item. */
    @JvmStatic
    @Composable
    fun remember(): k35 {
        val listState = rememberLazyListState()
        return remember(listState) { k35(listState) }
    }
}
