/*
 * Runs one image-open flow. It prepares the image holder and the cloud image, then runs a traced
 * setup step and branches on its status. On success it creates thumbnails, sends open metrics when
 * a hash is present, runs an open step on the main dispatcher, tracks a RAW or nonRAW analytics
 * event and emits navigation to the main screen. Cancelled or failed setups send a UI event
 * instead. Statuses 0, 1 and 2 each end by updating the import state with Stop, while any other
 * ordinal returns null without that update.
 */
package unnamed

import com.galrotra.luminar.feature.navigation.contract.destination.NavDestination

class ImageLoadingCoroutine(
    private val owner: CloudSyncViewModel,
    private val request: ImageOpenRequest,
    private val requestTime: Long
) {
    private var imageLoadingStartTime = 0L
    private var imageLoadingDuration: Long = 0L
    private var syncStartTime: Long = 0L
    private var syncCompleteTime: Long = 0L

    suspend fun run(): Any? {
        val importStateLock = owner.importState
        owner.imageHolder.prepare()
        (owner.featureFlags.repository as ThumbnailRepository).observeState()

        imageLoadingStartTime = System.currentTimeMillis()
        val prepared = owner.cloudImageSource.prepareImage(request)
        // Covers only the prepareImage call, so holder preparation and state observation above are
        // excluded from the loading duration.
        imageLoadingDuration = System.currentTimeMillis() - imageLoadingStartTime
        syncStartTime = System.currentTimeMillis()

        val smallTrace = owner.createTrace(TraceKind.SMALL_SETUP_IMAGE)
        val fullTrace = owner.createTrace(TraceKind.FULL_SETUP_IMAGE)
        smallTrace.start()
        fullTrace.start()

        val syncResult = (owner.syncRepository.runner as ImageSetupRunnerImpl).runSetup(
            prepared.previewPath,
            prepared.sourcePath,
            TraceProgressCallback(smallTrace, 0)
        )
        // The small trace goes to the progress callback and is not stopped here; only the full
        // trace stops after setup.
        syncCompleteTime = System.currentTimeMillis()
        fullTrace.stop()

        // Branching on the ordinal means that reordering the status enum changes which branch
        // runs.
        when (syncResult.status.ordinal) {
            0 -> {
                val preview = prepared.previewPath
                (owner.accountRepository.repository as ThumbnailRepository).createThumbnails(request.id, preview, false)
            }
            1 -> {
                owner.sendUiEvent((SetupCancelled))
                importStateLock.update(null, ImportAction.Stop)
                return Unit
            }
            2 -> {
                owner.sendUiEvent((SetupFailed))
                importStateLock.update(null, ImportAction.Stop)
                return Unit
            }
            else -> {
                Failures.noWhenBranch()
                return null
            }
        }

        val cloudImage = request.id
        // Measured from the original request, so with a requestTime of 1000 and a current time of
        // 3500 it reports 2500 ms.
        val imageOpenTime = System.currentTimeMillis() - requestTime
        val syncTime = syncCompleteTime - syncStartTime
        val md5Hash = syncResult.hash
        md5Hash?.let {
            owner.sessionProvider.send(ImageOpenMetrics(it, cloudImage, imageOpenTime, imageLoadingDuration, syncTime))
        }

        CoroutineBuilders.runWithContext(MainDispatcherHolder.dispatcher, ImageOpenStep(owner, request, null, 5))
        owner.analytics.trackEvent(
            AnalyticsEvent2.OpenImage,
            label = if ((owner.navigationHelper.current as LoadedImageState).provider.isRawPhoto()) "RAW" else "nonRAW"
        )
        owner.actionChannel.emit(NavigateAction(NavDestination.MainScreen))
        importStateLock.update(null, ImportAction.Stop)
        return Unit
    }


}
