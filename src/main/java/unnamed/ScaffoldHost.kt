package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The editor screen's scaffold, as ScreenHost's catalog screen lays its content in. */
object ScaffoldHost {
    /**
     * [content] over the whole screen, given the padding of the system bars; with the sidebar
     * hidden (full screen) the content goes under the bars too.
     */
    @JvmStatic
    @Composable
    fun Scaffold(sidebar: SidebarState, content: @Composable (PaddingValues) -> Unit) {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            contentWindowInsets = if (sidebar.visible) ScaffoldDefaults.contentWindowInsets else WindowInsets(0.dp),
            content = content,
        )
    }
}
