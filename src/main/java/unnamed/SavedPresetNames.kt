package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/*
 * The names SavedPresetCheckLambda reads the editor's collaborators by.
 */

/** Whether a project (a photo) is open in the editor. */
class ProjectStatus(@JvmField val isOpen: Boolean)

object FlowKtHelpers {
    /** The first value [flow] gives. */
    suspend fun first(flow: Flow<*>): Any? = flow.first()
}

/** The catalog's repository the share reaches: the signed-in user's. */
val ShareManager.repository: ThumbnailRepository get() = (this as EditorShare).repository.get()

/** The engine the repository's photos are edited by. */
val ThumbnailRepository.nativeBridge get() = nativeLib

/** Imports [list] (none when null) into the catalog from the device. */
suspend fun ThumbnailRepository.importFiles(list: List<String>?): ImportResult = importFiles(list.orEmpty(), false)
