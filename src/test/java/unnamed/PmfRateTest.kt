package unnamed

import android.os.Looper
import com.galrotra.luminar.MainActivity
import com.galrotra.luminar.stubs.LocalServer
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 27: a good rating sends the survey vote at once and hides the prompt; another rating waits
 * for the user's comment and sends it with the vote. Either way the survey counts as answered.
 */
@RunWith(RobolectricTestRunner::class)
class PmfRateTest {
    private val server = LocalServer().start().install()
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val graph = TestGraph(activity.applicationContext).also { ServerBase.read(activity.applicationContext) }

    // As the graph builds it: the user preferences (id 22) serve as the three repositories.
    private val preferences = UserPreferenceStore(activity.applicationContext)
    private val viewModel = PmfRateViewModel(
        FeedbackRepository(graph.analyticsReporter),
        preferences,
        preferences,
        preferences,
        AppConfig.current,
        graph.analyticsReporter,
    )

    private val votePath = "/stats-api.analytics.example/app/survey/vote"

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(ServerBase.PROPERTY)
        ServerBase.read(activity.applicationContext)
    }

    private fun awaitVote(): String {
        val deadline = System.currentTimeMillis() + 10000
        while (server.posted[votePath] == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return server.posted[votePath] ?: error("no vote was sent")
    }

    /** Reads the stored preferences off the main thread, bounded, until [check] holds or time runs out. */
    private fun awaitStored(check: (Preferences) -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < deadline) {
            val stored = runBlocking(Dispatchers.IO) { withTimeoutOrNull(1000) { activity.applicationContext.dataStore.data.first() } }
            if (stored != null && check(stored)) return true
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return false
    }

    private fun field(body: String, name: String) =
        Regex("name=\"$name\"\\r\\n(?:[^\\r\\n]*\\r\\n)*?\\r\\n([^\\r\\n]*)").find(body)?.groupValues?.get(1)

    @Test
    fun goodRatingSendsTheVoteAtOnceAndHidesThePrompt() {
        viewModel.setPromptVisible(true)
        assertTrue(awaitStored { it[preferences.pmfRatePromptVisibleKey] == true })
        viewModel.onRatingSelected(Rating.GOOD)
        val vote = awaitVote()
        assertEquals("3", field(vote, "rating"))
        assertEquals("", field(vote, "customAnswer"))
        assertTrue(awaitStored { it[preferences.feedbackSubmittedKey] == true })
        assertTrue(awaitStored { it[preferences.pmfRatePromptVisibleKey] == false })
    }

    @Test
    fun otherRatingSendsTheVoteWithTheComment() {
        viewModel.onRatingSelected(Rating.BAD)
        assertTrue(awaitStored { it[preferences.feedbackSubmittedKey] == true })
        viewModel.submitComment("too dark")
        val vote = awaitVote()
        assertEquals("1", field(vote, "rating"))
        assertEquals("too dark", field(vote, "customAnswer"))
        assertEquals(1, server.requests.count { it == "POST $votePath" })
    }
}
