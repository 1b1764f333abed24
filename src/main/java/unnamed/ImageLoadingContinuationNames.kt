package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import androidx.core.graphics.drawable.toBitmap
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.ImageResult
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.CoroutineContext

/*
 * Names ImageLoadingContinuation's bodies call, joined or in their plainest working form: a drawable
 * resource loaded as a bitmap (kind 0), an event write pipeline drained (1), a drawable preloaded (2), a list
 * scrolled by an animation (3), the paywall's load and its show logged (4), a pager moved to a page (5) and a
 * selection store's entry updated or selected (6, 7).
 */

typealias ErrorHelper = Errors2

typealias CommonScope = CoroutineScope

/** The lowered coroutine helpers under the names the bodies call them by. */
object CoroutineHelpers {
    /** Runs [block] in [context]; the block's value, or the suspension marker. */
    @JvmStatic
    fun runInContext(context: CoroutineContext, block: Function2<*, *, *>, continuation: Continuation<Any?>): Any? =
        CoroutineBuilders.withContext(context, block, continuation)

    @JvmStatic
    fun launchTask(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int) =
        CoroutineBuilders.launch(scope, context, start, block as Function2<*, *, *>, mask)
}

/** The dispatcher image loads run on. */
class DispatcherRegistry(@JvmField val dispatcher: CoroutineDispatcher) {
    companion object {
        @JvmField
        val current = DispatcherRegistry(Dispatchers.IO)
    }
}

/** The image loader (coil's). */
typealias ImageLoaderCore = ImageLoader

typealias ImageResponse = ImageResult

/** The loaded drawable; null for a failed load. */
fun ImageResult.drawable(): Drawable? = drawable

/** An image request of [key] (a resource id or any data coil loads). */
class ImageRequestBuilder(private val context: Context?) {
    var key: Any? = null
    var crossfade = true

    fun build(): ImageRequest = ImageRequest.Builder(context!!).data(key).crossfade(crossfade).build()
}

/** A loaded image's bitmap. */
class ImageDataWrapper(@JvmField val bitmap: Bitmap)

object DrawableConverter {
    /** The drawable drawn into a bitmap of its own size (bits 1 and 2 of [mask]: the default width and height). */
    @JvmStatic
    fun toBitmap(drawable: Drawable, mask: Int): Bitmap = drawable.toBitmap()

    /** Loads the drawable resource [id] through [loader], so that its cache holds it. */
    @JvmStatic
    fun preload(loader: ImageLoader, context: Context?, id: Int, continuation: Continuation<Any?>): Any? =
        CoroutineBuilders.callSuspend(continuation) { loader.execute(ImageRequest.Builder(context!!).data(id).build()); Unit }
}

/** What hands out the image loader that preloads drawables. */
interface ResourceProvider {
    fun drawableConverter(): ImageLoader
}

/** An event of a write pipeline; a [EventKind.FLUSH] event asks for an upload. */
class PipelineEvent(@JvmField val type: EventKind, @JvmField val payload: Any?)

enum class EventKind { EVENT, FLUSH }

class PipelineOptions(@JvmField val paused: Boolean?, @JvmField val batchSize: Int, @JvmField val flushIntervalMillis: Long)

class PipelineSettings(@JvmField val options: PipelineOptions, @JvmField val dispatcher: CoroutineDispatcher, private val tag: String) {
    fun logger(): String = tag
}

object EventLogging {
    @JvmStatic
    fun logError(error: Throwable?, logger: String, message: String) {
        Log.e(logger, message, error)
    }
}

/** Where a pipeline's events are written. */
class EventWriter(private val write: suspend (Any) -> Unit) {
    fun write(payload: Any, continuation: Continuation<Any?>): Any? = CoroutineBuilders.callSuspend(continuation) { write(payload) }
}

class EventIterator(private val iterator: ChannelIterator<PipelineEvent>) {
    fun hasNext(continuation: Continuation<Any?>): Any? = CoroutineBuilders.callSuspend(continuation) { iterator.hasNext() }

    fun next(): PipelineEvent = iterator.next()
}

class PipelineEventQueue {
    @JvmField
    val channel = Channel<PipelineEvent>(Channel.UNLIMITED)

    fun iterator() = EventIterator(channel.iterator())
}

/**
 * An event write pipeline: its queued [events] are written by [writer] and counted; a full batch (or a flush)
 * posts an upload signal to [uploadTrigger], a smaller count schedules one after the flush interval.
 */
class EventWritePipeline(@JvmField val settings: PipelineSettings, @JvmField val writer: EventWriter, @JvmField val scope: CoroutineScope) {
    @JvmField
    val eventCount = AtomicInteger(0)

    @JvmField
    val workerCount = AtomicInteger(1)

    @JvmField
    val events = PipelineEventQueue()

    @JvmField
    val uploadTrigger = Channel<String>(Channel.UNLIMITED)
}

fun SendChannel<String>.post(signal: String) {
    trySend(signal)
}

/** The pipeline's scheduled upload ([kind] 23): the upload signal after the flush interval. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun PipelineTask(kind: Int, completion: Continuation<*>?, pipeline: EventWritePipeline): suspend CoroutineScope.() -> Unit = {
    delay(pipeline.settings.options.flushIntervalMillis)
    pipeline.uploadTrigger.post("#!upload")
}

/** A scrolled list's animation: its duration in tenths of a second and its easing. */
class AnimationSettings(@JvmField val durationSteps: Int, @JvmField val easing: Easing)

class AnimatedListState(@JvmField val list: LazyListState, @JvmField val settings: State<*>)

/** The list a scroll animation moves. */
class ScrollAnimationTarget(@JvmField val scope: AnimationScope<*, *>?, @JvmField val listState: AnimatedListState, @JvmField val kind: Int) {
    companion object {
        /** Scrolls the list by [offset] less [start] pixels in [duration] ms. */
        @JvmStatic
        fun animate(target: ScrollAnimationTarget, offset: Int, start: Int, duration: Int, easing: Easing, continuation: Continuation<Any?>): Any? =
            CoroutineBuilders.callSuspend(continuation) { target.listState.list.animateScrollBy((offset - start).toFloat(), tween(duration, easing = easing)) }
    }
}

class PagerSlot(@JvmField val pageSource: PagerState)

typealias PageState = PagerState

fun PagerState.currentPage(): Int = currentPage

class PagerController(@JvmField val pagerState: PagerSlot) {
    companion object {
        @JvmStatic
        fun animateToPage(pager: PagerController, page: Int, continuation: Continuation<Any?>): Any? =
            CoroutineBuilders.callSuspend(continuation) { pager.pagerState.pageSource.animateScrollToPage(page) }
    }
}

val ListEntry.key: Any? get() = item

object ListKeys {
    /** The entry at [index] of [list], which selects by itself. */
    @JvmStatic
    fun keyAt(index: Int, list: List<*>?): Any? = list?.getOrNull(index)
}

/** A store entry's update ([kind] 1): the selection becomes the user's, no longer the app's pick. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun EntryUpdateBlock(store: SelectionStore, index: Int, completion: Continuation<*>?, kind: Int): (Selection) -> Selection = { it.copy(isHero = false) }

/** Updates the selection by [block] when it is the entry of [key]. */
@Suppress("UNUSED_PARAMETER")
fun SelectionStore.updateEntry(key: Any?, block: (Selection) -> Selection, continuation: Continuation<Any?>): Any? {
    (state as? MutableStateFlow<Selection?>)?.let { flow -> flow.value?.takeIf { it.id == key || it.item == key }?.let { flow.value = block(it) } }
    return Unit
}

/** Selects the entry [key] (a card) of the store. */
@Suppress("UNUSED_PARAMETER")
fun SelectionStore.selectEntry(index: Int, key: Any?, continuation: Continuation<Any?>): Any? {
    (key as? CandidateItem)?.let { (state as? MutableStateFlow<Selection?>)?.value = Selection(it, false) }
    return Unit
}

/** The subscription status as the paywall's load reads it: a Result's value, or its failure as a ResultFailure. */
@Suppress("UNUSED_PARAMETER")
fun AdaptyPurchaseController.Companion.fetchStatus(repository: AdaptyPurchaseController, forceRefresh: Boolean, continuation: Continuation<Any?>, mask: Int): Any? {
    // Resumed later, the value comes boxed, as a lowered call of a Result-returning function gets it.
    val boxing = Continuation<Any?>(continuation.context) { result -> continuation.resumeWith(result.map { ResultBox(it) }) }
    return CoroutineBuilders.callSuspend(boxing) { repository.getSubscriptionStatus(forceRefresh).fold({ it }, { ResultFailure(it) }) }
}

/** The placement the view model chose, as its lowered callers call it. */
fun PaywallViewModel.Companion.resolvePlacement(viewModel: PaywallViewModel, isRetry: Boolean, active: Boolean, continuation: Continuation<Any?>): Any? =
    CoroutineBuilders.callSuspend(continuation) { viewModel.resolvePlacement(isRetry, active) }

object PaywallLoader {
    /** The store's paywall of [placement], in [locale] (the device's when null). */
    @JvmStatic
    fun loadPaywall(placement: PlacementBase?, locale: String?, continuation: Continuation<Any?>): Any? =
        CoroutineBuilders.callSuspend(continuation) { placement?.let { PaywallRepository.getPaywall(it, locale ?: Locale.getDefault().toLanguageTag()) } }
}
