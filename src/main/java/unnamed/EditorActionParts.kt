package unnamed

/*
 * The parts the edit history's card-list, filter, preset and relight entries (EditorAction) reach
 * through their view models.
 */

/** A view model's dependency as the edit history reaches it, read through [source]. */
class SourceRef<T>(@JvmField val source: T)

/** The LUT filters' engine calls (the filter service), as the edit history names them. */
typealias LutFilterRepository = FilterService

/**
 * Puts back the filter state the engine captured as [state] and updates the photo; an entry that
 * captured no state has nothing to put back.
 */
suspend fun FilterService.restoreFilterState(state: String?): Boolean = restoreFilterFlag(state ?: return false)

/** The presets list, as the edit history's preset entries name it. */
typealias ProjectViewModel = PresetViewModel

/** The three relight values (primary, secondary, tertiary light) one relight entry records. */
data class AdjustmentValues(
    val first: Float,
    val second: Float,
    val third: Float,
)

/**
 * Puts back the preset state the engine captured as [state]; an entry that captured no state has
 * nothing to put back.
 */
suspend fun CustomPresetManager.restoreState(state: String?): Boolean = restoreState(state ?: return false)

/**
 * Puts back the sky state the engine captured as [jsonPath]; an entry that captured no state has
 * nothing to put back.
 */
suspend fun CustomSkyRepository.restoreSkyState(jsonPath: String?): Boolean = restoreSkyState(jsonPath ?: return false)
