package unnamed

import android.net.Uri

/** Picks a photo or video for the app. */
interface MediaPicker

/** The media picker that hands the picked item's [Uri] to [onPicked]. */
class DefaultMediaPicker(@JvmField val onPicked: (Uri) -> Unit) : MediaPicker {
    fun onUriPicked(uri: Uri) {
        onPicked(uri)
    }
}
