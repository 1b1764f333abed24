/*
 * Issues one request for url through the downloader's api, with a timeout in milliseconds.
 */
package unnamed

class StreamFetchContinuation(
    private val source: SourceDownloader,
    private val url: String,
    private val timeoutMillis: Long
) {
    suspend fun fetch() =
        source.api.request(url, RequestTimeout(RequestTimeout.Millis(timeoutMillis)))
}
