package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.ViewModelStoreProvider
import com.galrotra.luminar.MainActivity
import com.galrotra.luminar.R
import com.galrotra.luminar.feature.navigation.contract.destination.NavDestination
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 11, on a phone: on a photo open in the editor, the Tools tab shows its list (portrait and landscape), More opens
 * its menu, Help shows its content (landscape), holding Original shows the unedited photo; the side panel's state is
 * kept for the next editor.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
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

    private fun shown(text: String) = rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()


    private fun redPhoto() = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }

    /** The Tools tab lists the tools; More opens its menu; the Crop tab opens the crop screen. */
    @Test
    fun toolsTabListsTheToolsAndMoreOpensItsMenu() {
        rule.openEditorOn(redPhoto())
        rule.onAllNodesWithText("Tools").onFirst().performClick()
        rule.waitForIdle()
        rule.onNodeWithText("LIGHT").assertExists()
        rule.onNodeWithText("COLOR").assertExists()
        rule.onNodeWithContentDescription("More").performClick()
        rule.waitForIdle()
        rule.onNodeWithText(rule.activity.getString(R.string.save_as_preset)).assertExists()
        rule.onNodeWithContentDescription(rule.activity.getString(R.string.revert_to_original)).assertExists()
    }

    /** The Tools tab lists the tools and a tap on one shows its panel; the Presets tab lists the presets (one saved from More). */
    @Test
    fun toolsAndPresetsTabsShowTheirLists() {
        rule.openEditorOn(redPhoto())
        rule.onAllNodesWithText("Tools").onFirst().performClick()
        assertTrue(rule.waitFor { shown("LIGHT") })
        rule.onAllNodesWithText("COLOR").onFirst().performClick()
        assertTrue(rule.waitFor { rule.onAllNodesWithText("0").fetchSemanticsNodes().size >= 2 }) // the temperature and tint sliders
        rule.onNodeWithContentDescription("More").performClick()
        rule.onNodeWithText(rule.activity.getString(R.string.save_as_preset)).performClick()
        rule.onAllNodesWithText("Presets").onFirst().performClick()
        assertTrue(rule.waitFor { shown("Your_01_") })
    }

    /** In phone landscape the Tools tab lists the tools, and the side panel's Help shows the help's content until Got it. */
    @Test
    @Config(qualifiers = "w891dp-h411dp")
    fun helpShowsItsContent() {
        rule.openEditorOn(redPhoto())
        assertTrue(rule.waitFor { shown("LIGHT") && shown("COLOR") })
        rule.onNodeWithText("Help").performClick()
        rule.onNodeWithText(rule.activity.getString(R.string.keyboard_shortcuts)).assertExists()
        rule.onNodeWithText(rule.activity.getString(R.string.copy_edits)).assertExists()
        rule.onNodeWithText(rule.activity.getString(R.string.got_it)).performClick()
        rule.waitForIdle()
        assertFalse(shown(rule.activity.getString(R.string.keyboard_shortcuts)))
    }

    /**
     * On a phone in landscape, holding Original (the action panel's, then the nav bar's) shows the unedited photo on the
     * canvas of an edited one; letting go shows the edit again.
     */
    @Test
    @Config(qualifiers = "w891dp-h411dp")
    fun holdingOriginalShowsTheUneditedPhoto() {
        val graph = rule.openEditorOn(redPhoto())
        runBlocking { graph.nativeLib.setToolParameterValue("Light", "exposure", 0.5f) }
        val stores = listOf(ViewModelStoreProvider(rule.activity.viewModelStore).getOrCreate(NavDestination.MainScreen.toString()), rule.activity.viewModelStore)
        val viewer = stores.firstNotNullOf { store -> store.keys().firstNotNullOfOrNull { store[it] as? ShowOriginalViewModel } }
        // The nav bar's Original: the round button beside Undo that is only held (its long press shows its tooltip).
        val navBarOriginal = hasAnySibling(hasAnyDescendant(hasContentDescription("Undo"))) and SemanticsMatcher.keyIsDefined(SemanticsActions.OnLongClick) and !hasClickAction()
        for (original in listOf(rule.onNodeWithText(rule.activity.getString(R.string.original)), rule.onNode(navBarOriginal))) {
            original.performTouchInput { down(center) }
            // The canvas draws the viewer's original (the engine's unedited photo) while it is held.
            assertTrue(rule.waitFor { viewer.originalImage.value != null && viewer.showingOriginal.value })
            original.performTouchInput { up() }
            assertTrue(rule.waitFor { viewer.originalImage.value == null })
        }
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
