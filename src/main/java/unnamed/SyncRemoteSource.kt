package unnamed

import retrofit2.HttpException

/*
 * The storage server's calls that the cloud sync and the upload worker make through the remote
 * data source (SourceDownloader): each runs with the user's token, and a refused call becomes the
 * sync's own failure (an unknown item, a refused request or a server failure).
 */

/** The storage server's data source, as the graph binds it. */
interface SourceDownloads

/** Runs [block] with the user's token; [itemId] names the item a 404 answer is about. */
private suspend fun <T> SourceDownloader.call(itemId: String, block: suspend () -> T): T =
    try {
        withAuthToken(block)
    } catch (e: HttpException) {
        throw when (e.code()) {
            404 -> ItemNotFoundException(itemId)
            in 400..499 -> CloudRequestException("HTTP ${e.code()} for $itemId", e)
            else -> ServerResponseException("HTTP ${e.code()} for $itemId", e)
        }
    }

/** Asks for a new resource record and the address to upload the file [fileName] of resource [id] to. */
suspend fun SourceDownloader.createResourceUpload(fileName: String, id: String): PresignResponse =
    call(id) { api.presignResource(ResourcePresignRequest(id, fileName)) }

/** Asks for a new image record and the address to upload its original to. */
suspend fun SourceDownloader.createImage(request: ImagePresignRequest): PresignResponse =
    call(request.extId) { api.presignImage(request) }

/** Updates the record [cloudId] of the local image [localId]. */
suspend fun SourceDownloader.updateImage(localId: String, cloudId: String, update: ImageUpdate): StatusResponse =
    call(localId) { api.updateImage(cloudId, update) }

/** Sends a new edit state. */
suspend fun SourceDownloader.createState(request: StateRequestModel): PresignResponse =
    call(request.state.extId) { api.postState(request) }

/** The server's images: all of them, or those changed since [since] (seconds). */
suspend fun SourceDownloader.getImages(since: Long?): List<ImageModel> =
    call("images") { if (since == null) api.getAllImages() else api.getImageDelta(since) }?.items.orEmpty()

/** The server's edit states: all of them, or those changed since [since] (seconds). */
suspend fun SourceDownloader.getStates(since: Long?): List<StateModel> =
    call("states") { if (since == null) api.getAllStates() else api.getStateDelta(since) }?.items.orEmpty()

/** The server's resources: all of them, or those changed since [since] (seconds). */
suspend fun SourceDownloader.getResources(since: Long?): List<ResourceModel> =
    call("resources") { if (since == null) api.getAllResources() else api.getResourceDelta(since) }?.items.orEmpty()

/** Marks the image record [cloudId] deleted now, so the other devices remove it too. */
suspend fun SourceDownloader.deleteItem(cloudId: String): StatusResponse {
    val now = System.currentTimeMillis() / 1000L
    return call(cloudId) { api.updateImage(cloudId, ImageUpdate(null, now, null, null, now)) }
}

/** Gives the image record [cloudId] a new revision now, so the other devices fetch it again. */
suspend fun SourceDownloader.uploadItem(cloudId: String): StatusResponse {
    val now = System.currentTimeMillis() / 1000L
    return call(cloudId) { api.updateImage(cloudId, ImageUpdate(null, now, null, null, null)) }
}
