/*
 * Downloads two Play asset packs on demand and reports their progress, pause, failure and
 * completion as state flows. startDownload asks the AssetPackManager for both packs, and each pack
 * state then comes back through the registered listener into onStateUpdate. onStateUpdate updates
 * the per-pack percent and byte maps, recomputes a byte-weighted overall progress and toggles the
 * paused and downloading flags. Once a completed state arrives and every pack has a location,
 * onPacksInstalled saves the pack folders and the cache folder into settings on a background
 * scope. Only after that does it set modelsAvailable, which resolveAssetFile checks before
 * building any path.
 */
package unnamed

import android.app.Application
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.play.core.assetpacks.AssetPackManager
import com.google.android.play.core.assetpacks.AssetPackState
import com.google.android.play.core.assetpacks.model.AssetPackStatus
import com.galrotra.luminar.mipl.NativeLibProvider
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AssetsDeliveryManager(
    val application: Application,
    val assetPackManager: AssetPackManager,
    val storageInfo: PrimeAssetsDelivery,
    val nativeLibProvider: NativeLibProvider,
    val settings: DispatcherHolder,
    @JvmField val analytics: AnalyticsReporter
) : AssetsDelivery {

    @JvmField val scope = CommonUtils2.createScope(SupervisorJobs.create() + IoDispatcher2.instance)

    /**
     * Every sum and the completion check run over this list, and fetchPacks requests exactly these
     * names.
     */
    val packNames = ListHelper.toList(arrayOf("mipl_assets", "ml_assets"))

    /**
     * Percent per pack, from 0 to 100, filled by onPackStateUpdate; a pack with no entry counts as
     * 0.
     */
    val packProgress = LinkedHashMap<String, Int>()
    /**
     * Starts from the estimates in PACK_SIZE_BYTES so that weighting works before any state
     * arrives; onPackStateUpdate replaces an entry when a state reports a positive total.
     */
    val packBytes = LinkedHashMap<String, Long>().apply {
        putAll(PACK_SIZE_BYTES)
    }

    val modelsAvailableState = MutableStateFlow(false)
    val modelsAvailable = modelsAvailableState.asStateFlow()

    /**
     * Holds null before the first update, then OverallProgress values, and finally
     * DownloadFinished, which updateOverallProgress never overwrites.
     */
    val overallProgressState = MutableStateFlow<Any?>(null)
    val overallProgress = overallProgressState.asStateFlow()

    val downloadActiveState = MutableStateFlow(false)
    val downloadActive = downloadActiveState.asStateFlow()

    val storageFlow = storageInfo.statusesState
    val storageLimitFlow = storageInfo.overallState

    var isPaused = false
    var isDownloading = false
    var pendingConfirmation: ActivityResultLauncher<IntentSenderRequest>? = null
    @JvmField var confirmationShown = false
    @JvmField var downloadRequest: DownloadHandle? = null

    val packStateListener = PackStateListener(this)

    init {
        // Every state change of the packs reaches the manager through its listener.
        assetPackManager.registerListener(packStateListener)
    }

    /**
     * Returns a path only when models are marked available, the mipl_assets pack has a location
     * and the name exists under that pack's assets path; otherwise it returns null, logging only
     * when the existence check fails.
     */
    fun resolveAssetFile(relativeName: String): String? {
        if (modelsAvailable.value) {
            val packPath = getPackAssetsPath("mipl_assets") ?: return null
            val fullPath = HashCombiner.concat(packPath, "/", relativeName)
            if (!File(fullPath).exists()) {
                io.sentry.android.core.k0.d("AssetsDelivery", "$relativeName directory NOT found at $fullPath")
                return null
            }
            return fullPath
        }
        return null
    }

    /**
     * Does nothing without a stored request; once confirmationShown is set, the dialog and its
     * analytics event are not fired again.
     */
    fun showPendingConfirmation() {
        val request = pendingConfirmation ?: return
        if (confirmationShown) return

        confirmationShown = true

        AnalyticsReporter.trackEvent(analytics, AnalyticsEvent2.ModelsDownloadShown, null, null, null, 14)

        assetPackManager.showConfirmationDialog(request)
    }

    fun fetchPacks() {
        // Both packs are requested in one call; success and failure go to listener adapters that
        // wrap this manager.
        val task = assetPackManager.fetch(packNames)
        val onFetched = CallbackFunction(this, 16)
        task.addOnSuccessListener(TaskListenerAdapter(onFetched, 4))
            .addOnFailureListener(TaskListenerAdapter(this, 5))
    }

    fun getPackAssetsPath(packName: String): String? {
        return assetPackManager.getPackLocation(packName)?.assetsPath()
    }

    fun updateOverallProgress() {
        if (packNames.isEmpty()) return

        // Weights each pack's percent by its byte size. Example: mipl_assets at 250,000,000 bytes
        // and 50%, ml_assets at 310,000,000 and 0%, give 125,000,000 of 560,000,000 bytes, so 22
        // after integer division, with 435,000,000 bytes left.
        val totalBytes = packNames.sumOf { packBytes[it] ?: 0L }
        val progressPercent = (if (totalBytes > 0) {
            val downloadedBytes = packNames.sumOf { name ->
                val bytes = packBytes[name] ?: 0L
                val percent = packProgress[name] ?: 0
                (percent * bytes / 100)
            }
            (downloadedBytes * 100 / totalBytes).toInt()
        } else {
            // Without any byte size, the plain average of the percents is used; for example, 40
            // and 100 give 70.
            val progress = packNames.sumOf { packProgress[it] ?: 0 }
            progress / packNames.size
        }).coerceIn(0, 100)

        val remainingBytes = packNames.sumOf { name ->
            val bytes = packBytes[name] ?: 0L
            val percent = packProgress[name] ?: 0
            ((100 - percent) * bytes) / 100
        }.coerceAtLeast(0L)

        val remainingMb = LuminarUiUtils.nanosToMillisCeil(remainingBytes)
        Log.d("AssetsDelivery", "overall progress: $progressPercent%, $remainingMb MB left")
        // Once DownloadFinished is set, a late pack event can no longer put a percentage back.
        if (overallProgressState.value != DownloadFinished) {
            overallProgressState.value = OverallProgress(
                percent = progressPercent,
                remainingMb = remainingMb
            )
        }
    }

    fun onPackStateUpdate(state: AssetPackState) {
        val packName = state.name()

        // Non-positive totals are ignored, so the earlier size or the estimate keeps weighting the
        // pack.
        state.totalBytesToDownload().takeIf { it > 0 }?.let { packBytes[packName] = it }

        when (state.status()) {
            AssetPackStatus.PENDING,
            AssetPackStatus.WAITING_FOR_WIFI,
            AssetPackStatus.NOT_INSTALLED,
            AssetPackStatus.REQUIRES_USER_CONFIRMATION -> {
                // Waiting states keep earlier progress and only insert 0 for a pack seen for the
                // first time.
                packProgress[packName] = packProgress[packName] ?: 0
            }
            AssetPackStatus.DOWNLOADING -> {
                val total = packBytes[packName] ?: 0L
                // Capped at 99 so that a pack shows 100 only once it is transferring or complete;
                // for example, 120,000,000 of 250,000,000 bytes gives 48, and an unknown total
                // gives 0.
                val percent = if (total > 0) {
                    ((state.bytesDownloaded() * 100 / total).toInt()).coerceIn(0, 99)
                } else 0
                packProgress[packName] = percent
            }
            AssetPackStatus.TRANSFERRING -> {
                packProgress[packName] = 100
            }
            AssetPackStatus.COMPLETED -> {
                packProgress[packName] = 100
            }
            else -> {
                packProgress[packName] = packProgress[packName] ?: 0
            }
        }
    }

    /** Asks for the packs; their progress, a pause, a failure and the end come through [packStateListener]. */
    fun startDownload() {
        isPaused = false
        isDownloading = true
        downloadActiveState.value = true
        fetchPacks()
    }

    /**
     * Takes one pack's state: its progress, then the overall progress, and whether the download runs,
     * waits for Wi-Fi or the user's consent, failed, or is done (every pack installed).
     */
    fun onStateUpdate(state: AssetPackState) {
        onPackStateUpdate(state)
        when (state.status()) {
            AssetPackStatus.WAITING_FOR_WIFI, AssetPackStatus.REQUIRES_USER_CONFIRMATION -> {
                isPaused = true
                isDownloading = false
                downloadActiveState.value = false
            }
            AssetPackStatus.FAILED, AssetPackStatus.CANCELED -> {
                Log.d("AssetsDelivery", "pack ${state.name()} status=${state.status()} errorCode=${state.errorCode()}")
                onDownloadFailed()
            }
            AssetPackStatus.PENDING, AssetPackStatus.DOWNLOADING, AssetPackStatus.TRANSFERRING -> {
                isPaused = false
                isDownloading = true
                downloadActiveState.value = true
            }
        }
        updateOverallProgress()
        // One COMPLETED state is not enough: every name in packNames must also have a location, so
        // the first finished pack alone does not end the download.
        if (state.status() == AssetPackStatus.COMPLETED && packNames.all { getPackAssetsPath(it) != null }) {
            onPacksInstalled()
        }
    }

    /** The download stopped before every pack was in. */
    fun onDownloadFailed() {
        isPaused = false
        isDownloading = false
        downloadActiveState.value = false
    }

    /**
     * Every pack is installed: the download is finished, the packs' folders and the engine's cache
     * folder are stored in the user's settings, and then the models are marked available.
     */
    fun onPacksInstalled() {
        isPaused = false
        isDownloading = false
        // Set before the path checks, so the download counts as finished even when a location is
        // missing and the method returns without making models available.
        overallProgressState.value = DownloadFinished
        downloadActiveState.value = false
        val mlPath = getPackAssetsPath("ml_assets") ?: return
        val miplPath = getPackAssetsPath("mipl_assets") ?: return
        val cachePath = application.cacheDir.path
        // modelsAvailable turns true only after saveAssetPaths returns, so observers of it can
        // rely on the paths already being stored.
        scope.launch {
            settings.settings.saveAssetPaths(mlPath, cachePath, miplPath)
            modelsAvailableState.value = true
        }
    }

    companion object {
        /**
         * Byte estimates used for weighting until the pack manager reports real totals; together
         * they give 560,000,000.
         */
        val PACK_SIZE_BYTES = mapOf(
            "mipl_assets" to 250_000_000L,
            "ml_assets" to 310_000_000L
        )
    }
}
