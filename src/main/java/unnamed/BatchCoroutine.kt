/*
 * Attaches the source to the scope and context, then preloads each id in array order, fetching a
 * loader per id.
 */
package unnamed

import android.content.Context

suspend fun ImageRequestSource.batchCoroutine(coroutineScope2: CoroutineScope2, context: Context, listener: IntArray) {
    attach(coroutineScope2, context)
    for (it in listener) {
        val wrapper = requestLoader()
        wrapper.preload(context, it)
    }
}
