package unnamed

/**
 * The editor's interface state: whether the edit is active, and the image being edited, which an
 * export to a target starts from.
 */
class EditorUiState(@JvmField val active: Boolean, @JvmField val image: Any?) {
    /** The image the edits are made on. */
    fun currentImage(): Any? = image
}

/**
 * Starts the export of an image to a target, without waiting for it (the documents' exporter does
 * it with DocumentExporter.startExport).
 */
fun interface ExportStarter {
    fun startExport(target: ExportTarget?, image: Any?)
}

/** Whether a view model's work shows as loading (Loading) or not (Stop), as the editor's export names it. */
typealias PlaybackState = LoadingState
