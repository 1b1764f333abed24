package unnamed

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.galrotra.luminar.MainActivity
import com.galrotra.luminar.R
import com.galrotra.luminar.stubs.LocalServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * On a 320×470 screen a new user, past the asset download, goes through the onboarding quiz by taps (two
 * answers picked, then Done): the answers are reported by their resource names, the step sound plays, the onboarding is stored
 * as done and the start goes on to the login (no one is signed in).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w320dp-h470dp")
class OnboardingQuizTest {
    // The stats server is out of reach (its port is closed), so the reported answers stay queued to be read here.
    private val server = LocalServer().start().install().also { it.stop() }

    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @After
    fun resetServerBase() {
        System.clearProperty(ServerBase.PROPERTY)
        ServerBase.read(rule.activity.applicationContext)
    }

    private fun tap(text: String) = rule.onNodeWithText(text).assertIsDisplayed().performClick()

    @Test
    fun twoAnswersAndDoneGoOnToTheLogin() {
        ServerBase.read(rule.activity.applicationContext)
        val graph = TestGraph(rule.activity)
        rule.awaitText("Next")
        rule.onNodeWithText("Skip").assertIsDisplayed()
        tap("Next")
        tap("Next")
        tap(rule.activity.getString(R.string.onboarding_goal_option_quick_enhance))
        tap("Next")
        tap(rule.activity.getString(R.string.onboarding_experience_option_getting_started_title))
        tap("Next")
        tap("Next")
        tap("Done")
        rule.awaitText(rule.activity.getString(R.string.password_title))

        val stored = runBlocking { SettingsDataStore.of(rule.activity).data.first() }
        assertEquals(true, stored[graph.userSettingsStore.onboardingCompleted])
        val deadline = System.currentTimeMillis() + 30000
        fun answers() = runBlocking { graph.analyticsReporter.eventDao.getAll() }.map { JSONObject(it.payloadJson) }
            .filter { it.optString("event") == "QuizAnswers" }
        while (answers().isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        val extras = answers().last().getJSONObject("extras")
        assertEquals("onboarding_goal_option_quick_enhance", extras.getString("onboarding_goal_title"))
        assertEquals("onboarding_experience_option_getting_started_description", extras.getString("onboarding_experience_title"))
        assertTrue(rule.onAllNodesWithText("Done").fetchSemanticsNodes().isEmpty())
        assertTrue(shadowOf(graph.soundManager.soundPool).wasResourcePlayed(R.raw.onboarding_next))
    }
}
