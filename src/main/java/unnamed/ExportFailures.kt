package unnamed

import android.net.Uri

/** The device has no room left for the images an export writes. */
class StorageFullException(message: String? = null) : Exception(message)

/** The engine could not apply a photo's edits (it failed or does not support the file). */
class ImageEditException : Exception("The edits could not be applied to the image")

/** Pasting adjustments stopped: a photo could not be prepared for them. */
class PasteAbortedException : Exception("Paste of adjustments aborted")

/** A batch action found nothing it could work on. */
class BatchOperationException(message: String = "No images for the batch operation") : Exception(message)

/** Fails for a tree [uri] whose document id can't be read; [message] goes before the uri. */
fun uriError(uri: Uri, message: String): Nothing = throw IllegalArgumentException(message + uri)
