/*
 * Accepts only directories whose name differs from the walker's skipName. Plain files are
 * rejected, and the name must match exactly, case included.
 */
package unnamed

import java.io.File
import java.io.FileFilter

class DirectoryNameFilter(@JvmField val stars: DirectoryWalker) : FileFilter {
    override fun accept(f: File): Boolean {
        var isDir = false
        if (f.isDirectory) {
            val stars = stars
            if (f.name != stars.skipName) {
                isDir = true
            }
        }
        return isDir
    }
}
