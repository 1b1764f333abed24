package unnamed

import com.galrotra.luminar.MainActivity
import com.galrotra.luminar.stubs.LocalServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Job 30: a reported event is queued, sent to the stats server and taken off the queue; while the
 * stats server cannot be reached it stays queued.
 */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {
    private val server = LocalServer().start().install()
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val graph = TestGraph(activity.applicationContext).also { ServerBase.read(activity.applicationContext) }
    private val reporter = graph.analyticsReporter

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(ServerBase.PROPERTY)
        ServerBase.read(activity.applicationContext)
    }

    private fun queuedLabels() = runBlocking {
        reporter.eventDao.getAll().mapNotNull { AnalyticsEntry.fromJson(org.json.JSONObject(it.payloadJson))?.debugCategory }
    }

    private fun waitFor(condition: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 10000
        while (!condition() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        return condition()
    }

    @Test
    fun reportedEventIsSentToTheStatsServerAndLeavesTheQueue() {
        reporter.trackEvent(AnalyticsEvent2.Undo, label = "sent-label")
        assertTrue(waitFor { server.posted.keys.any { it.startsWith("/stats-api.analytics.example/app/") } })
        assertTrue(waitFor { "sent-label" !in queuedLabels() })
        val body = server.posted.entries.first { it.key.startsWith("/stats-api.analytics.example/app/") }.value
        assertTrue(body.contains("sent-label"))
    }

    @Test
    fun eventStaysQueuedWhileTheStatsServerCannotBeReached() {
        server.stop()
        reporter.trackEvent(AnalyticsEvent2.Redo, label = "kept-label")
        assertTrue(waitFor { "kept-label" in queuedLabels() })
        Thread.sleep(1000)
        runBlocking { reporter.deliverPending() }
        assertEquals(listOf("kept-label"), queuedLabels().filter { it == "kept-label" })
    }
}
