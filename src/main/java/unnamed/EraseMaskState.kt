/*
 * Keeps the zoom, pan offset and fitted backing bitmap of an image viewer, and turns viewport
 * changes, pinch and pan gestures and double taps into a new offset and scale before asking the
 * renderer for the visible part of the full-size image. Offsets are packed Longs with float x bits
 * in the high 32 and float y bits in the low 32, in backing-bitmap pixels; view and viewport sizes
 * pack int width high and int height low. computeTransform and updateZoomRange pick the
 * constraining axis and the fit scale in minZoom, and clampToBounds bounds every new offset.
 * imageRectFromViewport maps the result to a crop in full-size image pixels, and scheduleRender or
 * refreshRender follow each change.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galrotra.luminar.mipl.jSize
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToInt

class ShowOriginalViewModel(
    val tracker: AnalyticsReporter,
    val imageSource: ImageSource,
    val messageSink: ImageBacking,
    val settingsStore: SettingsStore,
    val flagsProvider: Renderer,
    val renderer: Renderer,
    val imageBacking: ImageBacking,
    val cropProvider: SettingsStore,
    val stateSource: ImageSource,
    val featureGate: Renderer,
    val eventFlow: EventChannel,
    val stringProvider: TextResolver,
    val imageRepository: ShortcutHints,
    val analyticsSink: AnalyticsSink,
    val delegate: ViewEventDelegate,
) : ViewModel(), ViewEventHost, BackingImageOwner {
    /** The frames shown (LambdaDispatcher3's last kind adds each, newest last), the one to show and its pending range. */
    @JvmField val history = ArrayList<Any?>()
    @JvmField val pendingBitmap = androidx.compose.runtime.mutableStateOf<Any?>(null)
    @JvmField var pendingRange: Any? = null

    /**
     * Top inset in view pixels; the fitting and clamping code takes it off the view height, and
     * updateViewport needs a height above it.
     */
    var padding: Int = 0
    /**
     * Fit-to-screen scale and the lowest zoom a gesture can reach; 0 means not yet fitted, which
     * makes updateZoomRange cap the fit at 1 instead of measuring the bitmap.
     */
    var minZoom: Float = 0f
    /**
     * While false, the next updateZoomRange replaces the offset with the centring one from
     * computeTransform and then sets this.
     */
    var isOffsetReady: Boolean = false
    /**
     * Cleared whenever updateViewport finds the feature off or the viewport too small.
     */
    var emittedRange: Pair<Int, Int>? = null
    var renderJob: Job? = null
    var originalImageJob: Job? = null

    /**
     * Full-size image pixels from the session's image info; the backing bitmap is usually smaller,
     * so conversions scale by imageSize over the bitmap size.
     */
    var imageSize: ImageSize = ImageSize(0, 0)
    var fallbackImageSize: ImageSize = ImageSize(0, 0)
    /**
     * Fitted size packed as ints, as applyZoomTarget last got it from updateZoomRange.
     */
    var gridSize: Long = 0L

    /**
     * Which side constrains the fit, as set by computeTransform; toggleZoom and applyViewport read
     * it.
     */
    var axis: ZoomAxis = ZoomAxis.ScaleX

    var imageData: DrawInfo = DrawInfo(null, false, false)

    val previewSize = createState<Any?>(null)
    val imageFrame = createState<Bitmap?>(null)
    val originalImage = createState<Bitmap?>(null)
    /**
     * View size packed as ints, width high and height low.
     */
    val frameSize = createState(PointerOffset(0L))

    // Packed as (x bits shl 32) or y bits
    val imageOffset = createState(PathPoint(0L))
    /**
     * Current zoom in screen pixels per backing-bitmap pixel, bounded by minZoom and 80 in
     * gestures.
     */
    val scale = SliderState(1f)

    /** The zoom, pan offset and backing image under the names the erase screen's drawing reads. */
    @JvmField
    val zoomState: SliderState = scale
    @JvmField
    val offsetState = imageOffset
    @JvmField
    val bitmap = imageFrame
    /** The rendered visible area under the name the task that sets it uses. */
    @JvmField
    val previewState = previewSize

    /**
     * Render transform: offset delta from computeOffsetDelta and a scale relative to
     * baseFrame.scale.
     */
    var frame = Frame.IDENTITY
    /**
     * Offset at the last updateZoomRange with its scale, the origin computeOffsetDelta measures
     * from.
     */
    var baseFrame = Frame.IDENTITY

    val undoStack = ArrayList<Any?>()

    val historyImage = createState<Bitmap?>(null)
    val operationInProgress = OperationGuard()

    val showingOriginal = createState(false)

    /**
     * A length in pixels that the viewer's hint is laid out by; emitDensity hands it on in dp.
     * No file in the build writes it yet, so it stays 0 until one does.
     */
    val hintState = androidx.compose.runtime.mutableFloatStateOf(0f)

    init {
        createLazy(ZoomDerivation(this, 0))
    }

    val delegateState = createLazy(ZoomDerivation(this, 1))

    init {
        // Both tasks start when the view model is built, on the IO dispatcher; the gate is read
        // once here, so the second stays off if the feature turns on later.
        viewModelScope.launch(Dispatchers.IO, block = ZoomTask(this, null, 0))
        if (featureGate.isEnabled()) {
            viewModelScope.launch(Dispatchers.IO, block = ZoomTask(this, null, 3))
        }
    }

    // Shows the shortcut hint for "show original" once, while the original image is shown.
    suspend fun showOriginalShortcutHint() {
        if (!showingOriginal.value) return
        val action = ShortcutAction.SHOW_ORIGINAL
        val key = action.name
        val hintStore = imageRepository.store as ShortcutHintStore
        val source = hintStore.source
        val data = source.context.shortcutDataStore.data
        // Only the first value of the stored flag is read; the key is marked shown only after the
        // snackbar event is emitted, so a throwing emit leaves the hint to show again.
        val alreadyShown = ShortcutShownFlow(data, source, key).first()
        if (alreadyShown) return
        val keys = kotlin.collections.a.c(ShortcutKeys.keysFor(action))
        val message = FormattedText(com.galrotra.luminar.R.string.original_image_shortcut_info_message, keys)
        val text = message.resolve(stringProvider.context)
        eventFlow.events.emit(SnackbarMessage(text))
        analyticsSink.hints.store.markShown(key)
    }

    // A new image resets zoom and offset; otherwise the viewport change either keeps or refits the zoom.
    suspend fun applyViewport(viewport: Long, refit: Boolean) {
        val info = (stateSource.session as ImageSession).loadImageInfo()
        // Only loaded info that differs from the current imageData counts as a new image; null
        // info falls through to the viewport handling.
        if (info != null && info != imageData) {
            imageData = info
            previewSize.value = null
            val size = imageData.size
            imageSize = size ?: fallbackImageSize
            imageFrame.value = null
            scale.set(1f)
            imageOffset.value = PathPoint(0L)
            baseFrame = Frame.IDENTITY
            frame = Frame.IDENTITY
            isOffsetReady = false
            // isOffsetReady is false here, so the updateZoomRange inside refreshBackingImage
            // recentres the offset for the new size.
            refreshBackingImage()
            return
        }
        if (!refit) {
            previewSize.value = null
            updateZoomRange(viewport, imageSize)
            val visible = imageRectFromViewport().size
            val target: Long
            // When the visible area fills the whole viewport the offset stays; otherwise only the
            // coordinate along the constraining axis is kept and the other goes to 0, and the
            // clamp below recentres that side if the image is smaller than the view.
            if (visible.width == (viewport shr 32).toInt() && visible.height == (viewport and 0xFFFFFFFFL).toInt()) {
                target = imageOffset.value.packedValue
            } else {
                when (axis) {
                    ZoomAxis.ScaleX -> {
                        val x = Float.fromBits((imageOffset.value.packedValue shr 32).toInt())
                        target = (x.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xFFFFFFFFL)
                    }
                    ZoomAxis.ScaleY -> {
                        val y = Float.fromBits((imageOffset.value.packedValue and 0xFFFFFFFFL).toInt())
                        target = (0f.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
                    }
                }
            }
            val clamped = clampToBounds(target, scale.get())
            imageOffset.value = PathPoint(clamped)
            scheduleRender()
            return
        }
        fitToScreen(viewport)
    }

    suspend fun applyZoomTarget(viewport: Long) {
        // Offset, frames and isOffsetReady are reset before updateZoomRange so that it writes the
        // centring offset for the new viewport.
        imageOffset.value = PathPoint(0L)
        baseFrame = Frame.IDENTITY
        frame = Frame.IDENTITY
        isOffsetReady = false
        gridSize = updateZoomRange(viewport, imageSize)
        val info = (stateSource.session as ImageSession).loadImageInfo()
        // A changed image size resets the zoom again; refreshBackingImage then recomputes the fit,
        // and since isOffsetReady is false it recentres for the new size.
        if (info?.size != null && info.size != imageSize) {
            imageData = info
            imageSize = info.size!!
            imageFrame.value = null
            scale.set(1f)
            imageOffset.value = PathPoint(0L)
            baseFrame = Frame.IDENTITY
            frame = Frame.IDENTITY
            isOffsetReady = false
        }
        refreshBackingImage()
    }

    fun updateViewport(packed: Long) {
        if (!featureGate.isEnabled()) {
            emittedRange = null
            previewSize.value = null
            return
        }
        // The task is launched only for a width above 0 and a height above padding, which
        // computeTransform needs to fit anything.
        if ((packed shr 32).toInt() > 0 && (packed and 0xFFFFFFFFL).toInt() > padding) {
            viewModelScope.launch(Dispatchers.IO, block = ViewportTask(this, packed, null))
            return
        }
        emittedRange = null
    }

    // Keeps the offset inside the image; an image smaller than the view is centered instead.
    fun clampToBounds(packed: Long, zoom: Float): Long {
        val image = imageFrame
        if (image.value == null) return packed
        val width = image.value!!.width
        val height = image.value!!.height
        val viewSize = frameSize
        val viewHeight = (viewSize.value.packedValue and 0xFFFFFFFFL).toInt()
        val top = padding
        val availableH = viewHeight - top
        val minY = -top.toFloat() / zoom
        val maxX = width - (viewSize.value.packedValue shr 32).toInt() / zoom
        val maxY = height - (viewSize.value.packedValue and 0xFFFFFFFFL).toInt() / zoom
        val x = if (maxX >= 0f) {
            Float.fromBits((packed shr 32).toInt()).coerceIn(0f, maxX)
        } else {
            -((viewSize.value.packedValue shr 32).toInt() / zoom / 2f - width / 2)
        }
        val y = if (maxY >= minY) {
            Float.fromBits((packed and 0xFFFFFFFFL).toInt()).coerceIn(minY, maxY)
        } else {
            -(availableH / zoom / 2f + padding / zoom - height / 2)
        }
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    /**
     * Returns the offset moved since baseFrame, in baseFrame's scale, with baseFrame's offset
     * floored at 0 per axis, packed x high and y low; with no bitmap the current frame offset is
     * returned as is.
     */
    fun computeOffsetDelta(): Long {
        if (imageFrame.value == null) return frame.offset
        val minX = max(0f, Float.fromBits((baseFrame.offset shr 32).toInt()))
        val minY = max(0f, Float.fromBits((baseFrame.offset and 0xFFFFFFFFL).toInt()))
        val offset = imageOffset
        val newX = (Float.fromBits((offset.value.packedValue shr 32).toInt()) - minX) * baseFrame.scale
        val newY = (Float.fromBits((offset.value.packedValue and 0xFFFFFFFFL).toInt()) - minY) * baseFrame.scale
        return (newY.toRawBits().toLong() and 0xFFFFFFFFL) or (newX.toRawBits().toLong() shl 32)
    }

    // Determines the zoom axis and the fit-to-screen scale; returns the fitted size packed as ints.
    fun updateZoomRange(packed: Long, size: ImageSize): Long {
        val result = computeTransform(packed, size) ?: return packed
        axis = result.axis
        val bitmap = imageFrame.value
        var imgPx = 0
        val viewPx: Int
        val sizePx: Int
        var fit: Float
        when (result.axis) {
            ZoomAxis.ScaleX -> {
                viewPx = (packed shr 32).toInt()
                sizePx = size.width
                if (bitmap != null) imgPx = bitmap.width
                fit = size.width.toFloat() / viewPx
            }
            ZoomAxis.ScaleY -> {
                val viewHeight = (packed and 0xFFFFFFFFL).toInt()
                viewPx = viewHeight - padding
                sizePx = size.height
                if (bitmap != null) imgPx = bitmap.height
                fit = size.height.toFloat() / (viewHeight - padding)
            }
        }
        if (minZoom == 0f || bitmap == null) {
            if (fit > 1f) fit = 1f
        } else {
            fit = (if (viewPx > sizePx) sizePx.toFloat() else viewPx.toFloat()) / imgPx
        }
        minZoom = fit
        val current = scale
        if (fit > current.get()) {
            current.set(minZoom)
        }
        if (!isOffsetReady) {
            val x = -result.offsetX
            val y = -result.offsetY
            val packedOffset = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
            imageOffset.value = PathPoint(packedOffset)
            isOffsetReady = true
        }
        val offset = imageOffset.value.packedValue
        val frameScale = baseFrame.scale
        baseFrame = Frame(offset, frameScale)
        return (result.height.toInt().toLong() and 0xFFFFFFFFL) or (result.width.toInt().toLong() shl 32)
    }

    // Fits the image into the viewport below the top padding, along the constraining axis.
    fun computeTransform(packed: Long, size: ImageSize): ZoomResult? {
        if (size == ImageSize(0, 0)) return null
        val vpW = (packed shr 32).toInt()
        if (vpW > 0) {
            val vpH = (packed and 0xFFFFFFFFL).toInt()
            val top = padding
            if (vpH > top) {
                val availableH = vpH - top
                val w = vpW.toFloat()
                val h = availableH.toFloat()
                if (size.height / h < size.width / w) {
                    val fittedH = size.height * vpW / size.width
                    return ZoomResult(ZoomAxis.ScaleX, w, fittedH.toFloat(), 0f, (availableH - fittedH) / 2f + top)
                }
                val fittedW = size.width * availableH / size.height
                return ZoomResult(ZoomAxis.ScaleY, fittedW.toFloat(), h, (vpW - fittedW) / 2f, top.toFloat())
            }
        }
        return null
    }

    // Visible part of the scaled image and the matching rect in full-size image pixels.
    fun imageRectFromViewport(): ImageViewArea {
        val bitmap = imageFrame.value
        val empty = ImageViewArea.EMPTY
        if (bitmap == null) return empty
        val zoom = scale.get()
        val offset = imageOffset.value.packedValue
        if (bitmap.width > 0 && bitmap.height > 0) {
            val size = imageSize
            if (size.width > 0 && size.height > 0 && abs(zoom) <= Float.MAX_VALUE && !(zoom <= 0f)) {
                val xBits = (offset shr 32).toInt()
                if (abs(Float.fromBits(xBits)) <= Float.MAX_VALUE) {
                    val yBits = (offset and 0xFFFFFFFFL).toInt()
                    if (abs(Float.fromBits(yBits)) <= Float.MAX_VALUE) {
                        val viewSize = frameSize
                        val scaledW = minOf((bitmap.width * zoom).roundToInt(), (viewSize.value.packedValue shr 32).toInt())
                        val scaledH = minOf((bitmap.height * zoom).roundToInt(), (viewSize.value.packedValue and 0xFFFFFFFFL).toInt())
                        val visibleSize = ImageSize(scaledW, scaledH)
                        val cropX = (Float.fromBits(xBits) * imageSize.width / bitmap.width).roundToInt().coerceAtLeast(0)
                        val cropY = (Float.fromBits(yBits) * imageSize.height / bitmap.height).roundToInt().coerceAtLeast(0)
                        val cropW = (scaledW / zoom * imageSize.width / bitmap.width).roundToInt()
                        val cropH = (scaledH / zoom * imageSize.height / bitmap.height).roundToInt()
                        val rect = CropRect(cropX, cropY, cropW, cropH)
                        return ImageViewArea(visibleSize, rect)
                    }
                }
            }
        }
        return empty
    }

    fun hideOriginalImage() {
        val job = originalImageJob
        // A launch is started while the show job is still running as well as once the original is
        // shown, so a pending show can be undone too.
        if (job != null && job.isActive || originalImage.value != null) {
            viewModelScope.launch(block = ZoomTask(this, null, 4))
        }
    }

    // Double tap switches between fit-to-screen and 1:1, keeping the tapped point in place.
    fun toggleZoom(packed: Long) {
        val image = imageFrame
        if (image.value != null) {
            val preview = previewSize
            if (preview.value != null) {
                val target: Float
                val imageDimension: Int
                when (axis) {
                    ZoomAxis.ScaleX -> {
                        target = imageSize.width.toFloat()
                        imageDimension = image.value!!.width
                    }
                    ZoomAxis.ScaleY -> {
                        target = imageSize.height.toFloat()
                        imageDimension = image.value!!.height
                    }
                }
                // Scale at which one full-size image pixel meets one screen pixel along the
                // constraining axis.
                var targetScale = target / imageDimension
                val currentZoom = scale
                val current = currentZoom.get()
                val fit = minZoom
                var zoomLabel = "Zoom to 100%"
                var label = "Fit to screen"
                // At fit, the tap goes to 100% and is tracked as such, unless 100% is the fit,
                // where it goes to 1.0 and is tracked as fit to screen; when zoomed it returns to
                // fit, tracked as fit to screen unless 100% equals the fit.
                if (current == fit) {
                    if (targetScale == fit) {
                        targetScale = 1.0f
                    } else {
                        label = zoomLabel
                    }
                } else {
                    if (targetScale != fit) {
                        zoomLabel = "Fit to screen"
                    }
                    targetScale = fit
                    label = zoomLabel
                }
                tracker.trackEvent(AnalyticsEvent2.DoubleTapToZoom, label = label)
                val oldScale = currentZoom.get()
                val offset = imageOffset
                // Keeps the bitmap point under the tap fixed: offset 0, tap 500, scale 1 to 4
                // gives 0 + 500 − 125 = 375, and 375 + 500/4 is still 500.
                val moved = PathPoint.minus(
                    PathPoint.plus(offset.value.packedValue, PathPoint.div(packed, oldScale)),
                    PathPoint.div(packed, targetScale)
                )
                val clamped = clampToBounds(moved, targetScale)
                offset.value = PathPoint(clamped)
                currentZoom.set(targetScale)
                preview.value = null
                scheduleRender()
            }
        }
    }

    suspend fun fitToScreen(viewport: Long) {
        val bitmap = imageFrame.value ?: return
        val result = computeTransform(viewport, imageSize) ?: return
        axis = result.axis
        val fitted: Float
        val imageDimension: Int
        when (axis) {
            ZoomAxis.ScaleX -> {
                fitted = result.width
                imageDimension = bitmap.width
            }
            ZoomAxis.ScaleY -> {
                fitted = result.height
                imageDimension = bitmap.height
            }
        }
        val targetScale = fitted / imageDimension
        // Leaves everything unchanged for an infinite, NaN or non-positive scale, as a zero-sized
        // bitmap side would give.
        if (!(abs(targetScale) <= Float.MAX_VALUE) || targetScale <= 0f) return
        // The screen margin is divided by the scale to become a bitmap offset: offsetY 200 at
        // scale 1 gives y −200, the same centring clampToBounds produces.
        val newX = -result.offsetX / targetScale
        val newY = -result.offsetY / targetScale
        val newOffset = (newX.toRawBits().toLong() shl 32) or (newY.toRawBits().toLong() and 0xFFFFFFFFL)
        scale.set(targetScale)
        imageOffset.value = PathPoint(newOffset)
        minZoom = targetScale
        isOffsetReady = true
        // The offset is written before this, as computeOffsetDelta reads it.
        frame = Frame(computeOffsetDelta(), targetScale / baseFrame.scale)
        val area = imageRectFromViewport()
        renderer.render(area.size, area.rect)
        refreshRender()
    }

    fun refreshRender() {
        viewModelScope.launch(Dispatchers.Default, block = ZoomTask(this, null, 5))
    }

    suspend fun refreshBackingImage() {
        val fitted = updateZoomRange(frameSize.value.packedValue, imageSize)
        val width = (fitted shr 32).toInt()
        val height = (fitted and 0xFFFFFFFFL).toInt()
        val size = ImageSize(width, height)
        val current = imageSize
        val rect = CropRect(0, 0, current.width, current.height)
        (imageBacking.session as ImageSession).engine.updateBackingImageRect(jSize(width, height), rect.toNativeRect())
        viewModelScope.launch(Dispatchers.Default, block = ViewModelTask(this, true, null, 9))
        renderer.render(size, rect)
        refreshRender()
    }

    fun showOriginalImage(source: String) {
        // Only one show is started while none is displayed and no earlier job runs; the job is
        // kept so hideOriginalImage can see it.
        if (originalImage.value == null && originalImageJob?.isActive != true) {
            tracker.trackEvent(AnalyticsEvent2.ShowOriginal, label = source)
            originalImageJob = viewModelScope.launch(Dispatchers.Default, block = ZoomTask(this, null, 6))
        }
    }

    // The backing image is the whole photo at the fitted size; it is kept until a new one is rendered.
    override suspend fun renderBackingImage(force: Boolean) {
        val session = imageSource.session as ImageSession
        imageFrame.value = session.engine.generateBackingImage()?.toBitmap() ?: return
    }

    fun scheduleRender() {
        // Cancelling the earlier job first means only the most recent change's render keeps
        // running from here.
        renderJob?.cancel(null)
        renderJob = viewModelScope.launch(Dispatchers.IO, block = ZoomTask(this, null, 7))
    }

    // Pinch zoom around the centroid plus pan, both applied to the current offset.
    fun onTransformGesture(centroid: Long, pan: Long, zoomChange: Float) {
        hideOriginalImage()
        if (featureGate.isEnabled() && imageFrame.value != null) {
            val currentZoom = scale
            val currentScale = currentZoom.get()
            // Example: scale 2, zoomChange 1.5 gives 3; the new offset keeps the bitmap point
            // under the centroid fixed and then moves by the pan in bitmap pixels.
            val newScale = (currentScale * zoomChange).coerceIn(minZoom, 80f)
            val offset = imageOffset
            val moved = PathPoint.minus(
                PathPoint.plus(offset.value.packedValue, PathPoint.div(centroid, currentScale)),
                PathPoint.plus(PathPoint.div(centroid, newScale), PathPoint.div(pan, currentScale))
            )
            val frameScale = frame.scale
            val ratio = frameScale / currentScale
            // The frame scale is bounded by the same limits as the zoom, multiplied by the
            // frame-to-zoom ratio, so the two stay in step at the bounds.
            val newFrameScale = (frameScale * zoomChange).coerceIn(minZoom * ratio, ratio * 80f)
            val clamped = clampToBounds(moved, newScale)
            offset.value = PathPoint(clamped)
            currentZoom.set(newScale)
            // Must follow the offset write, since computeOffsetDelta reads the clamped offset.
            frame = Frame(computeOffsetDelta(), newFrameScale)
            scheduleRender()
        }
    }

    override fun attachEvents(model: ViewModel, event: EventOwner) {
        delegate.attachEvents(model, event)
    }

    companion object {
        /** [applyZoomTarget] for a lowered frame that hands its own [continuation]. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun applyZoomTarget(viewModel: ShowOriginalViewModel, viewport: Long, continuation: Continuation<*>): Any? =
            CoroutineBuilders.callSuspend(continuation as Continuation<Any?>) { viewModel.applyZoomTarget(viewport) }
    }

    override fun eventState(): EventState {
        // Throws ClassCastException if the delegate's state is not an EventState.
        return delegate.state as EventState
    }
}
