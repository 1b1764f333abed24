package unnamed

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.ViewModelStoreProvider
import com.galrotra.luminar.MainActivity
import com.galrotra.luminar.R
import com.galrotra.luminar.feature.navigation.contract.destination.NavDestination
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Jobs 8 and 10: a signed-in user's catalog opens from MainActivity over the user's own (empty) photo library and shows its view model's toasts. */
@RunWith(RobolectricTestRunner::class)
class CatalogTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun signedInUsersEmptyCatalogOffersToAddPhotos() {
        rule.activity.awaitStart()
        rule.waitForIdle()
        TestGraph(rule.activity).signIn("user-5")
        runBlocking { rule.activity.viewModel.sendDestination(NavDestination.CatalogScreen) }
        rule.waitForIdle()
        // The catalog lies under the notification-permission dialog: the texts are looked up in every root.
        for (text in listOf(R.string.catalog_empty_message, R.string.catalog_empty_action)) {
            assertEquals(1, rule.onAllNodesWithText(rule.activity.getString(text), useUnmergedTree = true).fetchSemanticsNodes().size)
        }
    }

    /** The catalog screen shows the toasts its own view model (the nav entry's) sends. */
    @Test
    fun catalogShowsItsViewModelsToasts() {
        rule.activity.awaitStart()
        rule.waitForIdle()
        TestGraph(rule.activity).signIn("user-6")
        runBlocking { rule.activity.viewModel.sendDestination(NavDestination.CatalogScreen) }
        rule.waitForIdle()
        val store = ViewModelStoreProvider(rule.activity.viewModelStore).getOrCreate(NavDestination.CatalogScreen.toString())
        val model = ViewModelProvider.create(
            store, rule.activity.defaultViewModelProviderFactory, rule.activity.defaultViewModelCreationExtras,
        )[CatalogViewModel::class.java]
        rule.runOnUiThread { model.showToast(ToastMessage(R.string.edits_pasted)) }
        rule.waitForIdle()
        assertEquals(rule.activity.getString(R.string.edits_pasted), ShadowToast.getTextOfLatestToast())
    }
}
