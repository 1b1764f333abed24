package unnamed

import androidx.lifecycle.ViewModel
import androidx.room.RoomDatabase

/**
 * The download card of the prime content packs (skies, filters, presets): the card's download
 * button stops a running delivery or starts it, its retry button starts it again.
 */
class SessionViewModel2(
    /** The asset delivery, as the pack card reads its pack statuses ([AssetsDeliveryManager.storageFlow]). */
    @JvmField val a: AssetsDeliveryManager,
) : ViewModel() {
    /** The device's connection, as the card reads it ([DispatcherHolder.c]): offline or limited holds a download. */
    @JvmField
    val b: DispatcherHolder = a.settings

    /** Whether the user has Prime, whose packs the card offers; without it the card shows nothing. */
    @JvmField
    val c: kotlinx.coroutines.flow.Flow<Boolean> = a.settings.getRestoreOption()

    /** The asset delivery the card's buttons start and stop. */
    val delivery: AssetsDeliveryManager
        get() = a
}

/** A prime pack that is downloading or transferring now. */
typealias AssetStateActive = DownloadingState

/** Room's database, under the name the lowered transaction and close calls give it. */
typealias SupportDatabase = RoomDatabase

/** The prime packs' delivery, whose [state] holds each pack's status. */
val AssetsDeliveryManager.assetStates: PrimeAssetsDelivery
    get() = storageInfo

/** Each prime pack's status (skies, filters, presets), as it changes. */
val PrimeAssetsDelivery.state
    get() = statusesState

/**
 * Stops the prime packs' download: the asset pack service cancels the packs that are still on
 * their way, and the statuses it gives back reach the delivery as its pack state updates do.
 */
fun AssetsDeliveryManager.stop() {
    val states = assetPackManager.cancel(StoragePathKind.entries.map { it.packName })
    for (state in states.packStates().values) {
        storageInfo.onPackStateUpdate(state)
    }
}
