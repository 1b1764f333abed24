package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/*
 * The editor shell's (EditorViewModel's) services that no other class does the work of: its
 * media, its projects, its sharing, its navigator, its toolbar and its messages. The catalog's
 * repository is the signed-in user's, so they take it from its provider when they use it.
 */

/** Saves the photo being edited: its edits go to the catalog's entry of the file open now. */
class CatalogMedia(@JvmField val repository: ValueProvider<ThumbnailRepository>) : MediaRepository {
    override suspend fun saveCurrent() {
        repository.get().exportEditsToDir(null)
    }
}

/**
 * The user's projects: the catalog's images ([projects], as [repository] lists them); a photo opened
 * from a Uri is copied in by [importer] and imported into the catalog first.
 */
class EditorProjects(
    @JvmField val importer: ContentImporter,
    @JvmField val repository: ValueProvider<ThumbnailRepository>,
) : ProjectRepository {
    private val _projects = MutableStateFlow<List<ImageInfo>>(emptyList())

    /** The projects as last loaded. */
    val projects: StateFlow<List<ImageInfo>> = _projects

    override suspend fun loadProjects() {
        _projects.value = repository.get().loadItems(false)
    }

    override suspend fun openImage(uri: Uri) {
        val paths = importer.import(listOf(uri))
        if (paths.isEmpty()) return
        repository.get().importFiles(paths, false)
        loadProjects()
    }
}

/**
 * Shares the photo open in the editor: the edited preview of [repository]'s current file, handed
 * to the share targets through the app's FileProvider ("<package>.provider").
 */
class EditorShare(@JvmField val repository: ValueProvider<ThumbnailRepository>) : ShareManager {
    override suspend fun prepare(context: Context) {
        val catalog = repository.get()
        val id = catalog.currentFile ?: return
        val path = catalog.resolveDao().resolveImagePath(id, true) ?: return
        val file = File(path)
        if (!file.exists()) return
        val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)
        val send = Intent(Intent.ACTION_SEND)
            .setType("image/*")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // The context may be the application's, so the chooser starts a task of its own.
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/** The app's navigator: the screens asked for (NavigateTo requests), in order, for the navigation host. */
class AppNavigator : Navigator {
    override val destinations = MutableSharedFlow<Any?>(extraBufferCapacity = 16)
    override val currentState = MutableStateFlow<ProjectStatus?>(null)
}

/**
 * The tools' toolbar of the editor ([visible]). The editor shell handles the toolbar's actions
 * itself; as a delegate, the toolbar hides for an action that leaves the open tool (export, save,
 * another photo, help) and stays for the others.
 */
class EditorToolbar : ToolsActions {
    private val _visible = MutableStateFlow(true)

    /** Whether the tools' toolbar shows. */
    val visible: StateFlow<Boolean> = _visible

    override fun onExport(exportType: ExportType) = hideToolbar()

    override fun onOpenUri(uri: Uri) = hideToolbar()

    override fun onSaveRequested() = hideToolbar()

    override fun onToggleHelp() = hideToolbar()

    override fun onContextReady(context: Context) {
        // Nothing of the toolbar depends on the context.
    }

    override fun onEditsChanged(function: ((ToolState) -> Unit)?) {
        // Editing shows the toolbar of the tool edited.
        _visible.value = true
    }

    override fun hideToolbar() {
        _visible.value = false
    }
}

/** The editor's messages: they go through the editor's toast channel ([messageBus]). */
class EditorMessages(override val messageBus: ToastChannel) : ToastActions
