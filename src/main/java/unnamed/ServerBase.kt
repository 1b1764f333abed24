package unnamed

import android.content.Context
import java.net.URI

/**
 * The one setting that points the app's servers at another machine for a run: the system property
 * [PROPERTY], for example "http://127.0.0.1:8080". It is read when the graph is built. When it is
 * set, a server address on a ".example" host is served from that base, with the host name kept as
 * the first path segment ("https://auth.imagingtools.example/" becomes
 * "http://127.0.0.1:8080/auth.imagingtools.example/"), so every server keeps its own paths. When
 * it is not set, every address stays as written.
 */
object ServerBase {
    const val PROPERTY = "luminar.server.base"

    @Volatile
    var base: String? = null
        private set

    @JvmStatic
    fun read(context: Context) {
        base = System.getProperty(PROPERTY)?.trim()?.trimEnd('/')?.takeIf { it.isNotEmpty() }
    }

    /** The address to use for [url]. */
    @JvmStatic
    fun resolve(url: String): String {
        val local = base ?: return url
        val uri = URI(url)
        val host = uri.host ?: return url
        if (!host.endsWith(".example")) {
            return url
        }
        val path = uri.rawPath.orEmpty()
        val query = uri.rawQuery?.let { "?$it" }.orEmpty()
        return "$local/$host$path$query"
    }
}
