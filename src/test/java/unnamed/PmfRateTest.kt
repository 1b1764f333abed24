package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.galrotra.luminar.MainActivity
import com.galrotra.luminar.R
import com.galrotra.luminar.stubs.LocalServer
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The rating survey shows in the editor as its flag (set when the editor opens) asks; Close closes it; a vote
 * with its comment reaches the stats server with the signed-in user's id and Done closes the survey, which shows no more.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PmfRateTest {
    private val server = LocalServer().start().install()

    // The settings' store outlives a test in this JVM: each test starts signed out, so the login signs in the server's account.
    private val signedOut = runBlocking { TestGraph(RuntimeEnvironment.getApplication()).userSettingsStore.clearSession() }

    // So does the survey's store: each test starts as a user who has not voted.
    private val notVoted = runBlocking { UserPreferenceStore(RuntimeEnvironment.getApplication()).setFeedbackSubmitted(false) }

    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    private val votePath = "/stats-api.analytics.example/app/survey/vote"

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(ServerBase.PROPERTY)
        ServerBase.read(rule.activity.applicationContext)
    }

    private fun shown(text: String) = rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    private fun text(id: Int) = rule.activity.getString(id)

    /** The stored flag is off again once the app's own write of the close settles (the next test's editor starts from it). */
    private fun flagCleared() =
        rule.waitFor { !runBlocking { UserPreferenceStore(rule.activity).pmfRatePromptVisible().first() } }

    /** The editor opened on a photo by taps (signed in on the login): the survey shows its question. */
    private fun surveyInTheEditor() {
        rule.openEditorOn(Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }, server = server)
        // The first editor of a fresh JVM composes slowly: the survey's sheet may take longer than 30 s to show.
        assertTrue(rule.waitFor(60) { shown(text(R.string.pmf_question)) })
    }

    private fun field(body: String, name: String) =
        Regex("name=\"$name\"\\r\\n(?:[^\\r\\n]*\\r\\n)*?\\r\\n([^\\r\\n]*)").find(body)?.groupValues?.get(1)

    @Test
    fun closeClosesTheSurvey() {
        surveyInTheEditor()
        rule.onNodeWithText(text(R.string.close)).performClick()
        assertTrue(rule.waitFor { !shown(text(R.string.pmf_question)) })
        assertEquals(null, server.posted[votePath])
        assertTrue(flagCleared())
    }

    @Test
    fun aVoteWithItsCommentReachesTheServerWithTheUserAndDoneClosesForGood() {
        surveyInTheEditor()
        rule.onNodeWithText("1").performClick()
        rule.onNodeWithText(text(R.string.pmf_comment_question)).performTextInput("too dark")
        rule.onNodeWithText(text(R.string.continue_text)).performClick()
        assertTrue(rule.waitFor { server.posted[votePath] != null })
        val vote = server.posted[votePath]!!
        assertEquals("1", field(vote, "rating"))
        assertEquals("too dark", field(vote, "customAnswer"))
        assertEquals(server.accounts.values.single().id.toString(), field(vote, "uid"))
        assertEquals(1, server.requests.count { it == "POST $votePath" })
        rule.onNodeWithText(text(R.string.done)).performClick()
        assertTrue(rule.waitFor { !shown(text(R.string.pmf_comment_question)) })
        assertTrue(flagCleared())
        // The editor left by Back and opened again on the photo asks for the survey (its flag), which shows no more.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        val photo = hasContentDescription("photo.jpg", substring = true)
        assertTrue(rule.waitFor { rule.onAllNodes(photo).fetchSemanticsNodes().isNotEmpty() })
        rule.onNode(photo).performClick()
        assertTrue(rule.waitFor { runBlocking { UserPreferenceStore(rule.activity).pmfRatePromptVisible().first() } && shown("Presets") })
        assertFalse(rule.waitFor(10) { shown(text(R.string.pmf_question)) })
    }
}
