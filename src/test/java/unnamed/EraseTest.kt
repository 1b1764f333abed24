package unnamed

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.ViewModelStoreProvider
import com.galrotra.luminar.MainActivity
import com.galrotra.luminar.R
import com.galrotra.luminar.feature.navigation.contract.destination.NavDestination
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 15: on the erase screen opened from MainActivity, the screen's classic erase of a brushed mask changes the engine's
 * photo and undo takes it back; with the guided tour closed, the top bar's close button asks the discard question
 * after an erase and Discard leaves the screen.
 */
@RunWith(RobolectricTestRunner::class)
class EraseTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun eraseUndoAndCloseAsksToDiscard() {
        rule.activity.awaitStart()
        rule.waitForIdle()
        val lib = ToolPhoto(rule.activity).lib
        runBlocking { rule.activity.viewModel.sendDestination(NavDestination.MainScreen.EraseScreen) }
        rule.waitForIdle()
        // The screen's own view model, from the store its nav entry keeps (or the activity's).
        val provider = ViewModelStoreProvider(rule.activity.viewModelStore)
        val stores = listOf(NavDestination.MainScreen.EraseScreen.toString(), NavDestination.MainScreen.toString())
            .map { provider.getOrCreate(it) } + rule.activity.viewModelStore
        val erase = stores.firstNotNullOf { store: ViewModelStore ->
            store.keys().firstNotNullOfOrNull { store[it] as? EraseViewModel }
        }
        // A brushed square in the middle of the photo, one mask byte a pixel, as the canvas hands it over.
        val mask = ByteArray(64 * 48) { i -> if (i % 64 in 24..40 && i / 64 in 16..32) 1 else 0 }
        rule.runOnUiThread { erase.startClassicErase(mask, 64, 48) }
        assertTrue(waitFor { runBlocking { lib.wasEraseApplied() } && erase.undoCount.value == 1 })
        rule.runOnUiThread { erase.onUndoClick() }
        assertTrue(waitFor { !runBlocking { lib.wasEraseApplied() } })
        assertEquals(0, erase.undoCount.value)
        rule.waitForIdle()
        // The guided tour is modal: its close mark ends it before the screen takes taps.
        rule.onNodeWithText("\u00d7").performClick()
        rule.waitForIdle()
        val notice = rule.activity.getString(R.string.erase_only_available_no_internet)
        rule.onNodeWithText(notice).assertExists()
        // The top bar's round close button: the first of the two round buttons (close, done) inside their tooltips.
        rule.onAllNodes(hasClickAction() and hasParent(SemanticsMatcher.keyIsDefined(SemanticsActions.OnLongClick)))
            .onFirst().performClick()
        rule.waitForIdle()
        rule.onNodeWithText(rule.activity.getString(R.string.erase_discard_changes_subtitle)).assertExists()
        rule.onNodeWithText(rule.activity.getString(R.string.discard_option)).performClick()
        rule.waitForIdle()
        rule.onNodeWithText(rule.activity.getString(R.string.erase_discard_changes_subtitle)).assertDoesNotExist()
        assertFalse(erase.showDiscardDialog.value as Boolean)
        // Discard leaves the erase screen (its offline notice under the top bar goes with it).
        assertTrue(waitFor { rule.onAllNodesWithText(notice).fetchSemanticsNodes().isEmpty() })
    }

    private fun waitFor(condition: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < deadline) {
            rule.waitForIdle()
            if (condition()) return true
            Thread.sleep(20)
        }
        return condition()
    }
}
