package unnamed

import android.content.res.Resources
import android.graphics.Bitmap
import com.galrotra.luminar.mipl.NativeLibProvider
import com.galrotra.luminar.mipl.jRenderResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*
 * The photo viewer's background tasks (CatalogSuspendLambda, launched by ShowOriginalViewModel in
 * EraseMaskState.kt) name the viewer's sources and the things they hand on under these names.
 */

/** The edited photo's session as the viewer's tasks read it: the engine behind it ([source]). */
typealias ImageRepository = ToolParameterUpdater

/** A photo the engine rendered: its pixels, its output [jRenderResult.size] and its [region]. */
typealias SourceImage = jRenderResult

/** The image a viewer body shows (MultiStateSuspendLambda kind 11): the engine's rendered image. */
typealias SnapshotData = jRenderResult

/** The engine's events as the viewer follows them (MappedFlow kind 16). */
typealias EventFlow = Flow<*>

/** The collector of the viewer's engine events (EmitRouter kind 12). */
typealias EventCollector = EmitRouter

/** A request to go to a screen, as a navigator's [Navigator.destinations] take it. */
typealias NavigateTo = NavigationRequest

/** How a message shows: SHOW adds it, REPLACE replaces the shown one. */
typealias MessageVisibility = ToastType

/** The waits of the lowered coroutine bodies. */
typealias Delays = DelayUtils

/** A text of the app's resources, as the history actions' and the viewer's messages name it. */
typealias TextResource = StringResource

/** The engine behind the session. */
val ToolParameterUpdater.source: NativeLibProvider
    get() = provider

/** The object a source hands its work to (the session of the parameter store). */
val ParameterStoreSource.repository: ChannelHolder
    get() = editor

/** The object a source hands on, as the viewer's navigation task reads it. */
val ParameterStoreSource.flow: Any
    get() = editor

/** The full-size photo's size, or 0x0 while the engine holds no valid photo. */
suspend fun ToolParameterUpdater.getImageSize(): ImageSize {
    if (!provider.isMiplValid()) return ImageSize(0, 0)
    val size = provider.getOriginalImageSize()
    return ImageSize(size.width, size.height)
}

@JvmName("getImageSizeFrom")
fun ToolParameterUpdater.getImageSize(continuation: Continuation<*>): Any? = runSuspending(continuation) { getImageSize() }

/** The photo as edited, rendered for the area the engine was last given. */
fun ToolParameterUpdater.getCurrentImage(continuation: Continuation<*>): Any? =
    runSuspending(continuation) { provider.generateImage() }

/** The photo without edits, rendered for the area the engine was last given. */
fun ToolParameterUpdater.getOriginalImage(continuation: Continuation<*>): Any? =
    runSuspending(continuation) { provider.generateImage(true) }

/** The rendered image's region: the part of the full-size photo it shows. */
val jRenderResult.region: CropRect
    get() = CropRect(roi.x, roi.y, roi.width, roi.height)

/** The rendered image's output width. */
val jRenderResult.width: Int
    get() = size.width

/** The rendered image's output height. */
val jRenderResult.height: Int
    get() = size.height

/** Turns the engine's rendered images into the app's bitmaps. */
object ImageMappers {
    @JvmStatic
    fun toAppBitmap(image: jRenderResult): Bitmap = image.toBitmap()
}

/** The visible size of the viewed area. */
val ImageViewArea.imageSize: ImageSize
    get() = size

/** The viewed area's rect in full-size photo pixels. */
val ImageViewArea.preComputedDst: CropRect
    get() = rect

/** Renders [rect] of the full-size photo at [size] from now on (the renderer's render). */
fun Renderer.reapplyPipelineAsync(size: ImageSize, rect: CropRect, continuation: Continuation<*>): Any? =
    runSuspending(continuation) { render(size, rect) }

/** The messages a channel shows. */
@Suppress("UNCHECKED_CAST")
val EventChannel.messages: FlowCollector<Any?>
    get() = channel.channel as FlowCollector<Any?>

/** Job.join as the lowered bodies call it: with the caller's continuation. */
fun Job.join(continuation: Continuation<*>): Any? = runSuspending(continuation) { join() }

/** The text of [this] from the app's [resources]. */
fun StringResource.resolve(resources: Resources): String = resources.getString(resId)

/*
 * The viewer's sources as its tasks name them. The photo's events, size and renders all come
 * from the one session over the engine; the messages go to the editor's channel.
 */

/** The source whose session sends the engine's photo events. */
val ShowOriginalViewModel.eventsUseCase: ImageBacking
    get() = messageSink

/** The source whose session gives the full-size photo's size. */
val ShowOriginalViewModel.loadImageSize: ImageSource
    get() = stateSource

/** The source whose session renders the edited photo's visible area. */
val ShowOriginalViewModel.loadCurrentImage: ImageBacking
    get() = imageBacking

/** The source whose session renders the original photo's visible area. */
val ShowOriginalViewModel.loadOriginalImage: ImageSource
    get() = stateSource

/** Where the viewer's messages go. */
val ShowOriginalViewModel.messageHost: EventChannel
    get() = eventFlow

/** The app's texts. */
val ShowOriginalViewModel.resApi: TextResolver
    get() = stringProvider

/** What renders the visible area once it moved. */
val ShowOriginalViewModel.pipelineUseCase: Renderer
    get() = renderer

/** Once the original is hidden: the "show original" shortcut hint, once. */
fun ShowOriginalViewModel.Companion.backgroundManager(viewModel: ShowOriginalViewModel, continuation: Continuation<*>): Any? =
    runSuspending(continuation) { viewModel.showOriginalShortcutHint() }

@Suppress("UNCHECKED_CAST")
private fun runSuspending(continuation: Continuation<*>, block: suspend () -> Any?): Any? =
    CoroutineBuilders.callSuspend(continuation as Continuation<Any?>, block)
