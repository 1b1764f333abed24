package unnamed

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.ViewModelStoreProvider
import com.galrotra.luminar.MainActivity
import com.galrotra.luminar.feature.navigation.contract.destination.NavDestination
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 11: the editor opens from MainActivity with its view model from the app's factory; a tab without a screen
 * becomes selected, a tab with one opens its screen; help toggles; the side panel's state is kept for the next
 * editor.
 */
@RunWith(RobolectricTestRunner::class)
class EditorTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    private fun openEditor(): EditorViewModel {
        rule.activity.awaitStart()
        rule.waitForIdle()
        runBlocking { rule.activity.viewModel.sendDestination(NavDestination.MainScreen) }
        rule.waitForIdle()
        // The editor screen's own view model: the nav host keeps each entry's view models in a store of its own.
        val store = ViewModelStoreProvider(rule.activity.viewModelStore).getOrCreate(NavDestination.MainScreen.toString())
        return ViewModelProvider.create(store, rule.activity.defaultViewModelProviderFactory, rule.activity.defaultViewModelCreationExtras)[EditorViewModel::class.java]
    }

    @Test
    fun tabsSelectOrNavigateAndHelpToggles() {
        val editor = openEditor()
        rule.runOnUiThread {
            editor.selectTab(ToolTab.PRESETS)
            editor.selectTab(ToolTab.CROP)
            editor.onToggleHelp()
        }
        assertEquals(ToolTab.PRESETS, editor.selectedTab)
        assertTrue(editor.showHelp.value)
        rule.waitForIdle()
        rule.onNodeWithContentDescription("Rotate").assertExists()
    }

    /** The suite shell's own tab row: its tab button's click selects that tab in the editor. */
    @Test
    fun shellTabButtonSelectsTab() {
        val editor = openEditor()
        // The tab button lies clear of the editor's nav bar (a bar across the width; its Back button): a user can reach it.
        val tab = rule.onAllNodesWithText("Presets").onFirst().getUnclippedBoundsInRoot()
        val bar = rule.onNodeWithContentDescription("Back").getUnclippedBoundsInRoot()
        assertTrue(tab.top >= bar.bottom || tab.bottom <= bar.top)
        // A touch on the tab button in the laid-out shell.
        rule.onAllNodesWithText("Presets").onFirst().performClick()
        rule.waitForIdle()
        assertEquals(ToolTab.PRESETS, editor.selectedTab)
    }

    @Test
    fun sidePanelStateIsKeptForTheNextEditor() {
        val editor = openEditor()
        rule.runOnUiThread { editor.setPanelOpen(true) }
        rule.waitForIdle()
        // A new editor reads the state once it has been written.
        val deadline = System.currentTimeMillis() + 15000
        var open = false
        while (!open && System.currentTimeMillis() < deadline) {
            val next = rule.activity.defaultViewModelProviderFactory
                .create(EditorViewModel::class.java, rule.activity.defaultViewModelCreationExtras)
            Thread.sleep(200)
            rule.waitForIdle()
            open = next.panelOpenFlow.value
        }
        assertTrue(open)
    }
}
