package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.galrotra.luminar.MainActivity
import com.galrotra.luminar.R
import com.galrotra.luminar.stubs.LocalServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 27: the rating survey shows in the editor when its stored flag asks for it; Close closes it; a vote with its
 * comment reaches the stats server with the signed-in user's id and the survey closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
class PmfRateTest {
    private val server = LocalServer().start().install()
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    private val votePath = "/stats-api.analytics.example/app/survey/vote"

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(ServerBase.PROPERTY)
        ServerBase.read(rule.activity.applicationContext)
    }

    private fun shown(text: String) = rule.onAllNodes(androidx.compose.ui.test.hasText(text)).fetchSemanticsNodes().isNotEmpty()

    private val question get() = rule.activity.getString(R.string.pmf_question)

    /** The survey's stored flag is set (as its flag update sets it): the survey shows. */
    private fun flagSurvey() {
        val preferences = UserPreferenceStore(rule.activity.applicationContext)
        val flag = GlobalScope.launch(Dispatchers.IO) { preferences.setPmfRatePromptVisible(true) }
        assertTrue(awaitTrue { flag.isCompleted })
        assertTrue(awaitTrue { shown(question) })
    }

    private fun field(body: String, name: String) =
        Regex("name=\"$name\"\\r\\n(?:[^\\r\\n]*\\r\\n)*?\\r\\n([^\\r\\n]*)").find(body)?.groupValues?.get(1)

    @Test
    fun closeClosesTheSurveyAndAVoteWithItsCommentReachesTheServerWithTheUser() {
        ServerBase.read(rule.activity.applicationContext)
        TestGraph(rule.activity.applicationContext).signIn("pmf-user")
        rule.openEditorOn(Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }, server = server)
        flagSurvey()
        rule.onNodeWithText(rule.activity.getString(R.string.close)).performClick()
        assertTrue(awaitTrue { !shown(question) })
        flagSurvey()
        rule.onNodeWithText("1").performClick()
        rule.onNodeWithText(rule.activity.getString(R.string.pmf_comment_question)).performTextInput("too dark")
        rule.onNodeWithText(rule.activity.getString(R.string.continue_text)).performClick()
        assertTrue(awaitTrue { server.posted[votePath] != null })
        val vote = server.posted[votePath]!!
        assertEquals("1", field(vote, "rating"))
        assertEquals("too dark", field(vote, "customAnswer"))
        assertEquals("pmf-user", field(vote, "uid"))
        assertEquals(1, server.requests.count { it == "POST $votePath" })
        rule.onNodeWithText(rule.activity.getString(R.string.done)).performClick()
        assertTrue(awaitTrue { !shown(rule.activity.getString(R.string.pmf_comment_question)) })
    }
}
