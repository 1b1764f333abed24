/*
 * Turns Play asset pack state updates into a PackStatus for each pack and one combined status, and
 * publishes both as StateFlows. Each update goes through onPackStateUpdate, which refreshes the
 * shared size, progress and active-pack maps before mapping the status. It then calls
 * updateOverallStatus to rebuild both snapshots from those maps. Sizes start from fixed estimates
 * and are replaced by real totals as reports arrive.
 */
package unnamed

import android.util.Log
import com.google.android.play.core.assetpacks.AssetPackManager
import com.google.android.play.core.assetpacks.AssetPackState
import com.google.android.play.core.assetpacks.model.AssetPackStatus
import io.sentry.android.core.k0
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PrimeAssetsDelivery(private val assetPackManager: AssetPackManager) {

    /**
     * Every pack starts as Pending, and the linked map keeps enum order in the published
     * snapshots.
     */
    private val statuses = StoragePathKind.entries.associateWithTo(linkedMapOf<StoragePathKind, PackStatus>()) { Pending }
    private val progressByPack = linkedMapOf<StoragePathKind, Int>()
    /**
     * Seeded with the estimated sizes so that progress and the waiting figures have a size before
     * any report gives a total.
     */
    private val bytesByPack = linkedMapOf<StoragePathKind, Long>().apply { putAll(PACK_SIZES) }
    // Packs whose statuses make up the overall status: every prime pack, as they are fetched and
    // cancelled together.
    private val requestedPacks = StoragePathKind.entries.toCollection(linkedSetOf())
    // Packs that are downloading or transferring right now.
    private val activePacks = linkedSetOf<StoragePathKind>()

    private val statusesFlow = MutableStateFlow<Map<StoragePathKind, PackStatus>>(statuses.toMap())
    val statusesState: StateFlow<Map<StoragePathKind, PackStatus>> = statusesFlow.asStateFlow()

    private val overallFlow = MutableStateFlow<PackStatus>(Pending)
    val overallState: StateFlow<PackStatus> = overallFlow.asStateFlow()

    @Volatile
    var lastPack: StoragePathKind? = null

    fun onPackStateUpdate(state: AssetPackState) {
        // Reports whose names map to no pack are ignored.
        val pack = StoragePathKind.fromPackName(state.name()) ?: return
        val total = state.totalBytesToDownload()
        // Only a positive total replaces the stored size, so a report with 0 keeps the earlier or
        // estimated value.
        if (total > 0) bytesByPack[pack] = total
        progressByPack[pack] = when (state.status()) {
            AssetPackStatus.DOWNLOADING -> {
                val size = bytesByPack[pack] ?: 0L
                if (size > 0L) {
                    // Multiplies before dividing to keep integer precision: 167,500,000 of
                    // 335,000,000 bytes gives 50. Capping at 99 leaves 100 to TRANSFERRING and
                    // COMPLETED.
                    UiNumberUtils.coerceInInt(((state.bytesDownloaded() * 100) / size).toInt(), 0, 99)
                } else 0
            }
            AssetPackStatus.TRANSFERRING, AssetPackStatus.COMPLETED -> 100
            else -> progressByPack[pack] ?: 0
        }
        when (state.status()) {
            AssetPackStatus.DOWNLOADING, AssetPackStatus.TRANSFERRING ->
                activePacks.add(pack)
            else -> activePacks.remove(pack)
        }
        // Progress must already be updated at this point, because the downloading status reads
        // progressByPack and remainingBytes. PENDING is shown as downloading at its last progress.
        statuses[pack] = when (state.status()) {
            AssetPackStatus.PENDING, AssetPackStatus.DOWNLOADING, AssetPackStatus.TRANSFERRING -> {
                DownloadingState(
                    progressByPack[pack] ?: 0,
                    remainingBytes(pack).nanosToMillisCeil(),
                )
            }
            AssetPackStatus.COMPLETED -> Installed
            AssetPackStatus.CANCELED, AssetPackStatus.NOT_INSTALLED -> Pending
            // Waiting carries the whole pack size, not the bytes left.
            AssetPackStatus.WAITING_FOR_WIFI, AssetPackStatus.REQUIRES_USER_CONFIRMATION -> {
                Waiting((bytesByPack[pack] ?: 0L).nanosToMillisCeil())
            }
            else -> {
                // Any other status, such as FAILED, is logged with its error code and treated as
                // Failed.
                k0.d(TAG, "pack ${state.name()} status=${state.status()} errorCode=${state.errorCode()}")
                Failed
            }
        }
        updateOverallStatus()
    }

    // Publishes the per-pack statuses and the combined status of the requested packs.
    // Once any pack waits, downloads that are not active are shown as waiting too.
    fun updateOverallStatus() {
        val hasExplicitWaiting = statuses.values.any { it is Waiting }
        val statusesSnapshot = if (hasExplicitWaiting) {
            statuses.mapValues { (pack, status) ->
                if (status is DownloadingState && pack !in activePacks)
                    Waiting((bytesByPack[pack] ?: 0L).nanosToMillisCeil())
                else status
            }
        } else {
            statuses.toMap()
        }
        statusesFlow.value = statusesSnapshot

        val packsToAggregate = requestedPacks.toList()
        // Checks run in order: all installed wins, then any failure, then any download, then any
        // wait.
        val overall: PackStatus = when {
            packsToAggregate.isEmpty() -> Pending
            packsToAggregate.map { statusesSnapshot[it] }.all { it == Installed } -> Installed
            packsToAggregate.map { statusesSnapshot[it] }.any { it == Failed } -> Failed
            packsToAggregate.any { statusesSnapshot[it] is DownloadingState } -> {
                val totalBytes = packsToAggregate.sumOf { bytesByPack[it] ?: 0L }
                val progress = if (totalBytes > 0) {
                    // Progress is weighted by bytes: SKIES at 335M and 50, FILTERS at 110M and
                    // 100, and PRESETS at 115M and 0 give 277.5M of 560M, which is 49.
                    val weighted = packsToAggregate.sumOf { (bytesByPack[it] ?: 0L) * (progressByPack[it] ?: 0) / 100 }
                    UiNumberUtils.coerceInInt((weighted * 100 / totalBytes).toInt(), 0, 100)
                } else {
                    // When no size is known, this falls back to the plain average of the per-pack
                    // progress values.
                    UiNumberUtils.coerceInInt(packsToAggregate.sumOf { progressByPack[it] ?: 0 } / packsToAggregate.size, 0, 100)
                }
                DownloadingState(
                    progress,
                    packsToAggregate.sumOf { remainingBytes(it) }
                        .nanosToMillisCeil(),
                )
            }
            packsToAggregate.any { statusesSnapshot[it] is Waiting } -> {
                val totalBytes = packsToAggregate.sumOf { bytesByPack[it] ?: 0L }
                // The combined waiting value uses the full size of every requested pack.
                Waiting(totalBytes.nanosToMillisCeil())
            }
            else -> Pending
        }

        overallFlow.value = overall
        Log.d("PrimeAssetsDelivery", "statuses: $statusesSnapshot, overall: ${overallFlow.value}")

    }

    /**
     * Works out the bytes still to fetch from the pack size and its percent: 335,000,000 at 40
     * leaves 201,000,000. The result never goes below 0.
     */
    fun remainingBytes(pack: StoragePathKind): Long {
        val size = bytesByPack[pack] ?: 0L
        val progress = (progressByPack[pack] ?: 0).toLong()
        return (size * (100L - progress) / 100L).coerceAtLeast(0L)
    }

    /**
     * Returns null when the pack has no location, no assets path, or an assets directory that is
     * missing on disk.
     */
    fun getPackPath(pack: StoragePathKind): String? {
        val location = assetPackManager.getPackLocation(pack.packName) ?: return null
        val assetsDirPath = location.assetsPath()
        if (assetsDirPath != null && !File(assetsDirPath).exists()) {
            k0.d(TAG, "${pack.packName} directory NOT found at $assetsDirPath")
            return null
        }
        return assetsDirPath
    }

    companion object {
        private const val TAG = "PrimeAssetsDelivery"

        /**
         * Estimated pack sizes in bytes, used until a report supplies the real total.
         */
        val PACK_SIZES = mapOf(
            StoragePathKind.SKIES to 335_000_000L,
            StoragePathKind.FILTERS to 110_000_000L,
            StoragePathKind.PRESETS to 115_000_000L,
        )
    }
}
