package unnamed

import com.galrotra.luminar.MainActivity
import com.galrotra.luminar.R
import com.galrotra.luminar.stubs.LocalServer
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 5: the quiz's chosen answers are reported by their resource names; its step sounds are loaded. */
@RunWith(RobolectricTestRunner::class)
class OnboardingQuizTest {
    // The stats server is out of reach (its port is closed), so the reported answers stay queued to be read here.
    private val server = LocalServer().start().install().also { it.stop() }
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val graph = TestGraph(activity.applicationContext).also { ServerBase.read(activity.applicationContext) }

    // As the graph's view model factory builds it, with id 53's sound manager.
    private val sounds = SoundManager(activity.applicationContext, WrappedSource(graph.dispatcherHolder, 3))
    private val viewModel = OnboardingQuizViewModel(
        UserPreferenceStore(activity.applicationContext),
        graph.analyticsReporter,
        graph.contextProvider,
        sounds,
    )

    @After
    fun resetServerBase() {
        System.clearProperty(ServerBase.PROPERTY)
        ServerBase.read(activity.applicationContext)
    }

    private fun queued(event: String) = runBlocking {
        graph.analyticsReporter.eventDao.getAll().map { JSONObject(it.payloadJson) }.filter { it.optString("event") == event }
    }

    @Test
    fun chosenAnswersAreReportedByTheirNames() {
        val questions = viewModel.steps.filterIsInstance<Quiz>().single().questions
        // What the quiz screen records when an answer is picked: the answer's text as the question's badge.
        questions[0].badgeRes = questions[0].answers[2].textRes
        viewModel.saveQuizAnswers()
        val deadline = System.currentTimeMillis() + 10000
        while (queued("QuizAnswers").isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        val answers = queued("QuizAnswers").last().getJSONObject("extras")
        assertEquals("onboarding_goal_option_travel_editing", answers.getString("onboarding_goal_title"))
        assertEquals(listOf("onboarding_goal_title"), answers.keys().asSequence().toList())
    }

    @Test
    fun stepSoundsAreLoadedAndPlay() {
        viewModel.playSound(OnboardingNextSound)
        assertTrue(shadowOf(sounds.soundPool).wasResourcePlayed(R.raw.onboarding_next))
    }
}
