package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.galrotra.luminar.LuminarApplication
import com.galrotra.luminar.MainActivity
import com.galrotra.luminar.R
import com.galrotra.luminar.stubs.LocalServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.io.IOException
import java.io.InputStream

/**
 * Signed in with the cloud in the user's plan, the photos added by taps go to the storage server through the
 * app's upload worker, the catalog's pull to refresh brings the server's images down, and a photo
 * the user deletes is deleted on the server; without the plan the app shows its own message and sends nothing.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON) // the app's graph reads the local server's address when it is built
@Config(qualifiers = "w411dp-h891dp")
class CloudSyncTest {
    private val server = LocalServer().start().install()

    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    /** Sets the user's plan (unpaid: the stored flag removed, as the billing stand-ins leave it). */
    private fun setPaid(paid: Boolean) = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        SettingsDataStore.of(app).edit { setValue(TestGraph(app).userSettingsStore.userHasMembership, if (paid) "true" else null) }
    }

    @After
    fun stopServer() {
        setPaid(false)
        server.stop()
        System.clearProperty(ServerBase.PROPERTY)
        ServerBase.read(RuntimeEnvironment.getApplication())
    }

    private fun photo(color: Int) = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }

    /** The catalog's entries of the photo [name]: its thumbnail, or its name while the thumbnail is not made. */
    private fun thumbnails(name: String) =
        rule.onAllNodes(hasContentDescription(name, substring = true) or hasText(name, substring = true)).fetchSemanticsNodes()

    /** The server's image records' file names (without the app's prefix) and whether each is deleted. */
    private fun serverImages() = server.records["image"].orEmpty().values
        .associate { it.get("fileName").asString.substringAfter('_') to (it.get("deletedAt")?.isJsonNull == false) }

    /**
     * Signed in (with the cloud in the plan when [paid], set by the test alone) on a validated Wi-Fi network, the
     * catalog holds two photos added by taps; the app's WorkManager is the test's, with the app's worker factory.
     */
    private fun catalogWithPhotos(paid: Boolean): WorkManager {
        rule.openCatalog(server)
        val app = rule.activity.application as LuminarApplication
        WorkManagerTestInitHelper.initializeTestWorkManager(
            app,
            Configuration.Builder().setWorkerFactory(app.workManagerConfiguration.workerFactory).setExecutor(SynchronousExecutor()).build(),
        )
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        setPaid(paid)
        rule.addPhotos("red.jpg" to photo(Color.RED), "blue.jpg" to photo(Color.BLUE))
        rule.waitFor { thumbnails("red.jpg").isNotEmpty() && thumbnails("blue.jpg").isNotEmpty() }
        return WorkManager.getInstance(app)
    }

    /** The user pulls the catalog's grid down. */
    private fun pullToRefresh() {
        rule.onNode(hasContentDescription("red.jpg", substring = true)).performTouchInput {
            swipe(topCenter, Offset(centerX, top + 1200f), 600)
        }
        rule.waitForIdle()
    }

    /** Lets the upload the app enqueued run (the test's WorkManager holds it until its network constraint is met). */
    private fun runUpload(work: WorkManager) {
        rule.waitFor { work.getWorkInfosForUniqueWork("upload-worker").get().isNotEmpty() }
        val id = work.getWorkInfosForUniqueWork("upload-worker").get().single().id
        WorkManagerTestInitHelper.getTestDriver(rule.activity)!!.setAllConstraintsMet(id)
        rule.waitFor { work.getWorkInfoById(id).get()!!.state.isFinished }
    }

    @Test
    fun addedPhotosAreUploadedByTheAppsWorker() {
        val work = catalogWithPhotos(paid = true)
        runUpload(work)
        assertEquals(mapOf("blue.jpg" to false, "red.jpg" to false), serverImages())
        assertEquals(2, server.files.size)
        assertTrue(server.files.values.all { it.size > 100 })
    }

    @Test
    fun refreshBringsTheServersImages() {
        val work = catalogWithPhotos(paid = true)
        runUpload(work)
        // Another device's photo reaches the server: a copy of an uploaded record under its own ids and name.
        val images = server.records.getValue("image")
        val copy = images.values.first().deepCopy().apply {
            addProperty("id", "cloud-green")
            addProperty("extId", "green")
            addProperty("fileName", "green.jpg")
            addProperty("updatedAt", System.currentTimeMillis() / 1000 + 2)
        }
        images["cloud-green"] = copy
        pullToRefresh()
        rule.waitFor { thumbnails("green.jpg").isNotEmpty() }
        assertEquals(1, thumbnails("green.jpg").size)
    }

    @Test
    fun deletedPhotoIsDeletedOnTheServer() {
        val work = catalogWithPhotos(paid = true)
        runUpload(work)
        rule.onNodeWithText("Select").performClick()
        rule.onNode(hasContentDescription("red.jpg", substring = true)).performClick()
        rule.onNodeWithText(rule.activity.getString(R.string.delete)).performClick()
        rule.onNodeWithText(rule.activity.getString(R.string.remove_all_photos, 1)).performClick()
        rule.waitFor { serverImages()["red.jpg"] == true }
        assertEquals(mapOf("blue.jpg" to false, "red.jpg" to true), serverImages())
    }

    @Test
    fun unpaidUserGetsTheAppsMessageAndNothingIsSent() {
        val work = catalogWithPhotos(paid = false)
        pullToRefresh()
        // The app's paywall (its "Cloud_Expired" route) takes the catalog's place.
        rule.waitFor { thumbnails("red.jpg").isEmpty() }
        assertTrue(thumbnails("red.jpg").isEmpty() && thumbnails("blue.jpg").isEmpty())
        assertEquals(emptyMap<String, Boolean>(), serverImages())
        assertTrue(work.getWorkInfosForUniqueWork("upload-worker").get().isEmpty())
    }

    @Test
    fun aDownloadThatBreaksOffLeavesNoFileToRecord() {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "broken.jpg")
        val broken = object : InputStream() {
            var sent = 0
            override fun read() = if (sent++ < 10) 1 else throw IOException("connection reset")
        }
        assertThrows(IOException::class.java) { CloudSyncRepository.copyStreamToFile(broken, file) }
        assertFalse(file.exists())
    }
}
