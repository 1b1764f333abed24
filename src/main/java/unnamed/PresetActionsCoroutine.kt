package unnamed

import kotlin.coroutines.Continuation

/**
 * The presets panel's coroutines on its [viewModel], chosen by [kind]:
 * - 0: the panel's effect keyed on the list's width in pixels ([width]); it (re)loads the
 *   preset list when the panel first shows and whenever that width changes;
 * - 1: the amount slider was let go: the amount it ended on is applied to the selected preset
 *   (or kept, with the preset effect off, when none is selected);
 * - 10: the preset assets are synced with the engine's folders, then the list is reloaded
 *   (started on the IO dispatcher).
 *
 * Lowered, a suspend block on a scope is a Function2 of the scope and the continuation it resumes:
 * invoke starts the block's work with that continuation and answers COROUTINE_SUSPENDED while it
 * waits.
 */
class PresetActionsCoroutine(
    @JvmField val viewModel: PresetViewModel,
    @JvmField val width: Int,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : ScopeRunBlock() {

    /** The kinds that take no width. */
    constructor(viewModel: PresetViewModel, completion: Continuation<*>?, kind: Int) : this(viewModel, 0, completion, kind)

    override suspend fun run() {
        when (kind) {
            0 -> viewModel.fetchItems()
            1 -> viewModel.presetManager.updatePresetAmount(
                viewModel.scaleState.value.scale,
                viewModel.selectedHero.value != null,
            )
            10 -> {
                viewModel.presetManager.syncPresetAssets()
                viewModel.fetchItems()
            }
            else -> throw IllegalStateException("PresetActionsCoroutine has no block $kind")
        }
    }
}
