package unnamed

import com.galrotra.luminar.MainActivity
import com.galrotra.luminar.stubs.LocalServer
import java.io.InputStream
import java.util.Base64
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Job 9: an image uploaded to the storage server comes back through the sync API: its original
 * through the origin link, its thumbnail by id; an unknown thumbnail is null, an unreachable server
 * makes the source unavailable.
 */
@RunWith(RobolectricTestRunner::class)
class CloudSyncTest {
    private val server = LocalServer().start().install()
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val graph = TestGraph(activity.applicationContext).also { ServerBase.read(activity.applicationContext) }

    // id 25
    private val downloader = SourceDownloader(graph.syncApi, graph.analyticsReporter)

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(ServerBase.PROPERTY)
        ServerBase.read(activity.applicationContext)
    }

    private val original = ByteArray(300) { it.toByte() }
    private val thumbnail = ByteArray(40) { (it * 3).toByte() }

    /** Registers an image with the server and uploads its file to the address the server hands out. */
    private fun upload(): String = runBlocking {
        val attributes = ImageAttributes(
            0f, 0, null, 0, 0, 0f, 0, 0f, 0f, 0f, null, null, 0f, null, null, 0f, 0, 0, 0, 0f, 0, 0, 0f, 0f, null, 0f, 0f, 0
        )
        val presign = graph.syncApi.presignImage(
            ImagePresignRequest(
                "ext-1", "photo.jpg", 640, 480, original.size.toLong(), 1L, 1L, 1L, null, attributes,
                null, Base64.getEncoder().encodeToString(thumbnail), null, null, "1.0", 2, null
            )
        )
        OkHttpClient().newCall(Request.Builder().url(presign.url!!).put(original.toRequestBody()).build()).execute().close()
        presign.cloudId
    }

    @Test
    fun uploadedImageComesBackThroughItsOriginAndThumbnail() = runBlocking {
        val id = upload()
        assertArrayEquals(original, (downloader.downloadSource(id) as InputStream).readBytes())
        assertArrayEquals(thumbnail, (downloader.downloadThumbnail(id, null) as InputStream).readBytes())
        assertNull(downloader.downloadThumbnail("unknown", null))
    }

    @Test(expected = SourceUnavailableException::class)
    fun unreachableServerMakesTheSourceUnavailable() {
        server.stop()
        runBlocking { downloader.downloadSource("any") }
    }
}
