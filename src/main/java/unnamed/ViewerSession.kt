package unnamed

import com.galrotra.luminar.mipl.NativeLibProvider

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
 * photo: its original size, whether it is a raw photo, and whether it was opened with an edit state.
 */
suspend fun ToolParameterUpdater.loadImageInfo(): DrawInfo? {
    if (!provider.isMiplValid()) return null
    val size = provider.getOriginalImageSize()
    return DrawInfo(ImageSize(size.width, size.height), provider.isRawPhoto(), provider.isImageWithStateOpen())
}

/** What tells one opened photo from another: its original [size] (null before any photo) and kind. */
data class DrawInfo(
    val size: ImageSize?,
    val isRawPhoto: Boolean,
    val hasEditState: Boolean,
)

/** The parameter store as the viewer's backing image reads it: the session whose engine draws it. */
class ImageBacking(editor: ChannelHolder, variant: Int) : ParameterStoreSource(editor, variant)
