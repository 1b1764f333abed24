package unnamed

import com.galrotra.luminar.MainActivity
import com.google.android.play.core.assetpacks.AssetPackManagerFactory
import com.google.android.play.core.assetpacks.AssetPackState
import com.google.android.play.core.assetpacks.model.AssetPackErrorCode
import com.google.android.play.core.assetpacks.model.AssetPackStatus
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Job 2: the model packs are fetched; once both are in, the download is finished, their folders are
 * stored in the user settings and the models become available. Progress is weighted by the packs' sizes.
 */
@RunWith(RobolectricTestRunner::class)
class AssetsDeliveryTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val graph = TestGraph(activity.applicationContext)
    private val lib = TestGraph(activity.applicationContext).nativeLib

    // ids 49, 50 and 48
    private val packs = AssetPackManagerFactory.getInstance(activity.application)
    private val delivery = AssetsDeliveryManager(
        activity.application,
        packs,
        PrimeAssetsDelivery(packs),
        lib,
        graph.dispatcherHolder,
        graph.analyticsReporter
    )

    @Test
    fun fetchedPacksAreStoredAndTheModelsBecomeAvailable() = runBlocking {
        assertNull(delivery.resolveAssetFile("models"))
        delivery.startDownload()
        val deadline = System.currentTimeMillis() + 5000
        while (!delivery.modelsAvailable.value && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue(delivery.modelsAvailable.value)
        assertSame(DownloadFinished, delivery.overallProgress.value)
        assertFalse(delivery.downloadActive.value)

        val settings = graph.userSettingsStore
        val stored = SettingsDataStore.of(activity.applicationContext).data.first()
        val miplPath = delivery.getPackAssetsPath("mipl_assets")!!
        assertEquals(miplPath, stored[settings.miplAssetsPath])
        assertEquals(delivery.getPackAssetsPath("ml_assets"), stored[settings.mlAssetsPath])
        assertEquals(activity.application.cacheDir.path, stored[settings.cachePath])

        assertNull(delivery.resolveAssetFile("models"))
        File(miplPath, "models").mkdirs()
        assertEquals("$miplPath/models", delivery.resolveAssetFile("models"))
    }

    @Test
    fun progressIsWeightedByPackSizeAndAWifiWaitPauses() {
        val downloading = AssetPackState("mipl_assets", AssetPackStatus.DOWNLOADING, AssetPackErrorCode.NO_ERROR, 125_000_000L, 250_000_000L)
        delivery.onStateUpdate(downloading)
        assertEquals(OverallProgress(percent = 22, remainingMb = 435), delivery.overallProgress.value)
        assertTrue(delivery.downloadActive.value)

        delivery.onStateUpdate(AssetPackState("ml_assets", AssetPackStatus.WAITING_FOR_WIFI, AssetPackErrorCode.NO_ERROR, 0L, 310_000_000L))
        assertTrue(delivery.isPaused)
        assertFalse(delivery.downloadActive.value)
        assertEquals(OverallProgress(percent = 22, remainingMb = 435), delivery.overallProgress.value)
    }
}
