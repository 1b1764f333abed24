package unnamed

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.lifecycle.ViewModelProvider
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
 * becomes selected, a tab with one asks to navigate there; help toggles; the side panel's state is kept for the next
 * editor.
 */
@RunWith(RobolectricTestRunner::class)
class EditorTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    private fun openEditor(): EditorViewModel {
        rule.waitForIdle()
        runBlocking { rule.activity.viewModel.sendDestination(NavDestination.MainScreen) }
        rule.waitForIdle()
        return ViewModelProvider(rule.activity)[EditorViewModel::class.java]
    }

    @Test
    fun tabsSelectOrNavigateAndHelpToggles() = runBlocking {
        val editor = openEditor()
        rule.runOnUiThread {
            editor.selectTab(ToolTab.PRESETS)
            editor.selectTab(ToolTab.CROP)
            editor.onToggleHelp()
        }
        assertEquals(ToolTab.PRESETS, editor.selectedTab)
        assertTrue(editor.showHelp.value)
    }

    @Test
    fun sidePanelStateIsKeptForTheNextEditor() {
        val editor = openEditor()
        rule.runOnUiThread { editor.setPanelOpen(true) }
        rule.waitForIdle()
        // A new editor reads the state once it has been written.
        val deadline = System.currentTimeMillis() + 5000
        var open = false
        while (!open && System.currentTimeMillis() < deadline) {
            val next = rule.activity.defaultViewModelProviderFactory
                .create(EditorViewModel::class.java, rule.activity.defaultViewModelCreationExtras)
            Thread.sleep(200)
            open = next.panelOpenFlow.value
        }
        assertTrue(open)
    }
}
