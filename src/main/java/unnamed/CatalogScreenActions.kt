package unnamed

import android.Manifest
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher

/**
 * The catalog screen's callbacks without an argument, as [kind] says: 0 the pull to refresh, 1 the
 * notification prompt's "not now" (closes it), 3 the toolbar panel's Cancel (clears the selection and closes the panel).
 */
class ScreenAction(@JvmField val model: CatalogViewModel, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> model.screen.refresh { model.refreshStatus(true) }
            1 -> model.screen.onDismissDialog()
            3 -> {
                model.screen.clearSelection()
                model.setPanelOpen(false)
            }
            else -> throw IllegalArgumentException("No catalog screen action of kind $kind")
        }
    }
}

/**
 * The catalog screen's callbacks that take a value, as [kind] says: 0 the images picked in the batch
 * sheet (the sheet closes once some are picked), 1 the images dropped on the screen. Both import
 * them as the gallery does (CloudSyncViewModel.importImages: into the user's database and the engine).
 */
class ScreenValueAction(@JvmField val model: CatalogViewModel, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val uris = (value as List<*>).filterIsInstance<Uri>()
        when (kind) {
            0 -> {
                if (uris.isNotEmpty()) model.screen.onDismissDialog()
                if (uris.isNotEmpty()) model.importImages(uris, ImportSource.GALLERY)
            }
            1 -> if (uris.isNotEmpty()) model.importImages(uris, ImportSource.DRAG_AND_DROP)
            else -> throw IllegalArgumentException("No catalog value action of kind $kind")
        }
    }
}

/**
 * A callback that starts an activity through [launcher], as [kind] says: 20 the notification
 * prompt's "turn on", which asks for the permission and closes the prompt.
 */
class LauncherAction(
    @JvmField val kind: Int,
    @JvmField val model: CatalogViewModel,
    @JvmField val launcher: ActivityResultLauncher<Any?>,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            20 -> {
                launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
                model.screen.onDismissDialog()
            }
            else -> throw IllegalArgumentException("No launcher action of kind $kind")
        }
    }
}
