package unnamed

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import com.adapty.Adapty
import com.adapty.models.AdaptyProfile
import com.galrotra.luminar.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 7: My Plan shows the plan the app computes for the signed-in user from the store's answer: nothing for the
 * unpaid user the stand-ins answer for, and the Prime year for a user the test made paid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class LicenseTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    private val unpaidProfile = Adapty.profile

    @After
    fun unpaidAgain() {
        Adapty.profile = unpaidProfile
    }

    private fun shows(text: String) = rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun unpaidUserHasNoPlan() {
        rule.openMyPlan()
        rule.waitFor { shows("Web: No plan") }
        assertTrue(shows("Web: No plan") && shows("Mobile: No plan") && shows("Prime: No plan"))
    }

    @Test
    fun paidUserSeesThePrimeYear() {
        val premium = AdaptyProfile.AccessLevel("premium", true, "prime_12months", false, null, null)
        val year = AdaptyProfile.Subscription(true, "prime_12months", "2027-06-30T12:00:00.000000+0000")
        Adapty.profile = AdaptyProfile("profile-1", null, mapOf("premium" to premium), mapOf("prime_12months" to year))
        rule.openMyPlan()
        rule.waitFor { shows("Prime: yearly") }
        assertTrue(shows("Web: Subscribed") && shows("Prime: yearly") && shows("2027"))
    }
}
