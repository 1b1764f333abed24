package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.dornetia.sdk.Dornetia
import com.dornetia.sdk.models.entitlements.SubscriptionStatus
import com.galrotra.luminar.MainActivity
import com.galrotra.luminar.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The editor's Share, unpaid, opens the Export paywall; the paywall SDK shows the products the paywall loader
 * got from the store, with buy, restore and close. A buy and a restore go through the app's purchase controller and
 * end unpaid (the store's stand-in sells nothing), the buy with the app's own message; Close leaves the paywall.
 * The editor's upsale banner then opens the Upsale paywall with the same products. Settings → Account → License
 * opens the Settings paywall for an unpaid user, whose buy ends unpaid too.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PurchaseTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    private fun shows(text: String) = rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    private fun editorShown() = rule.onAllNodesWithContentDescription("Share").fetchSemanticsNodes().isNotEmpty()

    private fun unpaid() = Dornetia.instance.subscriptionStatus.value !is SubscriptionStatus.Active &&
        !runBlocking { TestGraph(rule.activity).dispatcherHolder.getRestoreOption().first() }

    /** The paywall shows the products with buy, restore and close; a buy ends unpaid with the app's own message. */
    private fun showsProductsAndABuyEndsUnpaid() {
        assertTrue(rule.waitFor { shows("Buy Pro yearly, $49.99") })
        assertTrue(shows("Buy Pro monthly, $9.99") && shows("Restore") && shows("Close"))
        rule.onNodeWithText("Buy Pro yearly, $49.99").performClick()
        assertTrue(rule.waitFor { shows("Adapty purchase failed for 'pro_12months'.") })
        assertTrue(unpaid())
    }

    @Test
    fun exportAndUpsalePaywallsShowProductsAndABuyAndARestoreEndUnpaid() {
        rule.openEditorOn(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) })
        rule.giveWifi()
        rule.onNodeWithContentDescription("Share").performClick()
        rule.onNodeWithText("Share").performClick()
        showsProductsAndABuyEndsUnpaid()

        rule.onNodeWithText("Restore").performClick()
        assertTrue(rule.waitFor { shows("No active subscription was found to restore.") })
        assertTrue(unpaid())

        // Close closes the paywall and its screen: the editor is back.
        assertFalse(editorShown())
        rule.onNodeWithText("Close").performClick()
        assertTrue(rule.waitFor { !shows("Restore") && editorShown() })
        assertFalse(Dornetia.instance.isPaywallPresented)

        // The editor's upsale banner opens the Upsale paywall with the same products, buy, restore and close.
        rule.onNodeWithText("Get more tools on Desktop and Web").performClick()
        assertTrue(rule.waitFor { shows("Buy Pro yearly, $49.99") })
        assertTrue(shows("Buy Pro monthly, $9.99") && shows("Restore"))
        rule.onNodeWithText("Close").performClick()
        assertTrue(rule.waitFor { !shows("Restore") && editorShown() })
    }

    @Test
    fun accountsLicenseOpensTheSettingsPaywallWhoseBuyEndsUnpaid() {
        rule.openSettings()
        rule.giveWifi()
        rule.onNodeWithText("Account").performClick()
        assertTrue(rule.waitFor { shows(rule.activity.getString(R.string.license)) })
        rule.onNodeWithText(rule.activity.getString(R.string.license)).performClick()
        showsProductsAndABuyEndsUnpaid()
        rule.onNodeWithText("Close").performClick()
        assertTrue(rule.waitFor { !shows("Restore") && shows(rule.activity.getString(R.string.sign_out)) })
    }
}
