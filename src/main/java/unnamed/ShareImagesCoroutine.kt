/*
 * Exports images for a DocumentExporter: after a clock tick it reads the saved params, resolves
 * render items, applies edits to each one, then polls a rendered snapshot, saves it through the
 * notifier and routes the saved path to files, the gallery or a share list. Share targets get a
 * single chooser holding every collected file URI once the loop ends. Errors other than
 * cancellation are logged and turned into UI state.
 */
package unnamed

import android.content.Intent
import androidx.core.content.FileProvider
import io.sentry.android.core.k0
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first

/**
 * Renders [imagePaths], saves each result and hands it to [target]. For a [ShareTarget] the images are
 * compressed as JPEG and the saved files are offered through a share chooser.
 */
suspend fun DocumentExporter.shareImages(
    target: ExportTarget,
    imagePaths: List<String>,
) {
    try {
        clock.awaitTick()
        val gifParams = fileRepository.savedParams.first()

        // Without saved params nothing is exported; finally still runs.
        if (gifParams == null) {
            return
        }

        // Only sharing forces JPEG at quality 85; other targets pass a null format.
        val exportFormat = if (target is ShareTarget) {
            CompressOptions(format = ImageFormat.JPEG, quality = 85)
        } else null

        val newProgress = ExportProgress(totalCount = imagePaths.size)
        val renders = resolveItems(
            sources = imagePaths,
            progress = newProgress,
            throwOnEmpty = true,
        )
        // Progress is read back from UI state, not from newProgress; if that state is not an
        // ExportProgress, counting is skipped.
        val progress = uiState.itemModel.value.currentState.value as? ExportProgress

        val imageList: MutableList<String> = mutableListOf()

        for ((_, render) in renders) {
            val editResult = (editor.engine as ImageEditEngine).applyEdits(render.inputPath, render.outputPath)
            // only the first result value means success
            when (editResult.ordinal) {
                0 -> Unit
                1, 2 -> throw ImageEditException()
                else -> throw NoWhenBranchMatchedException()
            }

            // An empty queue yields null, so this render adds nothing to imageList.
            val imagePath = renderedImages.poll()?.let { snapshot ->
                val savedPath = notifier.showNotification(snapshot, exportFormat)

                //update progress
                progress?.apply { appliedCountState.value += 1 }

                when (target) {
                    is SaveToFilesParams -> copyFileToDocument(
                        uri = target.parentDirectory, imagePath = savedPath, mimeType = gifParams.mimeType()
                    )

                    is GalleryTarget -> DefaultStyles.saveToGallery(
                        context, savedPath, gifParams
                    )

                    is ShareTarget -> { /* shared after all images are saved */
                    }

                    else -> throw NoWhenBranchMatchedException()
                }

                savedPath
            }

            if (imagePath != null)
                imageList.add(imagePath)
        }

        if (target is ShareTarget) {
            val imgUris = imageList.map { imagePath ->
                FileProvider.getUriForFile(
                    context, "${context.packageName}.provider", File(imagePath)
                )
            }

            val intent = Intent(Intent.ACTION_SEND_MULTIPLE).apply {
                type = "image/${ImageFormat.JPEG.extension}"
                putParcelableArrayListExtra(
                    Intent.EXTRA_STREAM, ArrayList(imgUris)
                )
                // Lets the chosen app read the provider URIs.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

            target.activity.startActivity(Intent.createChooser(intent, "Share Images"))
        }

        events.emit(ExportFinished(target))

    } catch (e: Exception) {
        // Cancellation is neither logged nor shown as a failure.
        if (e !is CancellationException) {
            k0.r("Error during export images", e)
            setUiState(DocumentExporter.classifyFailure(this, e, target))
        }
    } finally {
        // Share exports skip the trailing tick.
        if (target !is ShareTarget) {
            clock.awaitTick()
        }
    }
}
