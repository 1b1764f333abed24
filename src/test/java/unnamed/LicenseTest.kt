package unnamed

import androidx.lifecycle.ViewModelProvider
import com.galrotra.luminar.MainActivity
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

/** Job 7: an unpaid user's licence check answers not purchased and reports the Freemium status. */
@RunWith(RobolectricTestRunner::class)
class LicenseTest {
    // The stats server is out of reach (its port is closed), so the reported statuses stay queued to be read here.
    private val server = LocalServer().start().install().also { it.stop() }
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val graph = TestGraph(activity.applicationContext).also { ServerBase.read(activity.applicationContext) }

    @After
    fun resetServerBase() {
        System.clearProperty(ServerBase.PROPERTY)
        ServerBase.read(activity.applicationContext)
    }

    // As the screens get it: from MainActivity's view model factory, with its dependencies from the graph.
    private fun viewModel(): LicenseViewModel = ViewModelProvider(activity)[LicenseViewModel::class.java]

    private fun queued(event: String) = runBlocking {
        graph.analyticsReporter.eventDao.getAll().map { JSONObject(it.payloadJson) }.filter { it.optString("event") == event }
    }

    @Test
    fun unpaidUserIsNotPurchasedAndReportedAsFreemium() = runBlocking {
        val viewModel = viewModel()
        LicenseViewModel.restartLicenseCheck(viewModel)
        assertEquals(false, viewModel.purchased.value)
        val deadline = System.currentTimeMillis() + 10000
        // Each reported event is queued by its own background job, in no fixed order.
        while ((queued("PaymentStatus").isEmpty() || queued("NeoOwner").isEmpty()) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }
        val status = queued("PaymentStatus").last()
        assertEquals("Freemium", status.getString("label"))
        assertEquals(false, status.getJSONObject("extras").getBoolean("is_prime"))
        assertTrue(queued("NeoOwner").any { it.optString("label") == "No" })
    }
}
