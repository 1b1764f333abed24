package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.Flow

/** The editor suite's host of its tabs' destinations. */
object SuiteNavHost {
    /**
     * The selected tab's content ([content], in a box filling the host) over the selected tab's list
     * (MiscHelpers.ToolsScreen, PresetScreen) and the row of the editor's tabs, [selectedTab] marked. Picking a tab, or a tab arriving through [events], goes
     * to [onDestinationChanged]. [hideTabs] leaves the row out. The row sits at the bottom in every
     * [formFactor]: the editor's top nav bar (NavBarKt, Alignments.NAV_BAR) lies over the host's top.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun navHost(
        formFactor: FormFactor, selectedTab: EditorTab, onDestinationChanged: Function1<*, *>, events: Flow<Any?>,
        hideTabs: Boolean, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int,
    ) {
        val onTab = onDestinationChanged as Function1<Any?, Any?>
        composeWith(composer, -1120533408) {
            LaunchedEffect(events, onTab) {
                events.collect { event -> if (event is EditorTab) onTab(event) }
            }
            Column(Modifier.fillMaxSize()) {
                Box(Modifier.weight(1f).fillMaxWidth()) { content.invoke(this as BoxScope, currentComposer, 6) }
                // The selected tab's list (the tools, the presets, the LUT filters) under the photo, over the tab row.
                if (selectedTab == ToolTab.TOOLS || selectedTab == ToolTab.PRESETS || selectedTab == ToolTab.FILTERS) {
                    Box(Modifier.weight(0.6f).fillMaxWidth()) {
                        if (selectedTab == ToolTab.TOOLS) MiscHelpers.ToolsScreen(null, formFactor, currentComposer, 0)
                        else if (selectedTab == ToolTab.FILTERS) FilterItemViews.panel(toolViewModel(FilterViewModel::class.java), currentComposer, 0)
                        else MiscHelpers.PresetScreen(null, formFactor, currentComposer, 0)
                    }
                }
                if (!hideTabs) {
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = androidx.compose.foundation.layout.Arrangement.SpaceEvenly) {
                        ToolTab.values().forEach { tab ->
                            TextButton(onClick = { onTab(tab) }) {
                                Text(
                                    tab.name.lowercase().replaceFirstChar { it.uppercase() },
                                    color = if (tab == selectedTab) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
