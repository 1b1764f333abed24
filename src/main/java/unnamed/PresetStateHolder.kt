package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateListOf

/**
 * The presets checked in the preset list's selection mode, by key, for the cells to show and
 * toggle; each change tells [onCheckedChange] whether any preset is checked. A card's action buttons (its
 * favourite mark) go to the view model's [PresetViewModel.favoriteMarks].
 */
class PresetStateHolder(
    @JvmField val viewModel: PresetViewModel,
    @JvmField val onCheckedChange: Function1<Any?, Any?>,
) : ItemActions, ActionHandler by viewModel.favoriteMarks {
    private val checkedKeys = mutableStateListOf<String>()

    /** The keys of the checked presets. */
    val checked: List<String> get() = checkedKeys

    override fun isChecked(item: CandidateItem): Boolean = item.key in checkedKeys

    override fun toggleChecked(item: CandidateItem) {
        if (!checkedKeys.remove(item.key)) {
            checkedKeys.add(item.key)
        }
        onCheckedChange(checkedKeys.isNotEmpty())
    }

    /** Unchecks every preset. */
    fun clear() {
        checkedKeys.clear()
        onCheckedChange(false)
    }
}

/** States that screens remember for their view models. */
object ViewModelStates {
    /**
     * The preset list's checked presets, remembered for [viewModel] (a new view model starts with
     * none checked); [changed] is the lowered call's flags.
     */
    @JvmStatic
    fun rememberState(viewModel: PresetViewModel, onCheckedChange: Function1<Any?, Any?>, composer: Composer, changed: Int): PresetStateHolder {
        val invalid = composer.changed(viewModel)
        var holder = composer.rememberedValue()
        if (invalid || holder === Composer.Empty) {
            holder = PresetStateHolder(viewModel, onCheckedChange)
            composer.updateRememberedValue(holder)
        }
        return holder as PresetStateHolder
    }
}
