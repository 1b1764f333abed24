/*
 * Drives MainActivity under Robolectric against a local server and checks analytics from two
 * sides: the bodies posted to the server's stats path and the rows the reporter keeps queued. The
 * server is started and installed before the rule creates the activity, and the graph reads
 * ServerBase when first used. After each test the server stops, its property is cleared and
 * ServerBase is read again. Posted bodies go through events, which turns each batch or
 * single-event body into field maps that the tests filter.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.galrotra.luminar.MainActivity
import com.galrotra.luminar.R
import com.galrotra.luminar.stubs.LocalServer
import kotlinx.coroutines.flow.first
import java.net.URLDecoder
import org.json.JSONArray
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * On a phone, the crop's taps of a signed-in user reach the stats server with the user's id; while the stats
 * server cannot be reached a reported event stays queued.
 */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {
    private val server = LocalServer().start().install()
    @get:Rule val rule: MainRule = createAndroidComposeRule<MainActivity>()
    private val activity get() = rule.activity
    /**
     * Lazy, so the graph is built only once the activity exists; ServerBase.read runs on that
     * first access.
     */
    private val graph by lazy { TestGraph(activity.applicationContext).also { ServerBase.read(activity.applicationContext) } }
    private val reporter get() = graph.analyticsReporter

    @After
    fun stopServer() {
        server.stop()
        // ServerBase is read again only after the property is cleared, so that read no longer has
        // the property set.
        System.clearProperty(ServerBase.PROPERTY)
        ServerBase.read(activity.applicationContext)
    }

    private fun queuedLabels() = runBlocking {
        // Each queued row's payload JSON is parsed back into an AnalyticsEntry; rows for which
        // fromJson gives null are dropped by mapNotNull.
        reporter.eventDao.getAll().mapNotNull { AnalyticsEntry.fromJson(org.json.JSONObject(it.payloadJson))?.debugCategory }
    }

    /** The events of a stats request's [body] by their fields (a batch's form-encoded JSON array, or a single event's form fields). */
    private fun events(body: String): List<Map<String, String>> = if (body.startsWith("json=")) {
        // For example, a json= body decoded to [{"UID":"7","Category":"Crop"}] gives one map, UID
        // to 7 and Category to Crop.
        val batch = JSONArray(URLDecoder.decode(body.removePrefix("json="), "UTF-8"))
        (0 until batch.length()).map { i -> batch.getJSONObject(i).let { e -> e.keys().asSequence().associateWith { e.getString(it) } } }
    } else {
        // Matches each name="X" header, skips any further header lines up to the blank line, and
        // takes the next line as the value: name="UID"\r\n\r\n7 gives UID to 7, with all fields in
        // one event.
        listOf(Regex("name=\"([^\"]+)\"\\r\\n(?:[^\\r\\n]*\\r\\n)*?\\r\\n([^\\r\\n]*)").findAll(body).associate { it.groupValues[1] to it.groupValues[2] })
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun cropTapsReachTheStatsServerWithTheUsersId() {
        val graph = rule.openEditorOn(Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888), server = server)
        val userId = runBlocking { graph.userSettingsStore.userIdFlow().first() }.toString()
        rule.onAllNodesWithText("Crop").onFirst().performClick()
        rule.waitFor { rule.onAllNodesWithContentDescription("Rotate").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithContentDescription("Rotate").performClick()
        rule.onNodeWithText(rule.activity.getString(R.string.done)).performClick()
        fun crop() = server.postedBodies.filter { it.first.startsWith("/stats-api.analytics.example/app/") }
            .flatMap { events(it.second) }.filter { it["Category"] == "Crop" || it["Action"] == "FlipRotate" }
        assertTrue(rule.waitFor { crop().isNotEmpty() })
        // Every matching event, single or batched, must carry the signed-in user's id.
        assertEquals(setOf(userId), crop().map { it["UID"] }.toSet())
    }

    @Test
    fun eventStaysQueuedWhileTheStatsServerCannotBeReached() {
        server.stop()
        reporter.trackEvent(AnalyticsEvent2.Redo, label = "kept-label")
        assertTrue(rule.waitFor { "kept-label" in queuedLabels() })
        Thread.sleep(1000)
        runBlocking { reporter.deliverPending() }
        // With the server down, deliverPending leaves the label queued exactly once, neither
        // dropped nor doubled.
        assertEquals(listOf("kept-label"), queuedLabels().filter { it == "kept-label" })
    }
}
