/*
 * Makes the screen area a drop target for images dragged in from other apps. One remembered
 * DragAndDropTarget sets the hovering flag on enter and clears it on exit, end and drop, and that
 * flag alone decides whether the box shows its drop title. A session starts only for drags
 * offering an image mime type; a drop gathers the clip's item uris and hands them to onDrop as one
 * list.
 */
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.draganddrop.dragAndDropTarget
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.DragAndDropTarget
import androidx.compose.ui.draganddrop.mimeTypes
import androidx.compose.ui.draganddrop.toAndroidDragEvent
import androidx.compose.ui.res.stringResource
import com.galrotra.luminar.R

/** Where images dragged in from another app land (the catalog's whole screen). */
object CatalogDropZone {
    /**
     * A box over [modifier] that takes drags of images: while one hovers it says so, and a drop hands
     * the dropped images' uris (a List of Uri) to [onDrop].
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    @JvmStatic
    fun Zone(modifier: Modifier, onDrop: (Any?) -> Any?) {
        // Remembered state, so the target's callbacks can write it and each write recomposes the
        // box.
        var hovering by remember { mutableStateOf(false) }
        // Keyed on onDrop, so a new callback builds a new target instead of the old one calling a
        // stale onDrop.
        val target = remember(onDrop) {
            object : DragAndDropTarget {
                override fun onEntered(event: DragAndDropEvent) {
                    hovering = true
                }

                override fun onExited(event: DragAndDropEvent) {
                    hovering = false
                }

                /**
                 * Also cleared here, so a drag that ends outside the box leaves no title showing.
                 */
                override fun onEnded(event: DragAndDropEvent) {
                    hovering = false
                }

                override fun onDrop(event: DragAndDropEvent): Boolean {
                    hovering = false
                    val clip = event.toAndroidDragEvent().clipData ?: return false
                    // Items without a uri are skipped: a clip of three items where one carries
                    // only text gives two uris.
                    val uris = (0 until clip.itemCount).mapNotNull { clip.getItemAt(it).uri }
                    // False tells the system the drop was not taken, and onDrop never receives an
                    // empty list.
                    if (uris.isEmpty()) return false
                    onDrop(uris)
                    return true
                }
            }
        }
        // Each mime type is matched by its "image/" prefix, so image/png starts a session and
        // text/plain does not.
        Box(
            modifier.dragAndDropTarget(
                shouldStartDragAndDrop = { event -> event.mimeTypes().any { it.startsWith("image/") } },
                target = target,
            ),
            contentAlignment = Alignment.Center,
        ) {
            if (hovering) {
                Text(
                    stringResource(R.string.drop_images_title),
                    Modifier.background(MaterialTheme.colorScheme.surface),
                    style = MaterialTheme.typography.titleMedium,
                )
            }
        }
    }
}

