/*
 * Starts a local stub server, then builds MainActivity with Robolectric and reaches its
 * application's generated component. Each test signs a user in through TestGraph to get that
 * user's DAO providers. One test writes and reads rows and checks that the user's two database
 * files exist. The other runs UploadWorker under a test WorkManager built with the application's
 * own worker factory, then checks the image's cloud id and the bytes the server holds. After each
 * test the server stops, its system property is cleared and ServerBase.read runs again.
 */
package unnamed

import androidx.work.Configuration
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.galrotra.luminar.LuminarApplication
import com.galrotra.luminar.MainActivity
import com.galrotra.luminar.cloud.data.worker.UploadWorker
import com.galrotra.luminar.stubs.LocalServer
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The graph as MainActivity's application builds it: signing in opens the user's two databases, which store and read
 * rows through their DAOs; WorkManager creates UploadWorker through the application's factory, and the worker uploads a pending image.
 */
@RunWith(RobolectricTestRunner::class)
class GraphTest {
    /**
     * Field initializers run in declaration order, so the server is started and installed before
     * the activity is built.
     */
    private val server = LocalServer().start().install()
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val app = activity.application as LuminarApplication
    private val component = app.generatedComponent().also { ServerBase.read(activity.applicationContext) }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(ServerBase.PROPERTY)
        ServerBase.read(activity.applicationContext)
    }

    private fun signIn(id: String) = TestGraph(activity).signIn(id)

    @Test
    fun signedInUsersDatabasesStoreAndReadRows() = runBlocking {
        val user = signIn("user-7")
        user.favoriteEffectDaoProvider.get().insert(EffectsFavoriteEntity("Golden", "presets"))
        assertEquals(listOf(EffectsFavoriteEntity("Golden", "presets")), user.favoriteEffectDaoProvider.get().getByType("presets"))
        val state = StateEntity("s1", "/states/s1", listOf("r1", "r2"))
        user.stateDaoProvider.get().insert(state)
        assertEquals(state, user.stateDaoProvider.get().findById("s1"))
        // Database files are named by the id's String.hashCode() followed by _effects.db or
        // _states.db, so two ids sharing a hash would share files.
        assertTrue(activity.getDatabasePath("${"user-7".hashCode()}_effects.db").exists())
        assertTrue(activity.getDatabasePath("${"user-7".hashCode()}_states.db").exists())
    }

    @Test
    fun uploadWorkerFromTheAppsFactoryUploadsAPendingImage() = runBlocking {
        val user = signIn("user-8")
        // Holds 0 to 250, then 0 to 248 (251 + 249 = 500 bytes), so a truncated or reordered
        // upload fails the array comparison.
        val original = ByteArray(500) { (it % 251).toByte() }
        val file = File(activity.filesDir, "photo.jpg").apply { writeBytes(original) }
        user.imageDaoProvider.get().insert(
            ImageEntity("img-1", "photo.jpg", null, file.name, 640, 480, file.length(), 1L, 1L, 1L, "2026-01-01")
        )
        // WorkManager creates UploadWorker through the app's own factory; SynchronousExecutor runs
        // the queue's bookkeeping without background threads.
        val config = Configuration.Builder().setWorkerFactory(app.workManagerConfiguration.workerFactory)
            .setExecutor(SynchronousExecutor()).build()
        WorkManagerTestInitHelper.initializeTestWorkManager(activity, config)
        val request = OneTimeWorkRequestBuilder<UploadWorker>().build()
        val work = WorkManager.getInstance(activity)
        work.enqueue(request).result.get()
        // Polls every 50 ms for up to 20 s; past the deadline the assert below reports whatever
        // state the work reached.
        val deadline = System.currentTimeMillis() + 20000
        while (!work.getWorkInfoById(request.id).get()!!.state.isFinished && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
        }
        assertEquals(WorkInfo.State.SUCCEEDED, work.getWorkInfoById(request.id).get()!!.state)
        val cloudId = user.imageDaoProvider.get().findById("img-1")!!.cloudId
        assertNotNull(cloudId)
        // single() fails unless the server holds exactly one file, so both a missing and a
        // duplicate upload fail here.
        assertArrayEquals(original, server.files.values.single())
    }
}
