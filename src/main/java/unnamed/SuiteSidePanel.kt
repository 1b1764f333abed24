package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The suite screen's side panels. */
object SidePanels {
    /** A side panel [width] dp wide, inside [padding], holding [content]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun panel(padding: androidx.compose.foundation.layout.PaddingValues, panelWidth: Float, content: Any, composer: Composer, changed: Int, defaults: Int) {
        composeWith(composer, -387470593) {
            androidx.compose.foundation.layout.Box(Modifier.padding(padding).width(panelWidth.dp)) {
                (content as Function2<Composer, Int, Unit>).invoke(androidx.compose.runtime.currentComposer, 0)
            }
        }
    }

    /**
     * The editor's side panel in phone landscape and tabletop ([height] dp high, while the editor's
     * sidebar is visible): its tabs, the selected one marked, and, with [withHelp], the help toggle.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun sidePanel(editorViewModel: EditorViewModel, formFactor: FormFactor, height: Float, modifier: Modifier?, withHelp: Boolean,
                  composer: Composer, changed: Int, defaults: Int) {
        composeWith(composer, -387470592) {
            if (editorViewModel.sidebar.visible) {
                Column((modifier ?: Modifier).height(height.dp).padding(8.dp)) {
                    ToolTab.values().forEach { tab ->
                        TextButton(onClick = { editorViewModel.selectTab(tab) }) {
                            Text(
                                tab.name.lowercase().replaceFirstChar { it.uppercase() },
                                color = if (tab == editorViewModel.selectedTab) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                            )
                        }
                    }
                    if (withHelp) {
                        TextButton(onClick = { editorViewModel.onToggleHelp() }) { Text("Help") }
                    }
                }
            }
        }
    }
}
