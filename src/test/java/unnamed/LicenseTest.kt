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

/**
 * Job 7: the catalog header offers My Plan (its Pro button) only to a paid user; a tap shows the plan the app
 * computes for the signed-in user from the store's answer: the Prime card (Prime activated, its year) and the
 * desktop section's web plan for a user the test made paid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class LicenseTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    private val unpaidProfile = Adapty.profile

    /** The account's membership as the licence check records it (an earlier test's Prime flag cleared). */
    private fun setMember(member: Boolean) = runBlocking {
        val settings = UserSettingsStore(rule.activity)
        rule.activity.settingsDataStore.edit { it[settings.userHasMembership] = member; it[settings.isPrimeUser] = false }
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
}
