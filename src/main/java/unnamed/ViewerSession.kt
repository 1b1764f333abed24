package unnamed

import com.galrotra.luminar.mipl.NativeLibProvider
import com.galrotra.luminar.mipl.jCropDescription

/*
 * The edited photo's session as the photo viewer (ShowOriginalViewModel in EraseMaskState.kt) reads
 * it through its sources: the engine behind the parameter store, and what tells one opened photo
 * from another.
 */

/** The edited photo's session: the parameter store over the engine. */
typealias ImageSession = ToolParameterUpdater

/** The engine the session's parameters and renders go to. */
val ToolParameterUpdater.engine: NativeLibProvider
    get() = provider

/**
 * The opened photo as the viewer tells photos apart, or null while the engine holds no valid
 * photo: its size as rendered (its crop rect's, as the renderer's crop parameters take it, else the
 * original size, which the crop screen reads uncropped), whether it is a raw photo, whether it was
 * opened with an edit state, and its crop.
 */
suspend fun ToolParameterUpdater.loadImageInfo(): DrawInfo? {
    if (!provider.isMiplValid()) return null
    val size = provider.getOriginalImageSize()
    val crop = provider.getCropParameters()
    val rect = crop?.cropRect?.takeIf { it.width != 0 && it.height != 0 }
    return DrawInfo(ImageSize(rect?.width ?: size.width, rect?.height ?: size.height), provider.isRawPhoto(), provider.isImageWithStateOpen(), crop)
}

/**
 * What tells one opened photo from another: its rendered [size] (null before any photo), kind and
 * [crop], so that a crop's Done, Undo or Redo (a flip too) rebuilds the viewer's backing image.
 */
data class DrawInfo(
    val size: ImageSize?,
    val isRawPhoto: Boolean,
    val hasEditState: Boolean,
    val crop: jCropDescription? = null,
)

/** The parameter store as the viewer's backing image reads it: the session whose engine draws it. */
class ImageBacking(editor: ChannelHolder, variant: Int) : ParameterStoreSource(editor, variant)
