/*
 * Keeps a nullable screen state, exposes the repository's content flow, and starts one background
 * task in viewModelScope as soon as it is constructed.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ScreenViewModel(
    val store: ScreenRepository,
    val helper: AppHelper,
    repository: ContentRepository,
) : ViewModel(), ScreenModel {
    val state: MutableValueState = createState(null)
    val flow: ContentFlow = repository.observeContent()

    init {
        viewModelScope.launch(block = CoroutineBuilders.suspendBlock<Unit>(SwitchableSuspendLambda(6, null, this)))
    }
}
