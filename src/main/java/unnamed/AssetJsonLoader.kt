package unnamed

import android.content.res.AssetManager
import com.google.gson.JsonParseException
import java.io.InputStreamReader
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/** Reads JSON files bundled in the app's assets into model classes. */
class AssetJsonLoader(
    val assets: AssetManager,
    val serializer: PayloadSerializer,
) {
    /**
     * The file at [path] read as [type]. A missing or unreadable file throws IOException, and a
     * file that does not hold [type] throws CatalogFormatException.
     */
    fun <T> load(path: String, type: Class<T>): T {
        val text = assets.open(path).use { stream -> InputStreamReader(stream, Charsets.UTF_8).readText() }
        val value = try {
            serializer.fromJson(text, type)
        } catch (e: JsonParseException) {
            throw CatalogFormatException("$path is not a valid catalog", e)
        }
        return value ?: throw CatalogFormatException("$path is empty")
    }
}

/** The reading of the asset file at [path] as [type], to be run on the IO dispatcher. */
class FetchTask(
    val loader: AssetJsonLoader,
    val path: String,
    val type: Class<*>,
    completion: kotlin.coroutines.Continuation<*>?,
    val variant: Int,
) {
    fun run(): Any? = loader.load(path, type)
}

/** Runs [task] in [context] and returns what it read. */
suspend fun CommonUtils2.runOn(context: CoroutineContext, task: FetchTask): Any? =
    withContext(context) { task.run() }

/** The catalog repository's lock: a coroutine mutex. */
class SuspendingMutex : Mutex by Mutex()
