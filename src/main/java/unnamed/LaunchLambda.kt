package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The vibrance and saturation panel's effect on entering composition: the sliders move to the
 * values the photo holds now (they may have changed while the panel was closed).
 */
class LaunchLambda(
    @JvmField val viewModel: VibranceSaturationViewModel,
    @JvmField val context: Context,
    continuation: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.restoreParameters()
        viewModel.refresh()
    }
}
