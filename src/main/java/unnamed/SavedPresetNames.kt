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

/**
 * The editor's licence check (EditorViewModel.licenseChecker): the signed-in user's catalog repository, the engine behind
 * the licence gate (resolved when read), and the billing client its exports are counted with.
 */
class EditorLicenseChecker(private val source: ValueProvider<ThumbnailRepository>, @JvmField val billing: LicenseChecker) {
    val repository: ThumbnailRepository get() = source.get()
}

/** Counts an export in the user's preferences, as the billing client counts it. */
suspend fun EditorLicenseChecker.registerExport() = billing.registerExport()
