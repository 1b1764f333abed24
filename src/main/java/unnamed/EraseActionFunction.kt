package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The erase screen's regenerate button ([kind] 0 from the editor's bottom bar, 1 from the erase
 * bottom bar): generates again, in the view model's scope, from the last request that succeeded.
 * [maskHolder] is the mask the screen drew the request with.
 */
class EraseActionFunction(
    @JvmField val viewModel: EraseViewModel,
    @JvmField val maskHolder: EraseMaskHolder,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch { viewModel.regenerate() }
    }
}
