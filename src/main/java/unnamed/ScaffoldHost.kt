package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The editor screen's scaffold, as ScreenHost's catalog screen lays its content in. */
object ScaffoldHost {
    /**
     * [content] (a composable lambda of the scaffold's padding, as the lowered screens build it)
     * over the whole screen, given the padding of the system bars; with the sidebar hidden (full
     * screen) the content goes under the bars too.
     */
    @JvmStatic
    @Composable
    fun Scaffold(sidebar: SidebarState, content: Function3<PaddingValues, Composer, Int, Any?>) {
        androidx.compose.material3.Scaffold(
            modifier = Modifier.fillMaxSize(),
            contentWindowInsets = if (sidebar.visible) ScaffoldDefaults.contentWindowInsets else WindowInsets(0.dp),
        ) { padding ->
            content.invoke(padding, currentComposer, 0)
        }
    }
}
