/*
 * Refreshes the locally stored resources, states and images from the remote source while holding
 * the upload mutex, so it cannot overlap other work guarded by that mutex. Progress is reported on
 * mutableState: Refreshing first, then Finished. Per-kind timestamps kept in settings decide
 * whether the remote check is due and which kinds are fetched. Each kind's timestamp is written
 * only after the data has been written to the DAO.
 */
package unnamed

import kotlinx.coroutines.sync.withLock
import unnamed.ImageModel as ImageHeader
import unnamed.ResourceModel as Resource
import unnamed.StateModel as StateRecord

suspend fun CloudSyncScheduler.cacheRefresh() {
    uploadMutex.withLock {
        mutableState.emit(SyncStatus.Refreshing)
        val updateTimes = settings.getSettingsMap()
        val lastCheckFromRemote = updateTimes[ChangeKind.GENERAL] ?: 0L
        // Seconds, to match the stored GENERAL value, which holds the time the next remote check
        // becomes due.
        val currentTime = System.currentTimeMillis() / 1000;
        // The next remote check is not due yet.
        if (currentTime < lastCheckFromRemote) {
            mutableState.emit(SyncEvent.Finished);
            return
        }
        val syncTime = remoteSource.withAuthToken(remoteSource.api::getLastUpdates)
        val nextSyncTime = System.currentTimeMillis() / 1000;
        // The next due time, now plus the remote timeout, is saved before any fetch. If a fetch
        // later throws, the next check is still postponed.
        settings.updateSetting(ChangeKind.GENERAL to (nextSyncTime + syncTime.getSyncTimeoutMobile()))

        // A missing remote stamp defaults to 1, so with no local stamp (0) the kind is refreshed:
        // 1 > 0. A kind is also refreshed when the remote stamp is newer than the local one.
        val shouldRefreshResources =
            (syncTime.getResource() ?: 1L) > (updateTimes[ChangeKind.RESOURCES] ?: 0L)
        val shouldRefreshStates =
            (syncTime.getState() ?: 1L) > (updateTimes[ChangeKind.STATES] ?: 0L)
        val shouldRefreshImages =
            (syncTime.getImage() ?: 1L) > (updateTimes[ChangeKind.IMAGES] ?: 0L)

        var nextResources: List<Resource>? = null
        var nextResourcesTime: Long? = null

        var nextStates: List<StateRecord>? = null
        var nextStatesTime: Long? = null

        var nextImages: List<ImageHeader>? = null
        var nextImagesTime: Long? = null

        if (shouldRefreshResources) {
            // The previous local stamp is passed as the starting point and is null on the first
            // run.
            nextResources = remoteSource.getResources(updateTimes[ChangeKind.RESOURCES])
            nextResourcesTime = System.currentTimeMillis() / 1000
        }
        if (shouldRefreshStates) {
            nextStates = remoteSource.getStates(updateTimes[ChangeKind.STATES])
            nextStatesTime = System.currentTimeMillis() / 1000
        }
        if (shouldRefreshImages) {
            nextImages = remoteSource.getImages(updateTimes[ChangeKind.IMAGES])
            nextImagesTime = System.currentTimeMillis() / 1000
        }

        // Nothing is written until all fetches have succeeded.
        nextResources?.let { settings.resolveDao().upsertResources(it.toDisplayItems()) }
        nextStates?.let { settings.resolveDao().uploadNewFiles(it.mapToRecords()) }
        nextImages?.let { settings.resolveDao().syncItems(it.toImageEntities()) }

        // Stamps are saved only after the writes above, so a failed write leaves the old stamp and
        // that kind is fetched again on the next run.
        nextResourcesTime?.let { settings.updateSetting(ChangeKind.RESOURCES to it) }
        nextStatesTime?.let { settings.updateSetting(ChangeKind.STATES to it) }
        nextImagesTime?.let { settings.updateSetting(ChangeKind.IMAGES to it) }

        mutableState.emit(SyncEvent.Finished)
    }
}
