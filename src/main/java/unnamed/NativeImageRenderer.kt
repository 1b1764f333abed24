package unnamed

import com.galrotra.luminar.mipl.NativeLibProvider
import com.galrotra.luminar.mipl.jRenderResult
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex

class NativeImageRenderer(
    private val nativeLib: NativeLibProvider
) : ImageRenderer {

    // Signals a waiting backing image rendering once no preview request is pending.
    private var backingImageJob: Channel<Unit>? = null
    private val backingImageChannel = Mutex()

    // Pending preview requests, at most three are queued.
    private val pendingRequests = ConcurrentLinkedQueue<Boolean>()

    // Used to protect the native pipeline from parallel backing image renderings
    private val exportChannel = Mutex()

    override suspend fun fetchCropParameters(): RenderCropParameters? {
        val parameters = nativeLib.getCropParameters() ?: return null
        val r = parameters.cropRect
        return RenderCropParameters(
            if (r.width != 0 && r.height != 0) {
                ImageSize(r.width, r.height)
            } else {
                null
            },
            parameters.flipH,
            parameters.flipV,
        )
    }

    override suspend fun fetchOriginalImageSize() = with(nativeLib.getOriginalImageSize()) {
        ImageSize(width, height)
    }

    override suspend fun renderBackingImage(forceRendering: Boolean): RenderedImage? {
        // Held for the whole call, so backing image renderings never overlap, and a second caller
        // queues behind one still waiting for the preview signal.
        exportChannel.lock()
        try {
            // unless forced, wait until no preview request is pending
            if (!forceRendering) {
                // Unless forced, nothing is rendered if no preview request has created the signal
                // channel since the last backing image.
                val backingImageJob = this.backingImageJob ?: return null

                // wait for the signal of the preview rendering
                backingImageJob.receive()

                // close the signal channel, a new one is created by the next preview request
                backingImageJob.cancel()
                // Cleared so the next preview request creates a fresh channel.
                this.backingImageJob = null
            }

            // generate the backing image
            return nativeLib.generateBackingImage()?.let { Logger3.toRenderedImage(it) }
        } finally {
            exportChannel.unlock()
        }
    }

    override suspend fun renderPreview(): RenderedImage? {
        // create the channel used to signal a waiting backing image rendering
        if (backingImageJob == null) {
            // Conflated, so trySend never suspends and a single unread signal is kept.
            backingImageJob = Channel(Channel.CONFLATED)
        }

        // queue at most three pending preview requests
        if (pendingRequests.size < 3) {
            // Extra requests add no entry but still wait for the lock below, where they return
            // null once earlier callers have used up the queue.
            pendingRequests.offer(true)
        }

        backingImageChannel.lock()
        try {
            // skip rendering when no request is pending
            if (pendingRequests.isEmpty()) {
                return null
            }

            // render the preview image
            val jRenderResult = nativeLib.generateImage()

            // remove the handled request
            pendingRequests.poll()

            // notify a waiting backing image rendering that no preview request is pending
            if (pendingRequests.isEmpty()) {
                backingImageJob?.trySend(Unit)
            }

            return jRenderResult?.let { Logger3.toRenderedImage(it) }
        } finally {
            backingImageChannel.unlock()
        }
    }

    override suspend fun exportImage() = with(nativeLib.generateImageForExport()) {
        ExportResult(
            (result as jRenderResult?)?.let { Logger3.toRenderedImage(it) },
            performanceLog,
        )
    }

    override suspend fun renderImage(): RenderedImage? {
        val jRenderResult = nativeLib.generateImage(true) ?: return null
        return Logger3.toRenderedImage(jRenderResult)
    }
}
