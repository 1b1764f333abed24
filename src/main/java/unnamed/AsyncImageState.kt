package unnamed

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.ui.graphics.asImageBitmap
import androidx.core.graphics.drawable.toBitmap
import coil.request.ImageRequest

/*
 * An image loaded into a state as rememberAsyncState (CommonUtils2.kt) produces it: the image
 * loader, and the producer that loads a drawable resource. ProduceStateEffect runs the producer.
 */

/** The builder of the image loader that loads the images. */
typealias AsyncStore = coil.ImageLoader.Builder

/** The image loader. */
typealias AsyncStoreClient = coil.ImageLoader

/** The effect that runs a state producer with the state it produces (produceState's effect). */
typealias CollectIntoStateTask = ProduceStateEffect

/**
 * The producer of an image state: loads the drawable resource [id] with [store] and sets the
 * state to it as an image bitmap (null while loading, or when it does not load).
 */
class AsyncLoader(
    private val store: AsyncStoreClient,
    private val context: Context,
    private val id: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (ProduceStateScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProduceStateScope<Any?>) {
        val request = ImageRequest.Builder(context).data(id).allowHardware(false).build()
        val drawable = store.execute(request).drawable ?: return
        val bitmap = (drawable as? BitmapDrawable)?.bitmap ?: drawable.toBitmap()
        scope.value = bitmap.asImageBitmap()
    }
}
