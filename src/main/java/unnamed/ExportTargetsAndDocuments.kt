package unnamed

import android.content.Context
import android.net.Uri

/**
 * A target the export writes its images to itself, one by one, with no batch of its own; its
 * failures only tell a full device apart from any other.
 */
interface DirectExportTarget : SaveTarget

/** A document the export writes to: its [uri] in the documents provider of [context]. */
class DocumentHandle(val context: Context, val uri: Uri?)
