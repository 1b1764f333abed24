/*
 * Starts a LocalServer before the activity rule runs. Because the application loads lazily, the
 * app's graph is built against that server's address. Each test sends reports through ElkLogSender
 * or the app's reporter, then checks the requests and log entries the server recorded, or the
 * reports left in the graph's DAO. After each test the server is stopped, the server property is
 * cleared and ServerBase is read again, so the next test starts from the default base.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import com.galrotra.luminar.MainActivity
import com.galrotra.luminar.stubs.LocalServer
import com.google.gson.JsonObject
import android.provider.Settings
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * A log report goes to the log server as a one-entry batch with its message as JSON; a non-JSON one is dropped;
 * a photo that the engine fails to open, tapped in the catalog, is reported with the user, the device and the version.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON) // the app's graph reads the local server's address when it is built
class ElkLogSenderTest {
    /**
     * As a field initializer this runs before the rule launches MainActivity, so the server is
     * installed before anything in the app reads its address.
     */
    private val server = LocalServer().start().install()
    private val deviceId = "device-7".also { Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, it) }
    @get:Rule val rule: MainRule = createAndroidComposeRule<MainActivity>()
    private val activity get() = rule.activity
    /**
     * Builds the graph on first use from the running activity, then reads ServerBase again from
     * that context.
     */
    private val graph by lazy { TestGraph(activity.applicationContext).also { ServerBase.read(activity.applicationContext) } }

    // id 9
    private val sender get() = ElkLogSender(graph.logReportApi)

    private fun report(message: String) = LogReport(
        "2026-12-16T10:00:00Z", "android", "15", "editor", "user-1", "error", "1.0", "100",
        "production", "Pixel", "device-1", message,
    )

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(ServerBase.PROPERTY)
        // Runs only after the property is cleared, so the base read here no longer points at the
        // stopped server.
        ServerBase.read(activity.applicationContext)
    }

    @Test
    fun reportIsPostedAsOneEntryWithItsMessageAsJson() = runBlocking {
        sender.sendLog(report("""{"event":"crash","code":7}"""))
        assertEquals(listOf("POST /log.photoapp.example/"), server.requests)
        // single() fails unless the server received exactly one entry, which checks that the batch
        // holds one report.
        val entry = server.logs.single() as JsonObject
        assertEquals("user-1", entry.get("userId").asString)
        // getAsJsonObject succeeds only if the message arrived as a nested JSON object rather than
        // a string.
        assertEquals(7, entry.getAsJsonObject("message").get("code").asInt)
    }

    /**
     * Blocks on the DAO and returns the payload JSON of every stored report, oldest first as
     * listed.
     */
    private fun stored() = runBlocking { graph.logReportDao.getAll().map { it.payloadJson } }

    @Test
    fun engineLogIsKeptWhileTheLogServerIsDownAndBlankOnesAreDropped() {
        server.stop()
        // Counts the reports already stored, so leftovers from earlier work do not count against
        // this test.
        val before = stored().size
        // id 68: the engine's log callback.
        val engineLog = ReportSubmitter(graph.appInfoReporter)
        // A whitespace-only message is expected to be dropped, so the store grows by exactly one.
        engineLog.log("   ", 3)
        engineLog.log("""{"event":"offline"}""", 3)
        val deadline = System.currentTimeMillis() + 10000
        // Polls every 20 ms for up to 10 s until the offline report is stored.
        while (stored().size == before && System.currentTimeMillis() < deadline) Thread.sleep(20)
        // Waits a further 200 ms so that a late entry, such as the blank one, would show up in the
        // count.
        Thread.sleep(200)
        assertEquals(before + 1, stored().size)
        assertTrue(stored().last().contains("offline"))
    }

    @Test
    fun storedReportsAreSentAgainAndLeaveTheStore() = runBlocking {
        val reporter = graph.appInfoReporter
        reporter.sendWithRetry(reporter.buildPayload("""{"event":"resent"}"""))
        // resendStored returns a job; join waits for it to finish before the store is checked for
        // emptiness.
        reporter.resendStored().join()
        assertTrue(stored().isEmpty())
        assertTrue(server.logs.any { (it as JsonObject).getAsJsonObject("message").has("event") && it.getAsJsonObject("message").get("event").asString == "resent" })
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun photoTheEngineFailsToOpenIsReportedToTheLogServerWithUserDeviceAndVersion() {
        rule.openCatalog(server)
        val photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)
        rule.addPhotos("gone.jpg" to photo, "kept.jpg" to photo)
        val images = graph.user.repositoryProvider.get() as CloudSyncRepository
        rule.waitFor { rule.onAllNodes(hasContentDescription("gone.jpg", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        // The photo's files go (as a cleaner might take them); a tap asks the engine to open it.
        val gone = runBlocking { images.getImagesToSync(true) }.single { it.name.endsWith("gone.jpg") }
        // Deletes the photo's file at the path the repository resolves, so the engine cannot open
        // it when the tile is tapped.
        File(images.resolveFilePath(gone.path!!)).delete()
        rule.onNode(hasContentDescription("gone.jpg", substring = true)).performClick()
        // Scans the server's entries for the first one whose message has event "setup_failed"; the
        // ?. skips entries whose message has no event.
        fun failure() = server.logs.map { it as JsonObject }.firstOrNull { it.getAsJsonObject("message").get("event")?.asString == "setup_failed" }
        assertTrue(rule.waitFor { failure() != null })
        assertEquals(runBlocking { graph.userSettingsStore.userIdFlow().first()?.toString() }, failure()!!.get("userId").asString)
        assertEquals(deviceId, failure()!!.get("deviceId").asString)
        assertEquals("1.0", failure()!!.get("appVersion").asString)
    }

    @Test
    fun reportWhoseMessageIsNotJsonIsDroppedUnsent() = runBlocking {
        sender.sendLog(report("{not json"))
        // A message that is not valid JSON must produce no request at all, so the list stays
        // empty.
        assertTrue(server.requests.isEmpty())
    }
}
