/*
 * Fetches image bytes from a SyncApi: source downloads first ask for a link and then stream its
 * content, while thumbnails are streamed directly at size 1024. On source downloads, network and
 * HTTP failures become SourceUnavailableException, and other failures are logged and yield null.
 * withAuthToken reports any failure and maps an HTTP 401 to AuthorizationException.
 */
package unnamed

import java.io.IOException

class SourceDownloader(
    val api: SyncApi,
    val errorReporter: AnalyticsReporter
) : SourceDownloads {

    /**
     * Downloads the original image source. Asks for its link first.
     */
    suspend fun downloadSource(imageUri: String): Any? {
        return try {
            val origin = api.getImageOrigin(imageUri)
            // The origin response body is taken as the link string whose content is then streamed.
            api.getLinkContent(origin.body() as String)
                .byteStream()
        } catch (e: Exception) {
            if (e is ApiHttpException || e is IOException) throw SourceUnavailableException() else Logger2.logFailure(
                "Failed to download source. ", e.message, "hw8"
            )
            null
        }
    }

    /**
     * Downloads the original resource source. Asks for its link first.
     */
    suspend fun downloadSourceLegacy(imageUri: String): Any? {
        return try {
            val origin = api.getResourceOrigin(imageUri)
            api.getLinkContent(origin.body() as String)
                .byteStream()
        } catch (e: Exception) {
            if (e is ApiHttpException || e is IOException) throw SourceUnavailableException() else Logger2.logFailure(
                "Failed to download source. ", e.message, "hw8"
            )
            null
        }
    }

    /**
     * Downloads the image thumbnail, using the preview key when one is given.
     */
    suspend fun downloadThumbnail(imageUri: String, previewKey: String?): Any? {
        return try {
            if (previewKey != null) {
                api.getEditThumbnail(1024, imageUri, previewKey)
            } else {
                api.getThumbnailOrigin(1024, imageUri)
            }.byteStream()
        } catch (e: Exception) {
            // Unlike the source methods, every failure here, HTTP errors included, is logged and
            // returns null.
            Logger2.logFailure("Failed to download thumbnail. ", e.message, "hw8")
            null
        }
    }

    suspend fun <T> withAuthToken(block: suspend () -> T): T {
        return try {
            block()
        } catch (e: Exception) {
            // The event is tracked before any rethrow, so every failure is reported once, whatever
            // its type.
            errorReporter.trackEvent(AnalyticsEvent2.ServerError, label = e.message)
            if (e !is ApiHttpException) throw e
            when (e.code) {
                401 -> throw AuthorizationException("Unauthorized after attempts to get new token")
                else -> throw e
            }
        }
    }
}
