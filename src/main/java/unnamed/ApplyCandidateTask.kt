package unnamed

import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A coroutine of the presets screen on one preset ([candidate]) of [viewModel], chosen by [kind]:
 * - 3: the delete dialog was confirmed: the preset, when it is one of the user's own (a folder the
 *   app saved), is removed from the device; a selected one is deselected and the preset effect
 *   reset; the user's presets are listed again, which reloads the list.
 *
 * Lowered, a suspend block on a scope is a Function2 of the scope and the continuation it resumes:
 * invoke starts the block's work with that continuation and answers COROUTINE_SUSPENDED while it
 * waits.
 */
class ApplyCandidateTask(
    @JvmField val candidate: CandidateItem,
    @JvmField val viewModel: PresetViewModel,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : ScopeRunBlock() {
    override suspend fun run() {
        when (kind) {
            3 -> {
                // Bundled presets belong to the asset packs; only the user's own folders go.
                if (!candidate.isCustom) return
                withContext(Dispatchers.IO) { File(candidate.tag).deleteRecursively() }
                if (viewModel.selectedHero.value?.item?.key == candidate.key) {
                    viewModel.toggleSelection(candidate, false)
                    withContext(Dispatchers.IO) { viewModel.presetManager.resetPresetAndNotify(false) }
                }
                withContext(Dispatchers.IO) { viewModel.presetManager.refreshCustomPresets() }
            }
            else -> throw IllegalStateException("ApplyCandidateTask has no block $kind")
        }
    }
}
