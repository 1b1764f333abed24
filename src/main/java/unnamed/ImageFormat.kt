package unnamed

/**
 * The file formats images are saved and exported in, with their file extension (without the dot)
 * and their MIME subtype.
 */
enum class ImageFormat(val extension: String, private val subtype: String) {
    JPEG("jpg", "jpeg"),
    HEIF("heic", "heif"),
    TIFF("tiff", "tiff");

    fun extension(): String = extension

    fun mimeSubtype(): String = subtype

    fun mimeType(): String = "image/$subtype"

    /** The key the chosen export format is saved under. */
    fun key(): String = name
}

/** The export screens' name for the format. */
typealias ExportFormat = ImageFormat

/** The HDR and file savers' name for the format. */
typealias FileFormat = ImageFormat

typealias OutputFormat = ImageFormat

typealias ImageType = ImageFormat
