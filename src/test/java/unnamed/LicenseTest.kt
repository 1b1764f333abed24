package unnamed

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.edit
import com.adapty.Adapty
import com.adapty.models.AdaptyProfile
import com.galrotra.luminar.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.Instant

/**
 * The catalog header offers My Plan (its Pro button) only to a paid user; a tap shows the plan the app
 * computes for the signed-in user from the store's answer and the account's licence: for a user the test made paid,
 * the Prime card (Prime activated, its year) and the desktop section that comes with it, or a Pro subscriber's
 * mobile plan and the desktop section's Get Desktop, which opens the paywall.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class LicenseTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    private val unpaidProfile = Adapty.profile

    /**
     * The account's membership as the licence check records it (an earlier test's Prime flag cleared), with the
     * [mobile] subscription of a web user, as the account server reports it.
     */
    private fun setMember(member: Boolean, mobile: AppSubscription? = null) = runBlocking {
        val settings = UserSettingsStore(rule.activity)
        rule.activity.settingsDataStore.edit {
            it[settings.userHasMembership] = member; it[settings.isPrimeUser] = false
            it[settings.isLuminarWebUser] = mobile != null; settings.mobileSubscription.save(it, mobile)
        }
    }

    @After
    fun unpaidAgain() {
        Adapty.profile = unpaidProfile
        setMember(false)
    }

    private fun shows(text: String) = rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun paidUserTapsProAndSeesThePrimeYear() {
        setMember(false)
        rule.openCatalog()
        assertFalse(shows("Pro"))
        val premium = AdaptyProfile.AccessLevel("premium", true, "prime_12months", false, null, null)
        val year = AdaptyProfile.Subscription(true, "prime_12months", "2027-06-30T12:00:00.000000+0000")
        Adapty.profile = AdaptyProfile("profile-1", null, mapOf("premium" to premium), mapOf("prime_12months" to year))
        setMember(true)
        assertTrue(rule.waitFor { shows("Pro") })
        rule.onNodeWithText("Pro").performClick()
        assertTrue(rule.waitFor { shows("PRIME ACTIVATED") })
        assertTrue(shows("yearly") && shows("2027") && shows("Desktop") && !shows("Get Desktop"))
    }

    /**
     * A Pro monthly subscriber (the store's Pro monthly, the account's mobile subscription) sees the mobile plan's
     * end and no Prime; Get Desktop opens the paywall, whose Close comes back to My Plan.
     */
    @Test
    fun proMonthlyUserSeesTheMobilePlanAndGetDesktopOpensThePaywall() {
        setMember(false)
        rule.openCatalog()
        val pro = AdaptyProfile.AccessLevel("premium", true, "pro_1month", false, null, null)
        val month = AdaptyProfile.Subscription(true, "pro_1month", "2027-01-31T12:00:00.000000+0000")
        Adapty.profile = AdaptyProfile("profile-2", null, mapOf("premium" to pro), mapOf("pro_1month" to month))
        setMember(true, AppSubscription(LicenseSource.GOOGLE_PLAY, null, Instant.parse("2027-01-31T12:00:00Z"), null, false))
        assertTrue(rule.waitFor { shows("Pro") })
        rule.onNodeWithText("Pro").performClick()
        assertTrue(rule.waitFor { shows("Jan 31, 2027") })
        assertTrue(shows("Get Desktop") && !shows("PRIME") && !shows("Prime activated"))
        rule.giveWifi()
        rule.onNodeWithText("Get Desktop").performClick()
        assertTrue(rule.waitFor { shows("Buy Pro monthly, $9.99") })
        // The paywall stays over its screen while the store's profile (with access) is read: My Plan isn't back under it.
        assertFalse(rule.waitFor(3) { shows("Get Desktop") })
        rule.onNodeWithText("Close").performClick()
        assertTrue(rule.waitFor { !shows("Restore") && shows("Get Desktop") })
    }
}
