/*
 * Save target naming the parent directory Uri to write into.
 */
package unnamed

import android.net.Uri

data class SaveToFilesParams(val parentDirectory: Uri) : SaveTarget {
    override fun toString(): String = "SaveToFiles(parentDirectory=$parentDirectory)"
}
