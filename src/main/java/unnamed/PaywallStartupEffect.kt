package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The paywall screen's first effect: asks for the user's store profile once the screen shows. */
class PaywallStartupEffect(private val viewModel: PaywallViewModel) : suspend (CoroutineScope) -> Unit {
    /** As the screen builds it, with the kind and continuation slot of a lowered suspend lambda. */
    constructor(kind: Int, completion: Continuation<*>?, viewModel: PaywallViewModel) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.fetchUserProfile(false)
    }
}
