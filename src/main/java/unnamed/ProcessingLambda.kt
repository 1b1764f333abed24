package unnamed

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The tools screen's tool list built off the main thread (MultiStateSuspendLambda kind 17 launches
 * it for the phone-landscape column and the tabletop pager, whose lists open the tools' panels):
 * the list is built on the default dispatcher, then handed to the screen's state as the other form
 * factors do (ToolListLambda kind 11).
 */
class ProcessingLambda(
    @JvmField val viewModel: DeviceStateViewModel,
    @JvmField val isRawPhoto: Boolean,
    @JvmField val isRelightApplied: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val tools = withContext(Dispatchers.Default) {
            ToolListBuilder.build(isRawPhoto, isRelightApplied, FunctionRefAdapter(viewModel.filterSource, 16))
        }
        CommonUtils2.launchCoroutineWithDefaults(viewModel.viewModelScope, null, null, ToolListLambda(viewModel, tools, null, 11), 3)
    }
}
