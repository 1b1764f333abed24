package unnamed

import android.app.Activity

/** Where exported images go: a folder the user picked, the gallery, or a share chooser. */
interface SaveTarget {
    companion object {
        /** Offered in a share chooser, from the context the export starts from. */
        @JvmField
        val Share: SaveTarget = object : SaveTarget {
            override fun toString(): String = "Share"
        }
    }
}

/** The name the export code gives the save target. */
typealias ExportTarget = SaveTarget

/** Images are saved into the device gallery. */
object GalleryTarget : SaveTarget {
    override fun toString(): String = "GalleryTarget"
}

/** Images are saved to the cache and offered through a share chooser started from the activity. */
class ShareTarget(val activity: Activity) : SaveTarget {
    override fun toString(): String = "ShareTarget"
}
