package unnamed

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import com.galrotra.luminar.MainActivity
import com.galrotra.luminar.R
import com.galrotra.luminar.feature.navigation.contract.destination.NavDestination
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 8 and 10: a signed-in user's catalog opens from MainActivity over the user's own (empty) photo library. */
@RunWith(RobolectricTestRunner::class)
class CatalogTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun signedInUsersEmptyCatalogOffersToAddPhotos() {
        rule.waitForIdle()
        TestGraph(rule.activity).signIn("user-5")
        runBlocking { rule.activity.viewModel.sendDestination(NavDestination.CatalogScreen) }
        rule.waitForIdle()
        // The catalog lies under the notification-permission dialog: the texts are looked up in every root.
        for (text in listOf(R.string.catalog_empty_message, R.string.catalog_empty_action)) {
            assertEquals(1, rule.onAllNodesWithText(rule.activity.getString(text), useUnmergedTree = true).fetchSemanticsNodes().size)
        }
    }
}
